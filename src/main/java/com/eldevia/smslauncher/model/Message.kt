/*
 * One row of the SMS store, with a content uri built from its id.
 */
package com.eldevia.smslauncher.model

import android.content.ContentUris
import android.net.Uri
import android.provider.Telephony
import io.realm.RealmObject

/**
 * One SMS row. boxId is Telephony.Sms.TYPE (inbox, sent, outbox, ...); type is "sms" or "mms".
 */
open class Message(
    var id: Long = 0,
    var threadId: Long = 0,
    var address: String = "",
    var boxId: Int = Telephony.Sms.MESSAGE_TYPE_INBOX,
    var type: String = "sms",
    var body: String = "",
    var date: Long = 0,
    var dateSent: Long = 0,
    var read: Boolean = false,
    var seen: Boolean = false,
    var status: Int = Telephony.Sms.STATUS_NONE,
    var errorCode: Int = 0,
    var subId: Int = -1
) : RealmObject() {

    /**
     * Appends id to the SMS content uri, so it is only meaningful once id holds the store's row
     * id.
     */
    val uri: Uri
        get() = ContentUris.withAppendedId(Telephony.Sms.CONTENT_URI, id)

    /**
     * Exact match, so any other spelling or case counts as not SMS.
     */
    fun isSms(): Boolean = type == "sms"

    /**
     * True for every message the user sent or is sending, false for received ones.
     */
    fun isMe(): Boolean = boxId != Telephony.Sms.MESSAGE_TYPE_INBOX && boxId != Telephony.Sms.MESSAGE_TYPE_ALL

}
