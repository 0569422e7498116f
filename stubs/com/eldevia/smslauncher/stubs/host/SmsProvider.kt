// Stands in for Android's SMS store (authority "sms", Telephony.Sms), which Robolectric lacks:
// content://sms, content://sms/<box> (inbox, sent, draft, outbox, failed, queued) and a row's
// content://sms/[<box>/]<id>. An insert with no thread_id gets its address's thread, as Android's does.
package com.eldevia.smslauncher.stubs.host

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.Telephony.Sms

class SmsProvider : SqliteProvider(listOf(
        "CREATE TABLE sms (_id INTEGER PRIMARY KEY AUTOINCREMENT, thread_id INTEGER, address TEXT, person INTEGER, " +
                "date INTEGER, date_sent INTEGER DEFAULT 0, protocol INTEGER, read INTEGER DEFAULT 0, seen INTEGER DEFAULT 0, " +
                "status INTEGER DEFAULT -1, type INTEGER, reply_path_present INTEGER, subject TEXT, body TEXT, " +
                "service_center TEXT, locked INTEGER DEFAULT 0, sub_id INTEGER DEFAULT -1, error_code INTEGER DEFAULT 0, " +
                "creator TEXT)",
        "CREATE TABLE threads (_id INTEGER PRIMARY KEY AUTOINCREMENT, address TEXT UNIQUE)")) {

    private val boxes = mapOf("inbox" to Sms.MESSAGE_TYPE_INBOX, "sent" to Sms.MESSAGE_TYPE_SENT,
            "draft" to Sms.MESSAGE_TYPE_DRAFT, "outbox" to Sms.MESSAGE_TYPE_OUTBOX,
            "failed" to Sms.MESSAGE_TYPE_FAILED, "queued" to Sms.MESSAGE_TYPE_QUEUED)

    override fun target(uri: Uri): Target {
        val box = boxes[uri.pathSegments.firstOrNull()]
        val defaults = ContentValues().apply {
            put(Sms.TYPE, box ?: Sms.MESSAGE_TYPE_INBOX)
            put(Sms.DATE, System.currentTimeMillis())
        }
        return Target("sms", idFilter(uri) + listOfNotNull(box?.let { Sms.TYPE to it.toString() }), defaults)
    }

    override fun rowUri(uri: Uri, id: Long): Uri = withId(Sms.CONTENT_URI, id)

    override fun beforeInsert(values: ContentValues) {
        if (values.getAsLong(Sms.THREAD_ID) == null) {
            val address = values.getAsString(Sms.ADDRESS) ?: ""
            // Threads are keyed by the exact address text, so "555-0001" and "5550001" get
            // different threads. Android's store matches equivalent phone numbers to one thread.
            db.insertWithOnConflict("threads", null, ContentValues().apply { put("address", address) },
                    SQLiteDatabase.CONFLICT_IGNORE)
            db.query("threads", arrayOf("_id"), "address = ?", arrayOf(address), null, null, null).use {
                it.moveToFirst()
                values.put(Sms.THREAD_ID, it.getLong(0))
            }
        }
    }

}
