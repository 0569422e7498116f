// Stands in for Android's contacts store (authority "com.android.contacts", ContactsContract),
// which Robolectric lacks: the data rows (content://com.android.contacts/data), the phone rows
// among them (.../data/phones, ContactsContract.CommonDataKinds.Phone) and the groups
// (.../groups). A row carries its contact's lookup key, name, photo, star and update time.
package com.eldevia.smslauncher.stubs.host

import android.content.ContentValues
import android.net.Uri
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.Data
import android.provider.ContactsContract.Groups

/**
 * Data rows take a lookup key and name directly. In Android's contacts store, a data insert needs
 * a raw_contact_id and those columns are read-only joins.
 */
class ContactsProvider : SqliteProvider(listOf(
        "CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT, contact_id INTEGER, lookup TEXT, display_name TEXT, " +
                "mimetype TEXT, data1 TEXT, data2 INTEGER, data3 TEXT, photo_uri TEXT, starred INTEGER DEFAULT 0, " +
                "contact_last_updated_timestamp INTEGER DEFAULT 0)",
        "CREATE TABLE groups (_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT)")) {

    override fun target(uri: Uri): Target {
        val segments = uri.pathSegments
        return when {
            segments.firstOrNull() == "groups" -> Target("groups", idFilter(uri))
            segments.getOrNull(1) == "phones" -> Target("data", idFilter(uri) + (Data.MIMETYPE to Phone.CONTENT_ITEM_TYPE),
                    ContentValues().apply { put(Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE) })
            else -> Target("data", idFilter(uri))
        }
    }

    override fun rowUri(uri: Uri, id: Long): Uri {
        return withId(if (uri.pathSegments.firstOrNull() == "groups") Groups.CONTENT_URI else Data.CONTENT_URI, id)
    }

}
