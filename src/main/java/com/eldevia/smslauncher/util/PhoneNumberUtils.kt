package com.eldevia.smslauncher.util

import javax.inject.Inject

class PhoneNumberUtils @Inject constructor() {

    /**
     * True when both addresses are the same phone number, whatever their formatting.
     */
    fun compare(first: String, second: String): Boolean {
        return first == second || android.telephony.PhoneNumberUtils.compare(first, second)
    }

}
