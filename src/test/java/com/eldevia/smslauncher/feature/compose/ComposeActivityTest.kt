/*
 * Drives ComposeActivity over the seeded SMS store. Robolectric's shadow SmsManager records what
 * is sent, so sending is checked through the last sent-text parameters. open builds and idles an
 * activity for an intent, and openThread looks up the thread id by address. send types into the
 * message field, presses send and idles. bodies lays the list out at a fixed size so its rows
 * exist before their texts are read.
 */
package com.eldevia.smslauncher.feature.compose

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.telephony.SmsManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.genius.messenger.sms.messages.R
import com.eldevia.smslauncher.HostData
import com.eldevia.smslauncher.common.util.extensions.baseConfig
import com.eldevia.smslauncher.feature.customize.bubble.BubbleManager
import com.eldevia.smslauncher.injection.appComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
class ComposeActivityTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use shadows the SmsManager service as fetched at that moment.
     */
    private val sms get() = shadowOf(context.getSystemService(SmsManager::class.java))

    @Before
    fun setUp() {
        HostData.install()
        HostData.sample()
    }

    private fun open(intent: Intent): ComposeActivity =
            Robolectric.buildActivity(ComposeActivity::class.java, intent).setup().get().also { idle() }

    private fun openThread(address: String) = open(Intent(context, ComposeActivity::class.java)
            .putExtra("threadId", appComponent.conversationRepo.getThreadId(address)))

    private fun <T : android.view.View> android.app.Activity.v(id: Int): T = findViewById<T>(id)!!

    private fun <T : android.view.View> android.view.View.v(id: Int): T = findViewById<T>(id)!!

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun ComposeActivity.bodies(): List<String> {
        val list = v<RecyclerView>(R.id.messageList)
        // Measuring and laying out at 1080 by 1800 makes the RecyclerView create its rows; without
        // this childCount can be zero, and only rows that fit are read.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1800)
        return (0 until list.childCount).map { list.getChildAt(it).v<TextView>(R.id.body).text.toString() }
    }

    private fun ComposeActivity.send(text: String) {
        v<TextView>(com.applovin.sdk.R.id.message).text = text
        v<android.view.View>(R.id.send).performClick()
        idle()
    }

    @Test
    fun showsTheThreadInTheChosenBubbles() {
        // Bubble index 3 selects the fourth entry of both the incoming and the outgoing bubble
        // lists, checked against the resource each background was created from.
        context.baseConfig.bubbleIndex.set(3)
        val activity = openThread("5550001")

        assertEquals("Alice Smith", activity.v<TextView>(R.id.toolbarTitle).text.toString())
        assertEquals(listOf("Are we still on for lunch?", "Yes, see you at noon"), activity.bodies())
        val list = activity.v<RecyclerView>(R.id.messageList)
        val incoming = list.getChildAt(0)
        val outgoing = list.getChildAt(1)
        // Only looked up: the non-null assertion in v fails the test if the incoming row has no
        // avatar view.
        incoming.v<android.view.View>(R.id.avatar)
        assertEquals(BubbleManager.incomingBubbles[3], shadowOf(incoming.v<TextView>(R.id.body).background).createdFromResId)
        assertEquals(BubbleManager.outgoingBubbles[3], shadowOf(outgoing.v<TextView>(R.id.body).background).createdFromResId)
        assertTrue(outgoing.v<TextView>(R.id.timestamp).text.isNotEmpty())
    }

    @Test
    fun sendsTypedTextWithSignatureAndWithoutAccents() {
        // With accent stripping on, both the typed text and the signature lose their accents, and
        // the signature follows the text after a newline.
        appComponent.prefs.signature.set("Zoë")
        appComponent.prefs.unicode.set(true)
        val activity = openThread("5550001")

        activity.send("Café at noon")

        val params = sms.lastSentTextMessageParams
        assertEquals("5550001", params.destinationAddress)
        assertEquals("Cafe at noon\nZoe", params.text)
        assertNull(params.deliveryIntent)
        assertEquals("Cafe at noon\nZoe", activity.bodies().last())
        assertEquals("", activity.v<TextView>(com.applovin.sdk.R.id.message).text.toString())

        // After clearing, whitespace-only text must send nothing and add no row, leaving the two
        // earlier rows plus the one just sent.
        sms.clearLastSentTextMessageParams()
        activity.send("   ")
        assertNull(sms.lastSentTextMessageParams)
        assertEquals(3, activity.bodies().size)
    }

    @Test
    fun smsIntentOpensTheConversationWithThatNumber() {
        // smsto: with a number that already has a thread opens that thread; sms: with a contact's
        // second number opens an empty thread titled with that contact, and the message sent there
        // is stored under that number's thread.
        val existing = open(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:5550002")))
        assertEquals(listOf("The package arrived"), existing.bodies())

        val fresh = open(Intent(Intent.ACTION_VIEW, Uri.parse("sms:555-0009")))
        assertEquals("Bob Jones", fresh.v<TextView>(R.id.toolbarTitle).text.toString())
        assertTrue(fresh.bodies().isEmpty())
        fresh.send("Hello Bob")
        assertEquals("555-0009", sms.lastSentTextMessageParams.destinationAddress)
        assertEquals(listOf("Hello Bob"), fresh.bodies())
        assertEquals(listOf("Hello Bob"), appComponent.messageRepo
                .getMessages(appComponent.conversationRepo.getThreadId("555-0009")).map { it.body })
    }

    @Test
    fun longPressShowsTheMessageDetails() {
        val activity = openThread("5550003")
        // Called for its layout side effect, so the first row exists before it is long-pressed.
        activity.bodies()
        activity.v<RecyclerView>(R.id.messageList).getChildAt(0).performLongClick()
        idle()

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val message = appComponent.messageRepo.getMessages(appComponent.conversationRepo.getThreadId("5550003")).first()
        // The dialog must show exactly the text MessageDetailsFormatter builds for the stored
        // message.
        assertEquals(com.eldevia.smslauncher.common.util.MessageDetailsFormatter(activity, appComponent.dateFormatter).format(message),
                dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun delayedSendAndDeliveryReport() {
        // With a send delay of 1 nothing is sent at first; advancing the looper three seconds
        // sends the message, and firing its delivery intent marks it delivered, which the details
        // dialog then shows.
        appComponent.prefs.sendDelay.set(1)
        appComponent.prefs.delivery.set(true)
        openThread("5550003").send("On my way")
        assertNull(sms.lastSentTextMessageParams)

        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        sms.lastSentTextMessageParams.deliveryIntent.send()
        idle()
        val activity = openThread("5550003")
        assertEquals("On my way", activity.bodies().last())
        // Row 1 is the new message, after the thread's one earlier message.
        activity.v<RecyclerView>(R.id.messageList).getChildAt(1).performLongClick()
        idle()
        val details = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text
        assertTrue(details.toString(), details.contains("Delivered: "))
    }

    @Test
    fun scheduleButtonStoresTheNextMessageInsteadOfSendingIt() {
        val activity = openThread("5550001")
        activity.v<android.view.View>(R.id.attach).performClick()
        activity.v<android.view.View>(R.id.schedule).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // updateDate counts months from 0, so 0 is the first month.
            updateDate(2030, 0, 15)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idle()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
            updateTime(9, 30)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idle()
        val time = activity.v<TextView>(R.id.scheduledTime).text.toString()
        // Only the chosen year and 9:30 are checked, not the full format of the shown time.
        assertTrue(time, time.contains("2030") && time.contains("9:30"))

        activity.send("Happy new decade")

        // A scheduled send stores the message with its recipients instead of sending it, leaves
        // the list at its two earlier rows and hides the scheduled-time group again.
        assertNull(sms.lastSentTextMessageParams)
        val scheduled = appComponent.messageRepo.getScheduledMessages().single()
        assertEquals("Happy new decade", scheduled.body)
        assertEquals(listOf("5550001"), scheduled.recipients.toList())
        assertEquals(2, activity.bodies().size)
        assertEquals(android.view.View.GONE, activity.v<android.view.View>(R.id.scheduledGroup).visibility)
    }
}
