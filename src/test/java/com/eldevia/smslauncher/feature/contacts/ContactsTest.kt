/*
 * Robolectric tests for the contacts feature: how the alphabet-sectioned adapter lays out its
 * rows, how tapping a row in the contacts list opens a conversation, and how the contact screen
 * opens from a conversation avatar. Before each test, setUp makes computation-scheduled Rx work
 * run on the calling thread and installs and fills HostData. This means loads finish as soon as
 * the main looper is idled. tearDown resets the Rx plugins so that the scheduler override and any
 * error handler set in a test do not leak into later tests.
 */
package com.eldevia.smslauncher.feature.contacts

import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.genius.messenger.sms.messages.R
import com.eldevia.smslauncher.HostData
import com.eldevia.smslauncher.feature.compose.ComposeActivity
import com.eldevia.smslauncher.feature.compose.editing.AlphabetContactsAdapter
import com.eldevia.smslauncher.feature.compose.editing.ComposeItem
import com.eldevia.smslauncher.feature.main.MainActivity
import com.eldevia.smslauncher.model.Contact
import com.eldevia.smslauncher.model.PhoneNumber
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.realm.RealmList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class ContactsTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Trampoline runs computation work inline on the calling thread, so results exist as soon
        // as the triggering call and a looper idle return.
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        HostData.install()
        HostData.sample()
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    /**
     * Robolectric's main looper stays paused, so posted UI work runs only when a test calls this.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Each row as text: "Header", a section letter, or "name/number" with a hidden name left out. */
    private fun rows(adapter: AlphabetContactsAdapter): List<String> {
        // Row layouts resolve Material 3 theme attributes, so the holders need a parent whose
        // context carries that theme; the plain application context would not.
        val parent = FrameLayout(ContextThemeWrapper(context, R.style.M3AppThemeDefault))
        // Each position is bound into a fresh holder, so every position the adapter reports gets
        // checked, including ones a real list would never lay out.
        return (0 until adapter.itemCount).map { position ->
            val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position))
            adapter.onBindViewHolder(holder, position)
            // Section holders give their letter, contact holders give the visible name and the
            // subtitle joined by a slash, and any other view type is reported as "Header".
            when (holder) {
                is AlphabetViewHolder -> holder.alphabet.text.toString()
                is AlphabetContactsViewHolder ->
                    (if (holder.name.visibility == View.VISIBLE) holder.name.text else "").toString() + "/" + holder.subtitle.text
                else -> "Header"
            }
        }
    }

    /**
     * Builds a Person whose contact has one PhoneNumber per given number, with the name passed
     * both as the contact's name and as its third argument.
     */
    private fun person(name: String, vararg numbers: String) =
            ComposeItem.Person(Contact(name, RealmList(*numbers.map { PhoneNumber(address = it) }.toTypedArray()), name))

    @Test
    fun lettersAndHashHeadContactsAndEachNumberGetsARow() {
        val adapter = AlphabetContactsAdapter()
        // The expected rows show that a section row appears whenever the section changes from the
        // previous contact, in input order. Names starting with a non-letter go under "#" and
        // letter case is ignored, so "Adam" and "anna" share "A". Bob's second number gets its own
        // row with the name hidden, and "42" opens a second "#" after "Z".
        adapter.setData(listOf(person("+1 555", "1555"), person("911", "911"), person("Adam", "1"),
                person("anna", "2"), person("Bob", "3", "4"), person("Zed", "5"), person("42", "42")))

        assertEquals(listOf("Header", "#", "+1 555/1555", "911/911", "A", "Adam/1", "anna/2", "B", "Bob/3", "/4",
                "Z", "Zed/5", "#", "42/42"), rows(adapter))

        // setData replaces the whole earlier list, and an empty name lands under "#" with its name
        // hidden.
        adapter.setData(listOf(person("Adam", "1"), person("", "2"), person("Bob", "3")))
        assertEquals(listOf("Header", "A", "Adam/1", "#", "/2", "B", "Bob/3"), rows(adapter))
    }

    @Test
    fun contactsListOpensTheConversationWithTheTappedNumber() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.M3AppThemeDefault)
        // commitNow attaches the fragment synchronously, so its views exist before idle() lets the
        // contact load deliver.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ContactsFragment()).commitNow()
        idle()
        val list = activity.findViewById<RecyclerView>(R.id.contacts)!!
        // The window is never drawn in a test, so a manual measure and a phone-sized layout force
        // the RecyclerView to create child rows.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1800)

        // mapNotNull drops children that have no name view, such as section headers.
        val names = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.name) }
        assertEquals(listOf("Alice Smith", "Bob Jones", ""), names.map { if (it.visibility == View.VISIBLE) it.text.toString() else "" })
        // The last row's name is hidden, so it is an extra number of a contact, and the tap must
        // open that number rather than the contact's first one.
        list.getChildAt(list.childCount - 1).performClick()

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("sms:555-0009", intent.dataString)
        // Starting compose with the recorded sms intent checks that the number resolves back to
        // the contact's name in the toolbar.
        val compose = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup().get()
        assertEquals("Bob Jones", compose.findViewById<TextView>(R.id.toolbarTitle)!!.text.toString())
    }

    @Test
    @Config(qualifiers = "w360dp-h900dp-mdpi")
    fun contactScreenOpensFromTheAvatarShowsTheContactAndClosesWithoutAKey() {
        val list = Robolectric.buildActivity(MainActivity::class.java).setup().get().mainFragment.binding.recyclerView
        idle()
        fun tapAvatar(position: Int): Intent {
            // The tap goes to the row at the avatar's centre, not to the avatar view, so the row's
            // own touch routing decides what opens.
            val row = list.findViewHolderForAdapterPosition(position)!!.itemView
            val avatar = row.findViewById<View>(R.id.avatar1)
            // Both window locations are needed to turn the avatar's centre into row-local
            // coordinates, which is what dispatchTouchEvent on the row expects.
            val (rowAt, avatarAt) = listOf(row, avatar).map { IntArray(2).apply(it::getLocationInWindow) }
            val x = (avatarAt[0] - rowAt[0] + avatar.width / 2).toFloat()
            val y = (avatarAt[1] - rowAt[1] + avatar.height / 2).toFloat()
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { row.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, y, 0)) }
            idle()
            // These starts are recorded on the application's shadow, not on an activity's.
            return shadowOf(context).nextStartedActivity
        }
        // The avatar at position 3 opens compose, while the avatar at position 0 yields the intent
        // used below for the contact screen.
        assertEquals(ComposeActivity::class.java.name, tapAvatar(3).component!!.className)

        val activity = Robolectric.buildActivity(NewContactActivity::class.java, tapAvatar(0)).setup().get()
        idle()
        assertEquals("Bob Jones", activity.findViewById<TextView>(R.id.name)!!.text.toString())
        assertEquals("B", activity.findViewById<TextView>(R.id.initial)!!.text.toString())

        // With no lookup key extra, the contact screen finishes during setup.
        assertTrue(Robolectric.buildActivity(NewContactActivity::class.java).setup().get().isFinishing)
        val errors = mutableListOf<Throwable>()
        // Collecting Rx errors lets the test prove that an unknown key produces no undelivered
        // error; tearDown's reset removes this handler.
        RxJavaPlugins.setErrorHandler { errors += it }
        val unknown = Robolectric.buildActivity(NewContactActivity::class.java, Intent().putExtra("lookupKey", "nobody")).setup().get()
        idle()
        assertEquals(listOf("", "[]"), listOf(unknown.findViewById<TextView>(R.id.name)!!.text.toString(), errors.toString()))
    }
}
