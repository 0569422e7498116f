/*
 * Runs the contact, conversation and message repositories against the stores HostData installs.
 * setUp seeds two contacts and five messages spread over three addresses. The tests cover
 * conversation order, pinning, archiving and blocking, search, message order within a thread,
 * counting and deleting messages older than a given number of days, reading contacts and groups,
 * and a failing store query. Message times are relative to the current time, so the ages given in
 * days decide which messages count as old.
 */
package com.eldevia.smslauncher.repository

import android.app.Application
import android.content.ContentValues
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.GroupMembership
import android.provider.Telephony.Sms
import com.eldevia.smslauncher.HostData
import com.eldevia.smslauncher.util.PhoneNumberUtils
import com.eldevia.smslauncher.util.SqliteWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoriesTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Taken once, so every seeded age and the later sent message share one reference time.
     */
    private val now = System.currentTimeMillis()
    private lateinit var contacts: ContactRepository
    private lateinit var conversations: ConversationRepository
    private lateinit var messages: MessageRepository

    /**
     * Dates a message ageMinutes before now. By default it is an inbox message and already read.
     */
    private fun sms(address: String, body: String, ageMinutes: Long, type: Int = Sms.MESSAGE_TYPE_INBOX, read: Boolean = true) =
            HostData.sms(address, body, now - TimeUnit.MINUTES.toMillis(ageMinutes), type, read)

    /**
     * Turns a title into its thread id by searching and taking the first hit. A term that also
     * matched another conversation first would return that thread instead.
     */
    private fun threadOf(title: String) = conversations.searchConversations(title).first().conversation.id

    private fun titles(archived: Boolean = false) = conversations.getConversations(archived).map { it.title }

    @Before
    fun setUp() {
        HostData.install()
        // Bob has two numbers, but only 555-0002 has messages. Contacts store numbers with dashes
        // while messages use bare digits, and the expected titles depend on the two being matched.
        HostData.contact("bob", "Bob", "555-0002", "555-0009")
        HostData.contact("alice", "Alice", "555-0001")
        // Seed: Alice's thread has a message 10 days old and a sent one 60 minutes old. Bob's has
        // one unread message 30 minutes old. 5550003, with no contact, has messages 20 and 15 days
        // old.
        sms("5550001", "hello there", TimeUnit.DAYS.toMinutes(10))
        sms("5550001", "hi alice", 60, Sms.MESSAGE_TYPE_SENT)
        sms("5550002", "lunch tomorrow?", 30, read = false)
        sms("5550003", "old news", TimeUnit.DAYS.toMinutes(20))
        sms("5550003", "more news", TimeUnit.DAYS.toMinutes(15))
        val db = AppDatabase(context)
        contacts = ContactRepositoryImpl(context)
        conversations = ConversationRepositoryImpl(context, contacts, PhoneNumberUtils(), db)
        messages = MessageRepositoryImpl(context, db, com.eldevia.smslauncher.util.Preferences(context))
    }

    @Test
    fun conversationsNewestFirstPinnedFirstArchivedApart() {
        val inbox = conversations.getConversations()
        // Ordered by newest message: Bob at 30 minutes, Alice at 60 minutes, 5550003 at 15 days.
        // Only Bob's thread holds an unread message.
        assertEquals(listOf("Bob", "Alice", "5550003"), inbox.map { it.title })
        assertEquals(listOf(true, false, false), inbox.map { it.unread })
        // Alice's snippet is her latest message, the sent "hi alice", so me is true.
        assertEquals("hi alice" to true, inbox[1].snippet to inbox[1].me)

        conversations.markPinned(threadOf("5550003"))
        conversations.markArchived(threadOf("Alice"))
        conversations.markRead(threadOf("Bob"))
        // Pinning puts 5550003 first even though it is the oldest thread. Archiving moves Alice
        // out of the inbox and into the archived list.
        assertEquals(listOf("5550003", "Bob"), titles())
        assertEquals(listOf("Alice"), titles(archived = true))
        // Bob, now second in the list, reads as read after markRead.
        assertEquals(false, conversations.getConversations()[1].unread)

        // Blocking also removes Bob from the inbox, which leaves only the pinned thread.
        conversations.markBlocked(threadOf("Bob"))
        assertEquals(listOf("5550003"), titles())
        assertEquals(listOf("Bob"), conversations.getBlockedConversations().map { it.title })
    }

    @Test
    fun searchMatchesTitlesAndBodies() {
        // "news" appears in both of 5550003's messages, so the count is 2. "ALI" matches
        // regardless of case, and only one Alice message, "hi alice", contains it.
        assertEquals(listOf("5550003" to 2), conversations.searchConversations("news").map { it.conversation.title to it.messages })
        assertEquals(listOf("Alice" to 1), conversations.searchConversations("ALI").map { it.conversation.title to it.messages })
        assertEquals(emptyList<Any>(), conversations.searchConversations("nothing"))
    }

    @Test
    fun messagesOfAThreadOldestFirst() {
        val alice = threadOf("Alice")
        // Dated now, so it sorts after the two seeded messages. isMe is true for sent messages
        // only.
        messages.insertSentSms(1, 0, "5550001", "see you", now)
        assertEquals(listOf("hello there" to false, "hi alice" to true, "see you" to true),
                messages.getMessages(alice).map { it.body to it.isMe() })
        // The dashed form of Alice's number resolves to the same thread as the bare digits her
        // messages carry.
        assertEquals(alice, conversations.getThreadId("555-0001"))
    }

    @Test
    fun oldMessageCountsByThread() {
        // With a 7-day cutoff, Alice's 10-day message and both of 5550003's messages (20 and 15
        // days) are old. With 12 days, only the last two remain.
        val old = mapOf(threadOf("Alice") to 1, threadOf("5550003") to 2)
        assertEquals(old, messages.getOldMessageCounts(7))
        assertEquals(mapOf(threadOf("5550003") to 2), messages.getOldMessageCounts(12))

        // Deleting everything older than 7 days empties 5550003's thread, so it leaves the list.
        // Alice keeps her 60-minute message.
        messages.deleteOldMessages(7)
        assertEquals(emptyMap<Long, Int>(), messages.getOldMessageCounts(7))
        assertEquals(listOf("Bob", "Alice"), titles())
    }

    @Test
    fun contactsWithTheirNumbers() {
        // Creates a group and links Alice to it through a membership data row that carries her
        // lookup key. The group read below is expected to follow that link.
        val groupUri = context.contentResolver.insert(ContactsContract.Groups.CONTENT_URI,
                ContentValues().apply { put(ContactsContract.Groups.TITLE, "Friends") })!!
        context.contentResolver.insert(ContactsContract.Data.CONTENT_URI, ContentValues().apply {
            put(ContactsContract.Data.MIMETYPE, GroupMembership.CONTENT_ITEM_TYPE)
            put(GroupMembership.GROUP_ROW_ID, groupUri.lastPathSegment!!.toLong())
            put(ContactsContract.Data.LOOKUP_KEY, "alice")
        })

        // Alice comes first although Bob was added first, and Bob's numbers keep the order in
        // which they were added.
        val all = contacts.getUnmanagedContacts().blockingFirst()
        assertEquals(listOf("Alice" to listOf("555-0001"), "Bob" to listOf("555-0002", "555-0009")),
                all.map { contact -> contact.name to contact.numbers.map { it.address } })
        assertEquals("Mobile", all[0].numbers[0].type)
        val groups = contacts.getUnmanagedContactGroups().blockingFirst()
        assertEquals(listOf("Friends" to listOf("Alice")), groups.map { group -> group.title to group.contacts.map { it.name } })
    }

    @Test
    fun storeErrorReadsAsNoCursor() {
        // Naming a column that does not exist makes the store query fail, and SqliteWrapper is
        // expected to return null instead of throwing.
        assertNull(SqliteWrapper.query(context, Sms.CONTENT_URI, arrayOf("no_such_column")))
    }
}
