/*
 * Builds conversations on every call by reading the SMS rows newest first, grouping them by
 * thread, matching each address to a contact and then overlaying the flags and drafts from
 * AppDatabase. Nothing is cached, so each getter rescans the SMS store and the contacts. Archive,
 * pin, block and draft changes go only to AppDatabase. Read state and deletion change the SMS
 * store through the content resolver.
 */
package com.eldevia.smslauncher.repository

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.provider.Telephony.Sms
import com.eldevia.smslauncher.model.Conversation
import com.eldevia.smslauncher.model.Recipient
import com.eldevia.smslauncher.model.SearchResult
import com.eldevia.smslauncher.util.PhoneNumberUtils
import io.realm.RealmResults
import javax.inject.Inject

class ConversationRepositoryImpl @Inject constructor(
    private val context: Context,
    private val contactRepo: ContactRepository,
    private val phoneNumberUtils: PhoneNumberUtils,
    private val db: AppDatabase
) : ConversationRepository {

    /**
     * Groups the SMS rows by thread: the newest row is the last message and every address in the
     * thread a recipient. Pinned conversations come first, each part newest first.
     */
    private fun loadConversations(selection: String? = null, selectionArgs: Array<String>? = null): List<Conversation> {
        // The contacts are read once per call and used for every recipient.
        val contacts = contactRepo.getContacts()
        val conversations = LinkedHashMap<Long, Conversation>()
        context.queryMessages(selection, selectionArgs, "${Sms.DATE} DESC").forEach { message ->
            val conversation = conversations.getOrPut(message.threadId) { Conversation(message.threadId, lastMessage = message) }
            // An address is added only when compare matches none of the thread's recipients so
            // far.
            if (conversation.recipients.none { phoneNumberUtils.compare(it.address, message.address) }) {
                conversation.recipients.add(Recipient(message.address, phoneNumberUtils.findContact(contacts, message.address)))
            }
        }
        // This must run before the sort below, because the sort reads pinned.
        db.loadState(conversations.values)
        // The sort is stable, so pinned threads come first and each part keeps the newest-first
        // order. For example, a pinned thread from last week comes before an unpinned one from
        // today.
        return conversations.values.sortedByDescending { it.pinned }
    }

    override fun getConversations(archived: Boolean): RealmResults<Conversation> {
        // Blocked threads are left out of both the inbox and the archive.
        return RealmResults(loadConversations().filter { !it.blocked && it.archived == archived })
    }

    override fun getBlockedConversations(): RealmResults<Conversation> {
        return RealmResults(loadConversations().filter { it.blocked })
    }

    override fun getConversation(threadId: Long): Conversation? {
        // The selection limits the rows to this thread, so its recipients come only from it.
        return loadConversations("${Sms.THREAD_ID} = ?", arrayOf(threadId.toString())).firstOrNull()
    }

    override fun getThreadId(address: String): Long {
        // Only a thread with exactly one recipient can match, so group threads never do. The first
        // match in pinned-then-newest order wins.
        return loadConversations().firstOrNull { conversation ->
            conversation.recipients.size == 1 && phoneNumberUtils.compare(conversation.recipients[0].address, address)
        }?.id ?: 0
    }

    override fun searchConversations(query: CharSequence): List<SearchResult> {
        // The query goes into a LIKE pattern, so % or _ in it act as wildcards. The counts map
        // each thread id to its number of matching messages.
        val counts = context.queryMessages("${Sms.BODY} LIKE ?", arrayOf("%$query%"), Sms.DATE)
                .groupingBy { it.threadId }
                .eachCount()
        return loadConversations()
                .filter { !it.blocked && (it.title.contains(query, true) || it.id in counts) }
                .map { SearchResult(query, it, counts[it.id] ?: 0) }
    }

    override fun saveDraft(threadId: Long, draft: String) = db.setState("draft", draft, longArrayOf(threadId))

    override fun markArchived(vararg threadIds: Long) = db.setState("archived", true, threadIds)

    override fun markUnarchived(vararg threadIds: Long) = db.setState("archived", false, threadIds)

    override fun markPinned(vararg threadIds: Long) = db.setState("pinned", true, threadIds)

    override fun markUnpinned(vararg threadIds: Long) = db.setState("pinned", false, threadIds)

    override fun markBlocked(vararg threadIds: Long) = db.setState("blocked", true, threadIds)

    override fun markUnblocked(vararg threadIds: Long) = db.setState("blocked", false, threadIds)

    override fun markRead(vararg threadIds: Long) {
        val values = ContentValues().apply {
            put(Sms.READ, 1)
            put(Sms.SEEN, 1)
        }
        // The READ = 0 condition leaves messages that are already read untouched.
        threadIds.forEach { threadId ->
            context.contentResolver.update(Sms.CONTENT_URI, values, "${Sms.THREAD_ID} = ? AND ${Sms.READ} = 0",
                    arrayOf(threadId.toString()))
        }
    }

    /**
     * Marks each conversation's last message unread.
     */
    override fun markUnread(vararg threadIds: Long) {
        val values = ContentValues().apply { put(Sms.READ, 0) }
        threadIds.forEach { threadId ->
            val last = context.queryMessages("${Sms.THREAD_ID} = ?", arrayOf(threadId.toString()), "${Sms.DATE} DESC")
                    .firstOrNull() ?: return@forEach
            context.contentResolver.update(ContentUris.withAppendedId(Sms.CONTENT_URI, last.id), values, null, null)
        }
    }

    override fun deleteConversations(vararg threadIds: Long) {
        threadIds.forEach { threadId ->
            context.contentResolver.delete(Sms.CONTENT_URI, "${Sms.THREAD_ID} = ?", arrayOf(threadId.toString()))
        }
        // Clears the app's state for the threads as well, so no flags or draft remain for their
        // ids.
        db.deleteState(threadIds)
    }

}
