/*
 * Opens the after-call screen over the sample data and checks its conversation list. The list
 * shows the newest conversation first, contact names as titles or the bare number when no contact
 * matches, a "You:" prefix when the last message was sent, and the unread marker. Tapping a row
 * must start the compose screen for that thread and finish the after-call screen.
 */
package com.eldevia.smslauncher.feature.aftercall

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.genius.messenger.sms.messages.R
import com.calldorado.ui.aftercall.CallerIdActivity
import com.eldevia.smslauncher.HostData
import com.eldevia.smslauncher.databinding.ConversationListItemSimpleBinding
import com.eldevia.smslauncher.feature.compose.ComposeActivity
import com.eldevia.smslauncher.injection.appComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
class AftercallTest {

    @Test
    fun afterCallListsConversationsAndOpensOne() {
        HostData.install()
        HostData.sample()

        val activity = Robolectric.buildActivity(CallerIdActivity::class.java).setup().get()
        // A short idle lets the list load and lay out its rows before childCount is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        val rows = (0 until list.childCount).map { ConversationListItemSimpleBinding.bind(list.getChildAt(it)) }

        // Order follows each conversation's newest message: ten minutes, fifty minutes and one day
        // ago in the sample.
        assertEquals(listOf("Bob Jones", "Alice Smith", "5550003"), rows.map { it.title.text.toString() })
        assertEquals("You: Yes, see you at noon", rows[1].snippet.text.toString())
        assertEquals(View.VISIBLE, rows[0].unread.visibility)
        assertEquals(activity.getColor(R.color.caller_id_text), rows[0].title.currentTextColor)

        rows[2].root.performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ComposeActivity::class.java.name, started.component!!.className)
        // The threadId extra must equal the repository's id for that address; 0 is only the
        // fallback when the extra is absent.
        assertEquals(appComponent.conversationRepo.getThreadId("5550003"), started.getLongExtra("threadId", 0))
        assertTrue(activity.isFinishing)
    }
}
