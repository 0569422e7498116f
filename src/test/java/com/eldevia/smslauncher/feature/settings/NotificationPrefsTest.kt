/*
 * Checks the notification preferences screen. The wake switch and the previews and third-action
 * choice dialogs store their pick in Preferences and show its label as the summary, and the
 * Android O row opens the system channel settings for this package.
 */
package com.eldevia.smslauncher.feature.settings

import android.provider.Settings
import app.genius.messenger.sms.messages.R
import com.eldevia.smslauncher.common.widget.PreferenceView
import com.eldevia.smslauncher.feature.notificationprefs.NotificationPrefsActivity
import com.eldevia.smslauncher.injection.appComponent
import com.eldevia.smslauncher.util.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationPrefsTest {

    @Test
    fun rowsStoreAndShowTheirValues() {
        val prefs = appComponent.prefs
        val activity = Robolectric.buildActivity(NotificationPrefsActivity::class.java).setup().get()

        val wake = activity.findViewById<PreferenceView>(R.id.wake)
        wake.performClick()
        // One click turns the switch on both in Preferences and in the row.
        assertTrue(prefs.wakeScreen().get())
        assertTrue(wake.switchChecked())

        val previews = activity.findViewById<PreferenceView>(R.id.previews)
        assertEquals("Show name and message", previews.summary())
        previews.performClick()
        pickInQkDialog("Hide contents")
        // Picking this label stores 2, and the summary changes from its starting label to the
        // chosen one.
        assertEquals(2, prefs.notificationPreviews().get())
        assertEquals("Hide contents", previews.summary())

        val action3 = activity.findViewById<PreferenceView>(R.id.action3)
        action3.performClick()
        pickInQkDialog("Archive")
        assertEquals(Preferences.NOTIFICATION_ACTION_ARCHIVE, prefs.notifAction3.get())
        assertEquals("Archive", action3.summary())

        activity.findViewById<PreferenceView>(R.id.notificationsO).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        // The system settings screen is told which app to show through EXTRA_APP_PACKAGE, which
        // must be this activity's package.
        assertEquals(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS, intent.action)
        assertEquals(activity.packageName, intent.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }
}
