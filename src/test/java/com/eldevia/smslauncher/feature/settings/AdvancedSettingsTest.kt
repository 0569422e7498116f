/*
 * Walks the advanced SettingsActivity row by row, checking that each change is written to
 * Preferences and shown again in the row. It covers a switch, a choice dialog, the swipe-actions
 * sub-screen reached from a row and left with onBackPressed, and the sync row. The sync row's
 * progress bar must appear on click and disappear later.
 */
package com.eldevia.smslauncher.feature.settings

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import app.genius.messenger.sms.messages.R
import com.eldevia.smslauncher.HostData
import com.eldevia.smslauncher.common.widget.PreferenceView
import com.eldevia.smslauncher.injection.appComponent
import com.eldevia.smslauncher.util.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdvancedSettingsTest {

    @Test
    fun rowsStoreAndShowTheirValues() {
        HostData.install()
        val prefs = appComponent.prefs
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

        val unicode = activity.findViewById<PreferenceView>(R.id.unicode)
        assertFalse(unicode.switchChecked())
        unicode.performClick()
        assertTrue(prefs.unicode.get())
        assertTrue(unicode.switchChecked())

        val mmsSize = activity.findViewById<PreferenceView>(R.id.mmsSize)
        mmsSize.performClick()
        assertFalse(pickInQkDialog("300 KB").isShowing)
        // The pick is stored as the value 1 while the summary shows its label, and making the pick
        // dismisses the dialog.
        assertEquals(1, prefs.mmsSize.get())
        assertEquals("300 KB", mmsSize.summary())

        activity.findViewById<PreferenceView>(R.id.swipeActions).performClick()
        idle()
        assertEquals("Archive", activity.findViewById<TextView>(R.id.leftTitle).text.toString())
        activity.findViewById<View>(R.id.left).performClick()
        pickInQkDialog("Delete")
        assertEquals(Preferences.SWIPE_ACTION_DELETE, prefs.swipeLeft.get())
        assertEquals("Delete", activity.findViewById<TextView>(R.id.leftTitle).text.toString())
        // Changing the left action leaves the right one at its archive value.
        assertEquals(Preferences.SWIPE_ACTION_ARCHIVE, prefs.swipeRight.get())

        activity.onBackPressed()
        idle()
        val progress = activity.findViewById<ProgressBar>(R.id.syncingProgress)
        activity.findViewById<PreferenceView>(R.id.sync).performClick()
        assertTrue(progress.isShown)
        // The bar is shown right after the click and hidden only later, so the test idles until it
        // is gone.
        idleUntil { !progress.isShown }
    }
}
