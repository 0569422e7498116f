/*
 * Reads conversations built from the SMS store and changes their state. Flags and drafts are kept
 * by the app, while read state and deletion act on the SMS store.
 */
package com.eldevia.smslauncher.repository

import com.eldevia.smslauncher.model.Conversation
import com.eldevia.smslauncher.model.SearchResult
import io.realm.RealmResults

interface ConversationRepository {

    /**
     * The conversations that are not blocked, in the inbox or the archive, pinned ones first and
     * then newest first.
     */
    fun getConversations(archived: Boolean = false): RealmResults<Conversation>

    /**
     * Blocked conversations from both the inbox and the archive.
     */
    fun getBlockedConversations(): RealmResults<Conversation>

    /**
     * Null when the thread has no SMS rows.
     */
    fun getConversation(threadId: Long): Conversation?

    /**
     * The thread of the conversation with just this address, or 0 when there is none yet.
     */
    fun getThreadId(address: String): Long

    /**
     * The conversations not blocked whose title or a message holds the query, ignoring case.
     */
    fun searchConversations(query: CharSequence): List<SearchResult>

    fun saveDraft(threadId: Long, draft: String)

    fun markArchived(vararg threadIds: Long)

    fun markUnarchived(vararg threadIds: Long)

    fun markPinned(vararg threadIds: Long)

    fun markUnpinned(vararg threadIds: Long)

    fun markBlocked(vararg threadIds: Long)

    fun markUnblocked(vararg threadIds: Long)

    /**
     * Marks every unread message of each thread as read and seen.
     */
    fun markRead(vararg threadIds: Long)

    /**
     * Marks each conversation's last message unread.
     */
    fun markUnread(vararg threadIds: Long)

    /**
     * Removes each thread's SMS rows and the state the app keeps for it.
     */
    fun deleteConversations(vararg threadIds: Long)

}
