/*
 * Checks scheduled messages from saving to sending. A message saved through the repository is
 * shown in ScheduledActivity and can be sent at once from its row dialog, and a message that is
 * already due is sent by its alarm. Sent messages are read back both from the Sent SMS provider
 * and from the shadow SmsManager's record of the last send. The main looper is idled after each
 * action because list binding, dialog handling and sending finish there.
 */
package com.eldevia.smslauncher.feature.scheduled

import android.app.AlarmManager
import android.os.Looper
import android.provider.Telephony.Sms
import android.telephony.SmsManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.genius.messenger.sms.messages.R
import com.eldevia.smslauncher.HostData
import com.eldevia.smslauncher.feature.main.MainActivity
import com.eldevia.smslauncher.injection.appComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ScheduledTest {

    private val context = RuntimeEnvironment.getApplication()
    private val smsManager = shadowOf(context.getSystemService(SmsManager::class.java))

    /**
     * Reads every body from the Sent box; generateSequence stops at the first null, which appears
     * when moveToNext returns false, and use closes the cursor.
     */
    private fun sentBodies(): List<String> = context.contentResolver.query(Sms.Sent.CONTENT_URI, arrayOf(Sms.BODY), null, null, null)!!
            .use { cursor -> generateSequence { if (cursor.moveToNext()) cursor.getString(0) else null }.toList() }

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Before
    fun setUp() {
        HostData.install()
        HostData.sample()
    }

    @Test
    fun listShowsScheduledMessageAndSendNowSendsIt() {
        // One hour ahead (3_600_000 ms), so the message stays pending while the list is checked.
        val date = System.currentTimeMillis() + 3_600_000
        appComponent.messageRepo.saveScheduledMessage(date, listOf("5550001"), "Happy birthday")
        val activity = Robolectric.buildActivity(ScheduledActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val row = activity.findViewById<RecyclerView>(R.id.messages)!!.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Alice Smith", row.text(R.id.recipients))
        assertEquals("Happy birthday", row.text(R.id.body))
        assertEquals(appComponent.dateFormatter.getDetailedTimestamp(date), row.text(R.id.date))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.empty)!!.visibility)

        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The first entry in the row's dialog list sends the message now; afterwards the list is
        // empty, so the empty view becomes visible.
        dialog.findViewById<RecyclerView>(R.id.list)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("5550001", smsManager.lastSentTextMessageParams.destinationAddress)
        assertTrue("Happy birthday" in sentBodies())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.empty)!!.visibility)

        activity.findViewById<View>(R.id.compose)!!.performClick()
        val compose = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, compose.component!!.className)
        assertEquals("contacts", compose.getStringExtra("screen"))
    }

    @Test
    fun dueScheduledMessageIsSentOnceByItsAlarm() {
        // Dated one second in the past, so saving it leaves an alarm that is already due.
        appComponent.messageRepo.saveScheduledMessage(System.currentTimeMillis() - 1000, listOf("5550002"), "On my way")
        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))
        val alarm = alarms.peekNextScheduledAlarm()!!

        alarms.fireAlarm(alarm)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("5550002", smsManager.lastSentTextMessageParams.destinationAddress)
        // Clearing the record and then sending the same PendingIntent again checks that a second
        // delivery sends nothing: the record stays null, the Sent box holds the body once and the
        // message is gone from the repository.
        smsManager.clearLastSentTextMessageParams()
        alarm.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(null, smsManager.lastSentTextMessageParams)
        assertEquals(listOf("On my way"), sentBodies().filter { it == "On my way" })
        assertTrue(appComponent.messageRepo.getScheduledMessages().isEmpty())
    }
}
