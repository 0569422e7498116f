/*
 * A message thread whose title, date, snippet and read state are all derived on each read from its
 * recipients and lastMessage.
 */
package com.eldevia.smslauncher.model

import io.realm.RealmList
import io.realm.RealmObject

open class Conversation(
    var id: Long = 0,
    var recipients: RealmList<Recipient> = RealmList(),
    var lastMessage: Message? = null,
    var archived: Boolean = false,
    var blocked: Boolean = false,
    var pinned: Boolean = false,
    var draft: String = ""
) : RealmObject() {

    val title: String
        get() = recipients.joinToString { it.getDisplayName() }

    /**
     * 0 when there is no last message.
     */
    val date: Long
        get() = lastMessage?.date ?: 0

    val snippet: String
        get() = lastMessage?.body ?: ""

    /**
     * Both me and unread are false when there is no last message.
     */
    val me: Boolean
        get() = lastMessage?.isMe() == true

    val unread: Boolean
        get() = lastMessage?.read == false

}
