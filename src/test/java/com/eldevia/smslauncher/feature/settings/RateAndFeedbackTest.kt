/*
 * Checks the rating dialog and where each score leads. rate() opens the dialog on a
 * SettingsActivity, taps a star, checks the title and submits, then hands back the activity and
 * the intent it started. Five stars go to the store listing and mark the app rated, while fewer go
 * to FeedbackActivity. On that screen, once text is entered, the send button opens a mail chooser
 * and finishes the screen.
 */
package com.eldevia.smslauncher.feature.settings

import android.content.Intent
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.genius.messenger.sms.messages.R
import com.eldevia.smslauncher.common.util.extensions.baseConfig
import com.eldevia.smslauncher.common.widget.RateStarLayout
import com.eldevia.smslauncher.injection.appComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RateAndFeedbackTest {

    private fun rate(stars: Int): Pair<AppCompatActivity, Intent> {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        appComponent.navigator.showRateDialog(activity)
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        // Submit stays disabled until a star is chosen.
        assertFalse(dialog.findViewById<Button>(R.id.btn).isEnabled)
        // Stars are the layout's children in order, so a rating of n taps child n - 1; for 3 stars
        // that is child 2, and the title must then be the third string in texts.
        dialog.findViewById<RateStarLayout>(R.id.rate_area).getChildAt(stars - 1).performClick()
        val texts = arrayOf(R.string.message_five_star_one_text, R.string.message_five_star_two_text,
                R.string.message_five_star_three_text, R.string.message_five_star_four_text, R.string.message_five_star_five_text)
        assertEquals(activity.getString(texts[stars - 1]), dialog.findViewById<TextView>(R.id.title).text.toString())
        dialog.findViewById<Button>(R.id.btn).performClick()
        assertFalse(dialog.isShowing)
        return activity to shadowOf(activity).nextStartedActivity
    }

    @Test
    fun fiveStarsOpenTheStoreAndMarkRated() {
        val (activity, intent) = rate(5)
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market://details?id=${activity.packageName}", intent.dataString)
        assertTrue(activity.baseConfig.rateDialogRated.get())
    }

    @Test
    fun fewerStarsOpenFeedback() {
        val (activity, intent) = rate(3)
        assertEquals(FeedbackActivity::class.java.name, intent.component?.className)
        assertFalse(activity.baseConfig.rateDialogRated.get())

        // The feedback screen is built from the intent that rate() captured, so it starts the way
        // the rating flow would start it.
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java, intent).setup().get()
        val send = feedback.findViewById<Button>(R.id.feedback_send)
        assertFalse(send.isEnabled)
        feedback.findViewById<TextView>(R.id.feedback_content).text = "Love the themes"
        assertTrue(send.isEnabled)
        send.performClick()
        val chooser = shadowOf(feedback).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("content:Love the themes;"))
        assertTrue(feedback.isFinishing)
    }
}
