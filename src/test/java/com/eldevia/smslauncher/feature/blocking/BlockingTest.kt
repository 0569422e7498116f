/*
 * Blocks one seeded conversation through the repository, then checks that BlockingActivity lists
 * it by contact name. Confirming the dialog opened by a tap on that row must unblock it, emptying
 * the list and putting the conversation back in the inbox.
 */
package com.eldevia.smslauncher.feature.blocking

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.genius.messenger.sms.messages.R
import com.eldevia.smslauncher.HostData
import com.eldevia.smslauncher.injection.appComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BlockingTest {

    /**
     * A getter, so the repository is read from the app component as it stands when each test runs.
     */
    private val conversationRepo get() = appComponent.conversationRepo

    private fun inboxTitles() = conversationRepo.getConversations().map { it.title }

    @Before
    fun setUp() {
        HostData.install()
        HostData.sample()
    }

    @Test
    fun blockedConversationIsListedAndTapUnblocksIt() {
        // 5550002 matches the contact with two numbers, so its title is the contact name rather
        // than the number.
        conversationRepo.markBlocked(conversationRepo.getThreadId("5550002"))
        assertFalse("Bob Jones" in inboxTitles())

        val activity = Robolectric.buildActivity(BlockingActivity::class.java).setup().get()
        // Idling lets the blocked list load before the adapter count is read.
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.conversations)!!
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Bob Jones", row.findViewById<TextView>(R.id.title)!!.text.toString())

        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.empty)!!.visibility)
        assertTrue("Bob Jones" in inboxTitles())
    }
}
