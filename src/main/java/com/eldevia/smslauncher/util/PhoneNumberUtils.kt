/*
 * Ties a message address to a contact by loose phone-number matching. findContact checks every
 * number of every contact, in list order, through compare and returns the first contact that
 * matches.
 */
package com.eldevia.smslauncher.util

import com.eldevia.smslauncher.model.Contact
import javax.inject.Inject

class PhoneNumberUtils @Inject constructor() {

    /**
     * True when both addresses are the same phone number, whatever their formatting.
     */
    fun compare(first: String, second: String): Boolean {
        // Exact equality is checked first and short-circuits, so identical strings match without
        // the platform's looser comparison.
        return first == second || android.telephony.PhoneNumberUtils.compare(first, second)
    }

    /**
     * The first of the contacts that has the address among its numbers.
     */
    fun findContact(contacts: List<Contact>, address: String): Contact? =
            contacts.firstOrNull { contact -> contact.numbers.any { compare(it.address, address) } }

}
