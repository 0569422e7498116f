/*
 * Seeds Robolectric's content resolver with test data. install registers stub providers for the
 * SMS and contacts authorities, and contact and sms then insert rows through the application's
 * resolver. install must run before any insert, so the rows reach those providers.
 */
package com.eldevia.smslauncher

import android.content.ContentValues
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.Telephony.Sms
import com.eldevia.smslauncher.stubs.host.ContactsProvider
import com.eldevia.smslauncher.stubs.host.SmsProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * The host's part in tests and the start example: Android's SMS and contacts stores, filled with
 * made-up data.
 */
object HostData {

    fun install() {
        Robolectric.setupContentProvider(SmsProvider::class.java, "sms")
        Robolectric.setupContentProvider(ContactsProvider::class.java, ContactsContract.AUTHORITY)
    }

    /**
     * Adds one phone row per number, all sharing the lookup key and name, so a contact with two
     * numbers becomes two rows; with no numbers nothing is inserted.
     */
    fun contact(lookup: String, name: String, vararg numbers: String) = numbers.forEach { number ->
        RuntimeEnvironment.getApplication().contentResolver.insert(Phone.CONTENT_URI, ContentValues().apply {
            put(Phone.LOOKUP_KEY, lookup)
            put(Phone.DISPLAY_NAME, name)
            put(Phone.NUMBER, number)
            put(Phone.TYPE, Phone.TYPE_MOBILE)
        })
    }

    /**
     * type takes an Sms.MESSAGE_TYPE_ value, and read defaults to true, so only rows passed read =
     * false count as unread.
     */
    fun sms(address: String, body: String, date: Long, type: Int = Sms.MESSAGE_TYPE_INBOX, read: Boolean = true) {
        RuntimeEnvironment.getApplication().contentResolver.insert(Sms.CONTENT_URI, ContentValues().apply {
            put(Sms.ADDRESS, address)
            put(Sms.BODY, body)
            put(Sms.DATE, date)
            put(Sms.TYPE, type)
            put(Sms.READ, read)
        })
    }

    /** Three conversations, two of them with contacts. */
    fun sample(now: Long = System.currentTimeMillis()) {
        // Contacts use dashed numbers while messages use bare digits, so linking them needs a
        // loose number match; 5550003 has no contact. Message times are one hour, fifty minutes,
        // ten minutes and one day before now.
        contact("alice", "Alice Smith", "555-0001")
        contact("bob", "Bob Jones", "555-0002", "555-0009")
        sms("5550001", "Are we still on for lunch?", now - 3_600_000)
        sms("5550001", "Yes, see you at noon", now - 3_000_000, Sms.MESSAGE_TYPE_SENT)
        sms("5550002", "The package arrived", now - 600_000, read = false)
        sms("5550003", "Your code is 4821", now - 86_400_000)
    }
}
