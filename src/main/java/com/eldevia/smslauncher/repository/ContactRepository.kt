/*
 * Source of the phone's contacts and contact groups, as a direct list or as Observables that each
 * emit one list.
 */
package com.eldevia.smslauncher.repository

import com.eldevia.smslauncher.model.Contact
import com.eldevia.smslauncher.model.ContactGroup
import io.reactivex.Observable

interface ContactRepository {

    /**
     * The phone's contacts that have a number, sorted by name, each with all its numbers.
     */
    fun getContacts(): List<Contact>

    fun getUnmanagedContacts(): Observable<List<Contact>>

    fun getUnmanagedContactGroups(): Observable<List<ContactGroup>>

}
