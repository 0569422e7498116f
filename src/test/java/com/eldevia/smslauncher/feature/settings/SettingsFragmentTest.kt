/*
 * Hosts SettingsFragment in a plain AppCompatActivity and checks what each row does. It covers
 * rows that open screens, switches and choice dialogs written to Preferences, the signature
 * editor, the subscription row shown only to users who are not premium, and the inbox cleaner.
 * click() taps a row, idles and returns the next activity the host started, so each assertion sees
 * only what that tap launched. The inbox cleaner tests add two old messages beside the sample data
 * and follow the days dialog into a confirmation dialog. They then check the message count, the
 * stored days and the pending job.
 */
package com.eldevia.smslauncher.feature.settings

import android.app.job.JobScheduler
import android.content.DialogInterface
import android.content.Intent
import android.provider.Telephony.Sms
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppCompatActivity
import app.genius.messenger.sms.messages.R
import com.eldevia.smslauncher.HostData
import com.eldevia.smslauncher.common.base.BaseConfig
import com.eldevia.smslauncher.common.widget.PreferenceView
import com.eldevia.smslauncher.common.widget.RateStarContainer
import com.eldevia.smslauncher.common.util.extensions.baseConfig
import com.eldevia.smslauncher.feature.backup.BackupActivity
import com.eldevia.smslauncher.feature.billing.SubscriptionActivity
import com.eldevia.smslauncher.feature.blocking.BlockingActivity
import com.eldevia.smslauncher.feature.customize.ringtone.RingtoneActivity
import com.eldevia.smslauncher.feature.main.ArchivedActivity
import com.eldevia.smslauncher.feature.notificationprefs.NotificationPrefsActivity
import com.eldevia.smslauncher.feature.scheduled.ScheduledActivity
import com.eldevia.smslauncher.injection.appComponent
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so every use reads appComponent.prefs as it stands after HostData.install() has
     * run.
     */
    private val prefs get() = appComponent.prefs
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        HostData.install()
        activity = host()
    }

    private fun host() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().also {
        // commitNow adds the fragment synchronously, so its rows can be found as soon as host
        // returns.
        it.supportFragmentManager.beginTransaction().add(android.R.id.content, SettingsFragment()).commitNow()
    }

    private fun row(id: Int) = activity.findViewById<View>(id)
    private fun pref(id: Int) = activity.findViewById<PreferenceView>(id)
    private fun click(id: Int): Intent? {
        row(id).performClick()
        idle()
        // nextStartedActivity removes the intent it returns, and it is null when the tap started
        // nothing.
        return shadowOf(activity).nextStartedActivity
    }

    /**
     * Counts every row in the SMS provider, across all boxes.
     */
    private fun smsCount() = app.contentResolver.query(Sms.CONTENT_URI, null, null, null, null)!!.use { it.count }

    @Test
    fun rowsDoWhatTheySay() {
        assertEquals(SubscriptionActivity::class.java.name, click(R.id.subscription_entry)?.component?.className)
        assertEquals(SubscriptionActivity::class.java.name, click(R.id.item_remove_ad)?.component?.className)
        assertEquals(ArchivedActivity::class.java.name, click(R.id.item_archive)?.component?.className)
        assertEquals(BackupActivity::class.java.name, click(R.id.item_backup)?.component?.className)
        assertEquals(ScheduledActivity::class.java.name, click(R.id.item_scheduled)?.component?.className)
        assertEquals(BlockingActivity::class.java.name, click(R.id.item_blocking)?.component?.className)
        assertEquals(RingtoneActivity::class.java.name, click(R.id.item_ringtone)?.component?.className)
        assertEquals(NotificationPrefsActivity::class.java.name, click(R.id.item_notification_custom_actions)?.component?.className)
        assertEquals(SettingsActivity::class.java.name, click(R.id.item_advanced)?.component?.className)
        assertEquals(FeedbackActivity::class.java.name, click(R.id.item_feedback)?.component?.className)
        // The privacy row opens an intent whose data is the policy address kept in BaseConfig.
        assertEquals(BaseConfig.PRIVACY_POLICY, click(R.id.item_privacy_policy)?.dataString)
        assertEquals("Version 1.0.7", pref(R.id.item_about).summary())
        click(R.id.item_rate)
        // The rate row opens the rating dialog, with its star area inside a RateStarContainer, and
        // launches no activity.
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.rate_area).parent is RateStarContainer)

        click(R.id.item_delivery_report)
        assertTrue(prefs.delivery.get())
        assertTrue(row(R.id.item_delivery_report).switchChecked())
        click(R.id.item_notification_wake)
        assertTrue(prefs.wakeScreen().get())
        click(R.id.item_notification_popup)
        assertTrue(prefs.qkreply.get())

        click(R.id.item_notification_previews)
        pickInQkDialog("Show name")
        assertEquals(1, prefs.notificationPreviews().get())
        assertEquals("Show name", pref(R.id.item_notification_previews).summary())

        click(R.id.item_delay_sending)
        pickInQkDialog("Medium (5 seconds)")
        assertEquals(2, prefs.sendDelay.get())
        assertEquals("Medium (5 seconds)", pref(R.id.item_delay_sending).summary())

        click(R.id.item_language)
        pickInQkDialog("DE - Deutsch")
        // The language is stored as its display label, while the app locale is set to the matching
        // tag, de.
        assertEquals("DE - Deutsch", prefs.appLanguage.get())
        assertEquals("DE - Deutsch", pref(R.id.item_language).summary())
        assertEquals("de", AppCompatDelegate.getApplicationLocales().toLanguageTags())

        click(R.id.item_signature)
        var dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.settings_signature_title), dialog.findViewById<EditText>(R.id.field)!!.hint)
        dialog.findViewById<EditText>(R.id.field)!!.setText("-- Ann")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("-- Ann", prefs.signature.get())
        assertEquals("-- Ann", pref(R.id.item_signature).summary())
        click(R.id.item_signature)
        dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("-- Ann", dialog.findViewById<EditText>(R.id.field)!!.text.toString())
        // The negative button clears the signature instead of keeping it, and the summary falls
        // back to the default string.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals("", prefs.signature.get())
        assertEquals(app.getString(R.string.settings_signature_summary), pref(R.id.item_signature).summary())
    }

    @Test
    fun subscriptionEntryOnlyForUsersNotPremium() {
        app.baseConfig.subscriptionMonthly = false
        // Each host() builds a new activity and fragment, so the row's visibility is read again
        // after the flag changes.
        assertTrue(host().findViewById<View>(R.id.subscription_entry).isShown)
        app.baseConfig.subscriptionMonthly = true
        try {
            assertFalse(host().findViewById<View>(R.id.subscription_entry).isShown)
        } finally {
            // Reset in finally so the premium flag does not stay set for other tests if the
            // assertion fails.
            app.baseConfig.subscriptionMonthly = false
        }
    }

    /** Picks the number of days in the inbox cleaner's dialog; returns the confirmation dialog. */
    private fun pickCleanerDays(days: String): AlertDialog {
        click(R.id.item_inbox_cleaner)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.days)!!.setText(days)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The confirmation replaces the days dialog as the latest one, so waiting for a different
        // latest dialog waits for the confirmation.
        idleUntil { ShadowDialog.getLatestDialog() != dialog }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    private fun oldMessages() {
        HostData.sample()
        // One day in milliseconds is 24 × 60 × 60 × 1000 = 86_400_000; the two messages are 40 and
        // 50 days old, both past a 30-day limit.
        val day = 86_400_000L
        HostData.sms("5550004", "Old news", System.currentTimeMillis() - 40 * day)
        HostData.sms("5550004", "Older news", System.currentTimeMillis() - 50 * day)
    }

    /**
     * A getter, so each use lists the pending jobs at that moment.
     */
    private val jobs get() = app.getSystemService(JobScheduler::class.java).allPendingJobs

    @Test
    fun inboxCleanerConfirmed() {
        oldMessages()
        val confirm = pickCleanerDays("30")
        // Both added messages are older than 30 days, so the count is 2.
        assertEquals("This will delete 2 messages now. Continue?",
                confirm.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The sample data and the two old messages make 6 messages; deleting the two leaves 4, and
        // the limit of 30 is stored when the dialog is confirmed.
        idleUntil { prefs.autoDelete.get() == 30 && smsCount() == 4 }
        // Turning the cleaner on leaves exactly one pending job.
        assertEquals(1, jobs.size)
        assertEquals("Delete messages older than 30 days", pref(R.id.item_inbox_cleaner).summary())

        // Reopening the cleaner and pressing its neutral button turns it off: the limit returns to
        // 0, the job is cancelled and the summary shows the never string.
        click(R.id.item_inbox_cleaner)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        idleUntil { prefs.autoDelete.get() == 0 && jobs.isEmpty() }
        assertEquals(app.getString(R.string.settings_auto_delete_never), pref(R.id.item_inbox_cleaner).summary())
    }

    @Test
    fun inboxCleanerCancelled() {
        oldMessages()
        val confirm = pickCleanerDays("30")
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        // The pause and second idle let work started by the dialog post back before the asserts
        // check that nothing changed.
        Thread.sleep(100)
        idle()
        assertEquals(0, prefs.autoDelete.get())
        // All 6 messages remain, the limit stays 0 and no job is scheduled, so cancelling undoes
        // the pick of 30 days.
        assertEquals(6, smsCount())
        assertTrue(jobs.isEmpty())
        assertFalse(confirm.isShowing)
    }
}
