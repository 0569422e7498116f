/*
 * Reads contacts from the contacts provider's phone table, which has one row per number, and folds
 * those rows into one Contact per lookup key. Groups come from the groups table. Memberships come
 * from the data rows of the group membership type and are joined to the contacts by lookup key, so
 * only members that have a number end up in a group.
 */
package com.eldevia.smslauncher.repository

import android.content.Context
import android.provider.ContactsContract.CommonDataKinds.GroupMembership
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.Data
import android.provider.ContactsContract.Groups
import com.eldevia.smslauncher.model.Contact
import com.eldevia.smslauncher.model.ContactGroup
import com.eldevia.smslauncher.model.PhoneNumber
import com.eldevia.smslauncher.util.SqliteWrapper
import io.reactivex.Observable
import io.realm.RealmList
import javax.inject.Inject

class ContactRepositoryImpl @Inject constructor(private val context: Context) : ContactRepository {

    override fun getContacts(): List<Contact> {
        // LinkedHashMap keeps first-seen order, which is the name order of the query.
        val contacts = LinkedHashMap<String, Contact>()
        val projection = arrayOf(Phone._ID, Phone.LOOKUP_KEY, Phone.DISPLAY_NAME, Phone.NUMBER, Phone.TYPE, Phone.LABEL,
                Phone.PHOTO_URI, Phone.STARRED, Phone.CONTACT_LAST_UPDATED_TIMESTAMP)
        // A null cursor from SqliteWrapper skips the loop and gives an empty list.
        SqliteWrapper.query(context, Phone.CONTENT_URI, projection, sortOrder = "${Phone.DISPLAY_NAME} COLLATE NOCASE")?.use { cursor ->
            while (cursor.moveToNext()) {
                // Rows of one contact share its lookup key. A contact with a mobile and a work
                // number therefore gives one Contact with two PhoneNumbers, and its name, photo
                // and starred flag come from its first row.
                val contact = contacts.getOrPut(cursor.getString(1)) {
                    Contact(cursor.getString(1), RealmList(), cursor.getString(2) ?: "", cursor.getString(6),
                            cursor.getInt(7) == 1, cursor.getLong(8))
                }
                // getTypeLabel gives the localized label of a standard type, and the row's own
                // LABEL when the type is custom.
                val type = Phone.getTypeLabel(context.resources, cursor.getInt(4), cursor.getString(5)).toString()
                contact.numbers.add(PhoneNumber(cursor.getLong(0), cursor.getString(3) ?: "", type))
            }
        }
        return contacts.values.toList()
    }

    /**
     * fromCallable runs the query only on subscription and emits one list.
     */
    override fun getUnmanagedContacts(): Observable<List<Contact>> = Observable.fromCallable { getContacts() }

    /**
     * The phone's contact groups, each with those of its members that have a number.
     */
    override fun getUnmanagedContactGroups(): Observable<List<ContactGroup>> = Observable.fromCallable {
        val groups = LinkedHashMap<Long, ContactGroup>()
        SqliteWrapper.query(context, Groups.CONTENT_URI, arrayOf(Groups._ID, Groups.TITLE))?.use { cursor ->
            while (cursor.moveToNext()) {
                // A null title becomes an empty string.
                groups[cursor.getLong(0)] = ContactGroup(cursor.getLong(0), cursor.getString(1) ?: "")
            }
        }
        // getContacts holds only contacts with a number, so members without one are skipped by the
        // continue below.
        val contacts = getContacts().associateBy { it.lookupKey }
        SqliteWrapper.query(context, Data.CONTENT_URI, arrayOf(GroupMembership.GROUP_ROW_ID, Data.LOOKUP_KEY),
                "${Data.MIMETYPE} = ?", arrayOf(GroupMembership.CONTENT_ITEM_TYPE))?.use { cursor ->
            while (cursor.moveToNext()) {
                val contact = contacts[cursor.getString(1)] ?: continue
                // Memberships of unknown groups are ignored. The same Contact object can be added
                // to several groups.
                groups[cursor.getLong(0)]?.contacts?.add(contact)
            }
        }
        groups.values.toList()
    }

}
