/*
 * Robolectric tests for the conversation list on the main and archived screens, MainViewModel's
 * selection flags, and ConversationsAdapter's ad row. setUp installs and fills HostData before
 * every test, so each launch sees the same sample conversations. launch builds the activity, runs
 * the looper and returns its MainFragment, and the tests then work through that fragment's
 * binding, adapter and toolbar menu. The selection tests long-click rows, read the toolbar actions
 * that visibleActions reports, run an action, and check the repository afterwards.
 */
package com.eldevia.smslauncher.feature.main

import android.content.Intent
import android.graphics.Typeface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import app.genius.messenger.sms.messages.R
import com.calldorado.Calldorado
import com.dorvevo.messenger.billing.BillingMgr
import com.eldevia.smslauncher.HostData
import com.eldevia.smslauncher.databinding.ConversationListItemBinding
import com.eldevia.smslauncher.feature.compose.ComposeActivity
import com.eldevia.smslauncher.feature.contacts.ContactsFragment
import com.eldevia.smslauncher.feature.search.SearchActivity
import androidx.recyclerview.widget.RecyclerView
import com.eldevia.smslauncher.injection.appComponent
import com.eldevia.smslauncher.model.Conversation
import com.eldevia.smslauncher.model.Contact
import com.eldevia.smslauncher.model.Message
import com.eldevia.smslauncher.model.Recipient
import io.realm.RealmList
import io.realm.RealmResults
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h900dp-mdpi")
class MainScreenTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        HostData.install()
        HostData.sample()
    }

    private fun launch(type: Class<out androidx.fragment.app.FragmentActivity>, intent: Intent = Intent(app, type)): MainFragment {
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Only MainActivity and ArchivedActivity are handled; any other type fails the cast.
        return if (activity is MainActivity) activity.mainFragment else (activity as ArchivedActivity).mainFragment
    }

    private fun MainFragment.row(position: Int): View {
        // A short idle before each lookup lets pending list updates place the row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return binding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Keeps the ids from this fixed list that are visible in the menu, in the list's own order.
     */
    private fun MainFragment.visibleActions() = listOf(R.id.archive, R.id.unarchive, R.id.delete, R.id.pin, R.id.unpin,
            R.id.read, R.id.unread, R.id.block, R.id.add).filter { binding.toolbar.menu.findItem(it).isVisible }

    @Test
    fun inboxRowsAdRowSelectionAndBack() {
        val main = launch(MainActivity::class.java)

        val bob = ConversationListItemBinding.bind(main.row(0))
        assertEquals("Bob Jones", bob.title.text.toString())
        // Masking with BOLD checks only the bold bit, which is set for the unread conversation.
        assertEquals(Typeface.BOLD, bob.title.typeface.style and Typeface.BOLD)
        assertTrue(bob.unread.isShown)
        assertEquals("You: Yes, see you at noon", ConversationListItemBinding.bind(main.row(1)).snippet.text.toString())
        // Position 2 holds an ad row, so the third conversation is at position 3.
        assertTrue(main.binding.recyclerView.findViewHolderForAdapterPosition(2) is QkAdViewHolder)
        assertEquals("5550003", ConversationListItemBinding.bind(main.row(3)).title.text.toString())
        assertFalse(main.binding.empty.isShown)
        assertEquals(true, Calldorado.getAcceptedConditions(app)[Calldorado.Condition.EULA])

        // Going premium removes the ad row, leaving three items, and hides the Pro button.
        BillingMgr.instance.obsPremium.onNext(true)
        assertEquals(3, main.conversationsAdapter.itemCount)
        assertFalse(main.binding.toolbarPro.isShown)

        // With the ad row gone, position 2 is now the third conversation.
        main.row(2).performLongClick()
        assertEquals("1 selected", main.binding.toolbarTitle.text.toString())
        assertEquals(listOf(R.id.archive, R.id.delete, R.id.pin, R.id.unread, R.id.block, R.id.add), main.visibleActions())

        // The first back press only clears the selection and leaves the activity running.
        main.handleBackPressed()
        assertEquals(listOf<Int>(), main.visibleActions())
        assertFalse(main.requireActivity().isFinishing)

        main.row(0).performLongClick()
        main.binding.toolbar.menu.performIdentifierAction(R.id.read, 0)
        assertEquals(Typeface.NORMAL, ConversationListItemBinding.bind(main.row(0)).title.typeface.style)

        main.row(0).performLongClick()
        // While rows are selected, a plain click adds the row to the selection instead of opening
        // it.
        main.row(1).performClick()
        // With two rows selected, the add-contact action is no longer offered.
        assertEquals(listOf(R.id.archive, R.id.delete, R.id.pin, R.id.unread, R.id.block), main.visibleActions())
        main.binding.toolbar.menu.performIdentifierAction(R.id.archive, 0)
        // Archiving removes both selected conversations from the inbox and makes them the
        // repository's archived ones.
        assertEquals(listOf("5550003"), main.conversationsAdapter.data!!.map { it.title })
        assertEquals(listOf("Bob Jones", "Alice Smith"), appComponent.conversationRepo.getConversations(true).map { it.title })

        main.row(0).performClick()
        assertEquals(ComposeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // With nothing selected, back finishes the activity.
        main.handleBackPressed()
        assertTrue(main.requireActivity().isFinishing)
    }

    @Test
    fun extrasTabsSearchComposeAndSwipe() {
        val threadId = appComponent.conversationRepo.getConversations().first().id
        // The threadId extra makes main start that conversation at once, and the contacts screen
        // extra opens tab 1.
        val main = launch(MainActivity::class.java, Intent(app, MainActivity::class.java)
                .putExtra("threadId", threadId).putExtra("screen", "contacts"))

        val started = shadowOf(app).nextStartedActivity
        assertEquals(threadId, started.getLongExtra("threadId", 0))
        assertEquals(1, main.tabIndex)
        assertFalse(main.binding.messageContent.isShown)

        main.binding.bottomNavigation.selectedItemId = R.id.nav_messages
        assertFalse(main.binding.otherContent.isShown)
        main.binding.toolbarSearch.performClick()
        assertEquals(SearchActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // The compose button moves to the contacts tab.
        main.binding.fab.performClick()
        assertEquals(1, main.tabIndex)
        val contacts = (main.childFragmentManager.findFragmentById(R.id.other_content) as ContactsFragment).view!!.findViewById<RecyclerView>(R.id.contacts)
        // Contacts load off the main thread, so this polls until at least two rows exist, with up
        // to 50 tries.
        repeat(50) { if (contacts.childCount < 2) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) } }
        (0 until contacts.childCount).map { contacts.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.name)?.text == "Alice Smith" }.performClick()
        assertEquals("sms:555-0001", shadowOf(app).nextStartedActivity.dataString)

        main.binding.bottomNavigation.selectedItemId = R.id.nav_settings
        shadowOf(Looper.getMainLooper()).idle()
        // The settings tab's archive item opens the archived screen.
        main.childFragmentManager.findFragmentById(R.id.other_content)!!.view!!.findViewById<View>(R.id.item_archive).performClick()
        assertEquals(ArchivedActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // Deleting that number's SMS from the provider removes its conversation, so returning to
        // messages shows two.
        app.contentResolver.delete(android.provider.Telephony.Sms.CONTENT_URI, "address = ?", arrayOf("5550003"))
        main.binding.bottomNavigation.selectedItemId = R.id.nav_messages
        assertEquals(2, main.conversationsAdapter.data!!.size)

        // The swipe callback is called directly; a right swipe archives that row's conversation,
        // as the repository check shows.
        main.itemTouchCallback.onSwiped(main.binding.recyclerView.getChildViewHolder(main.row(0)), ItemTouchHelper.RIGHT)
        assertEquals(listOf(threadId), appComponent.conversationRepo.getConversations(true).map { it.id })
    }

    @Test
    fun scrollingHidesAppBarAndComposeButton() {
        (10..40).forEach { HostData.sms("55501$it", "Message $it", System.currentTimeMillis() - it * 86_400_000L) }
        val main = launch(MainActivity::class.java)
        val list = main.binding.recyclerView
        fun drag(fromY: Float, toY: Float) {
            val time = android.os.SystemClock.uptimeMillis()
            fun event(action: Int, y: Float) = android.view.MotionEvent.obtain(time, time, action, 100f, y, 0)
            list.dispatchTouchEvent(event(android.view.MotionEvent.ACTION_DOWN, fromY))
            (1..10).forEach { list.dispatchTouchEvent(event(android.view.MotionEvent.ACTION_MOVE, fromY + (toY - fromY) * it / 10)) }
            list.dispatchTouchEvent(event(android.view.MotionEvent.ACTION_UP, toY))
            // A second of looper time lets the hide and show animations finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        val content = main.binding.bottomNavigation.parent as View
        // Reports whether the app bar is at the top, the app bar and compose button alphas, and
        // whether the bottom navigation still ends at the bottom of the main content.
        fun shown() = listOf(main.binding.appbar.top == 0, main.binding.appbar.alpha, main.binding.fab.alpha,
                content.top + main.binding.bottomNavigation.bottom == main.binding.mainContent.height)

        drag(600f, 100f)
        // Dragging up moves the app bar off the top and fades it and the compose button out, while
        // the bottom navigation stays in place.
        assertEquals(listOf(false, 0f, 0f, true), shown())
        drag(100f, 600f)
        assertEquals(listOf(true, 1f, 1f, true), shown())
    }

    @Test
    fun archivedListsArchivedAndUnarchives() {
        val repo = appComponent.conversationRepo
        // The first conversation is archived before launch, so the archived screen has exactly one
        // row.
        repo.markArchived(repo.getConversations().first().id)
        val archived = launch(ArchivedActivity::class.java)

        assertEquals("Bob Jones", ConversationListItemBinding.bind(archived.row(0)).title.text.toString())
        assertEquals(1, archived.conversationsAdapter.itemCount)
        assertFalse(archived.binding.bottomNavigation.isShown)

        archived.row(0).performLongClick()
        // An archived selection offers unarchive instead of archive.
        assertEquals(listOf(R.id.unarchive, R.id.delete, R.id.pin, R.id.read, R.id.block), archived.visibleActions())
        archived.binding.toolbar.menu.performIdentifierAction(R.id.unarchive, 0)
        // Unarchiving the only row shows the empty state and returns the inbox to three
        // conversations.
        assertTrue(archived.binding.empty.isShown)
        assertEquals(3, repo.getConversations().size)
    }

    @Test
    fun selectionFlags() {
        // Builds a conversation whose first recipient is "555" plus the id, with an optional
        // contact, any extra recipients, and a last message carrying the read flag.
        fun conversation(id: Long, pinned: Boolean = false, read: Boolean = true, contact: Contact? = null, vararg more: String) =
                Conversation(id, RealmList(Recipient("555$id", contact), *more.map { Recipient(it) }.toTypedArray()),
                        Message(body = "hi", read = read), pinned = pinned)
        val data = RealmResults(listOf(conversation(1), conversation(2, pinned = true, read = false, contact = Contact(name = "Ann")),
                conversation(3, more = arrayOf("5559"))))

        // Conversation 1 has no contact, is unpinned and read, so the page offers add contact and
        // pin, and markRead is false.
        val one = MainViewModel.page(false, data, listOf(1)) as Inbox
        assertEquals(Inbox(addContact = true, markPinned = true, markRead = false, data = data, selected = 1), one)
        // Conversation 2 has a contact, is pinned and unread, so the page offers neither add
        // contact nor pin, and markRead is true.
        assertEquals(Archived(addContact = false, markPinned = false, markRead = true, data = data, selected = 1),
                MainViewModel.page(true, data, listOf(2)))
        val group = MainViewModel.page(false, data, listOf(2, 3)) as Inbox
        // For the mixed pair, pinning is still offered because 3 is unpinned, mark read is offered
        // because 2 is unread, and add contact is not offered.
        assertEquals(listOf(false, true, true, 2), listOf(group.addContact, group.markPinned, group.markRead, group.selected))
        // Conversation 3 has two recipients, so add contact is not offered even when it is
        // selected alone.
        assertFalse((MainViewModel.page(false, data, listOf(3)) as Inbox).addContact)
    }

    @Test
    fun adRowPositions() {
        val adapter = appComponent.run { com.eldevia.smslauncher.feature.conversations.ConversationsAdapter(colors, context, dateFormatter, navigator, phoneNumberUtils) }
        adapter.updateData(RealmResults((1L..2L).map { Conversation(it) }))
        // Two conversations get no ad row, so both positions have view type 0.
        assertEquals(listOf(2, 0, 0), listOf(adapter.itemCount, adapter.getItemViewType(0), adapter.getItemViewType(1)))

        // Five conversations get an ad row at position 2 with view type 2, and later conversations
        // shift down by one position.
        adapter.updateData(RealmResults((1L..5L).map { Conversation(it) }))
        assertEquals(6, adapter.itemCount)
        assertEquals(2, adapter.getItemViewType(2))
        assertEquals(listOf(1L, 2L, 3L, 4L, 5L), listOf(0, 1, 3, 4, 5).map { adapter.getItemId(it) })

        // removeAd drops that row, so conversation 3 moves back to position 2.
        adapter.removeAd()
        assertEquals(5, adapter.itemCount)
        assertEquals(3L, adapter.getItemId(2))
    }
}
