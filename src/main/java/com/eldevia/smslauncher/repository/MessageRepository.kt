/*
 * Reads and writes SMS rows in the system store and keeps the app's scheduled messages.
 */
package com.eldevia.smslauncher.repository

import com.eldevia.smslauncher.model.Message
import com.eldevia.smslauncher.model.ScheduledMessage
import io.realm.RealmResults

interface MessageRepository {

    /**
     * The thread's messages, oldest first.
     */
    fun getMessages(threadId: Long): RealmResults<Message>

    /**
     * The number of messages older than maxAgeDays in each thread, by thread id.
     */
    fun getOldMessageCounts(maxAgeDays: Int): Map<Long, Int>

    /**
     * Deletes every SMS older than now minus maxAgeDays days, in all threads.
     */
    fun deleteOldMessages(maxAgeDays: Int)

    /**
     * Writes a message the app sent into the SMS store, as the default SMS app does. A threadId of
     * 0 lets the store pick the address's thread.
     */
    fun insertSentSms(subId: Int, threadId: Long, address: String, body: String, date: Long): Message?

    /**
     * Stores the message as sent and hands it to the host's SmsManager. With delivery reports on,
     * the host reports its delivery to SmsDeliveredReceiver.
     */
    fun sendSms(subId: Int, threadId: Long, address: String, body: String): Message?

    /**
     * Records the delivery report of a sent message: its status, and the time as dateSent.
     */
    fun markDelivered(id: Long)

    /**
     * Scheduled messages in date order, earliest first.
     */
    fun getScheduledMessages(): RealmResults<ScheduledMessage>

    /**
     * Stores the scheduled message, passes it to SendScheduledMessageReceiver.schedule and returns
     * it with its new id.
     */
    fun saveScheduledMessage(date: Long, recipients: List<String>, body: String): ScheduledMessage

    /**
     * Removes only the stored row.
     */
    fun deleteScheduledMessage(id: Long)

}
