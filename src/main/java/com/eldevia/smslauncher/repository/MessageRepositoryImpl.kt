/*
 * Reads and writes the system SMS store and the app's scheduled messages. queryMessages turns any
 * SMS query into Message objects through SMS_PROJECTION and toMessage, and the other repositories
 * in this package use it too. Sending first writes the message into the Sent box so the returned
 * Message carries the store's id. That id then keys the delivery PendingIntent, which
 * markDelivered later uses to find the row.
 */
package com.eldevia.smslauncher.repository

import android.app.PendingIntent
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.os.Build
import android.provider.Telephony.Sms
import android.telephony.SmsManager
import com.eldevia.smslauncher.feature.compose.SmsDeliveredReceiver
import com.eldevia.smslauncher.feature.scheduled.SendScheduledMessageReceiver
import com.eldevia.smslauncher.model.Message
import com.eldevia.smslauncher.model.ScheduledMessage
import com.eldevia.smslauncher.util.Preferences
import com.eldevia.smslauncher.util.SqliteWrapper
import io.realm.RealmResults
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * toMessage reads the columns by position in this order, so adding or reordering a column means
 * changing both together.
 */
internal val SMS_PROJECTION = arrayOf(Sms._ID, Sms.THREAD_ID, Sms.ADDRESS, Sms.TYPE, Sms.BODY, Sms.DATE, Sms.DATE_SENT,
        Sms.READ, Sms.SEEN, Sms.STATUS, Sms.ERROR_CODE, Sms.SUBSCRIPTION_ID)

/**
 * Reads a row queried with SMS_PROJECTION.
 */
internal fun Cursor.toMessage() = Message(getLong(0), getLong(1), getString(2) ?: "", getInt(3), "sms",
        getString(4) ?: "", getLong(5), getLong(6), getInt(7) == 1, getInt(8) == 1, getInt(9), getInt(10), getInt(11))

/**
 * Returns an empty list when SqliteWrapper gives no cursor.
 */
internal fun Context.queryMessages(selection: String? = null, selectionArgs: Array<String>? = null, sortOrder: String): List<Message> {
    val messages = mutableListOf<Message>()
    SqliteWrapper.query(this, Sms.CONTENT_URI, SMS_PROJECTION, selection, selectionArgs, sortOrder)?.use { cursor ->
        while (cursor.moveToNext()) messages += cursor.toMessage()
    }
    return messages
}

class MessageRepositoryImpl @Inject constructor(
    private val context: Context,
    private val db: AppDatabase,
    private val prefs: Preferences
) : MessageRepository {

    /**
     * The cutoff is now minus the age in milliseconds. For example, maxAgeDays 30 gives now minus
     * 2,592,000,000, and 0 gives now itself.
     */
    private fun cutoff(maxAgeDays: Int) = arrayOf((System.currentTimeMillis() - TimeUnit.DAYS.toMillis(maxAgeDays.toLong())).toString())

    override fun getMessages(threadId: Long): RealmResults<Message> {
        return RealmResults(context.queryMessages("${Sms.THREAD_ID} = ?", arrayOf(threadId.toString()), "${Sms.DATE} ASC"))
    }

    override fun getOldMessageCounts(maxAgeDays: Int): Map<Long, Int> {
        // Uses the same rule as deleteOldMessages, so the counts show what a deletion would
        // remove.
        return context.queryMessages("${Sms.DATE} < ?", cutoff(maxAgeDays), Sms.DATE)
                .groupingBy { it.threadId }
                .eachCount()
    }

    override fun deleteOldMessages(maxAgeDays: Int) {
        context.contentResolver.delete(Sms.CONTENT_URI, "${Sms.DATE} < ?", cutoff(maxAgeDays))
    }

    override fun insertSentSms(subId: Int, threadId: Long, address: String, body: String, date: Long): Message? {
        val values = ContentValues().apply {
            // With threadId 0 no thread is written, and the store assigns one.
            if (threadId != 0L) put(Sms.THREAD_ID, threadId)
            put(Sms.ADDRESS, address)
            put(Sms.BODY, body)
            put(Sms.DATE, date)
            put(Sms.READ, 1)
            put(Sms.SEEN, 1)
            put(Sms.TYPE, Sms.MESSAGE_TYPE_SENT)
            put(Sms.SUBSCRIPTION_ID, subId)
        }
        // When the insert fails this returns null, and sendSms then still sends the text but
        // without a delivery report.
        val uri = context.contentResolver.insert(Sms.Sent.CONTENT_URI, values) ?: return null
        // Reads the row back so the Message carries the id and thread the store assigned.
        return SqliteWrapper.query(context, uri, SMS_PROJECTION)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.toMessage() else null
        }
    }

    override fun sendSms(subId: Int, threadId: Long, address: String, body: String): Message? {
        val message = insertSentSms(subId, threadId, address, body, System.currentTimeMillis())
        // A delivery report is requested only when a row was stored and the delivery preference is
        // on.
        val deliveryIntent = message?.takeIf { prefs.delivery.get() }?.let {
            // The message id, cut to an Int, is the request code, so each message gets its own
            // PendingIntent. Two intents with the same request code would be one PendingIntent,
            // and FLAG_UPDATE_CURRENT would then overwrite the earlier extra.
            PendingIntent.getBroadcast(context, it.id.toInt(),
                    Intent(context, SmsDeliveredReceiver::class.java).putExtra(SmsDeliveredReceiver.EXTRA_ID, it.id),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
        // From Android 12 the SmsManager comes from the system service; before that
        // SmsManager.getDefault is used.
        val smsManager = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            context.getSystemService(SmsManager::class.java)!!
        } else {
            SmsManager.getDefault()
        }
        smsManager.sendTextMessage(address, null, body, null, deliveryIntent)
        return message
    }

    override fun markDelivered(id: Long) {
        val values = ContentValues().apply {
            put(Sms.STATUS, Sms.STATUS_COMPLETE)
            // dateSent is set to the time the delivery report arrives.
            put(Sms.DATE_SENT, System.currentTimeMillis())
        }
        context.contentResolver.update(ContentUris.withAppendedId(Sms.CONTENT_URI, id), values, null, null)
    }

    override fun getScheduledMessages(): RealmResults<ScheduledMessage> = db.getScheduledMessages()

    override fun saveScheduledMessage(date: Long, recipients: List<String>, body: String): ScheduledMessage {
        // Scheduling runs after the insert, so the message it receives already has its row id.
        return db.insertScheduledMessage(date, recipients, body).also { SendScheduledMessageReceiver.schedule(context, it) }
    }

    override fun deleteScheduledMessage(id: Long) = db.deleteScheduledMessage(id)

}
