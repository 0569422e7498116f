/*
 * Checks that SearchActivity lists matching conversations only once the query has two characters,
 * and that tapping a result opens that conversation in ComposeActivity. The repository is filled
 * by HostData before the activity is built.
 */
package com.eldevia.smslauncher.feature.search

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.genius.messenger.sms.messages.R
import com.eldevia.smslauncher.HostData
import com.eldevia.smslauncher.feature.compose.ComposeActivity
import com.eldevia.smslauncher.injection.appComponent
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    @Before
    fun setUp() {
        // Trampoline schedulers run computation and io work on the calling thread, so results are
        // ready once the main looper idles; tearDown resets the handlers so they do not carry into
        // other tests.
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        HostData.install()
        HostData.sample()
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun twoCharactersListMatchingConversationsAndAResultOpensIt() {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val field = activity.findViewById<TextView>(R.id.toolbarSearch)!!
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        fun search(text: String) {
            field.text = text
            shadowOf(Looper.getMainLooper()).idle()
            // The RecyclerView attaches no child views until it is measured and laid out, so
            // childCount is read after an explicit layout at 1080 by 1800.
            list.measure(0, 0)
            list.layout(0, 0, 1080, 1800)
        }

        search("p")
        assertEquals(0, list.childCount)

        search("pa")
        assertEquals(1, list.childCount)
        val row = list.getChildAt(0)
        assertEquals("Bob Jones", row.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals("The package arrived", row.findViewById<TextView>(R.id.snippet)!!.text.toString())

        row.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ComposeActivity::class.java.name, intent.component!!.className)
        // The result row carries the thread id of its conversation, looked up here by address.
        assertEquals(appComponent.conversationRepo.getThreadId("5550002"), intent.getLongExtra("threadId", 0))
    }
}
