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

    fun deleteOldMessages(maxAgeDays: Int)

    /**
     * Writes a message the app sent into the SMS store, as the default SMS app does. A threadId of
     * 0 lets the store pick the address's thread.
     */
    fun insertSentSms(subId: Int, threadId: Long, address: String, body: String, date: Long): Message?

    fun getScheduledMessages(): RealmResults<ScheduledMessage>

    fun saveScheduledMessage(date: Long, recipients: List<String>, body: String): ScheduledMessage

    fun deleteScheduledMessage(id: Long)

}
