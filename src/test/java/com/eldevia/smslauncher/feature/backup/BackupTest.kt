/*
 * Runs a full backup and restore through BackupActivity and RestoreBackupService against the
 * seeded SMS store. The work runs off the main thread, so waitFor polls until the screen or the
 * notifications show the result. After one message is deleted, restoring the first backup file
 * must bring back just that message.
 */
package com.eldevia.smslauncher.feature.backup

import android.app.NotificationManager
import android.os.Looper
import android.provider.Telephony.Sms
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.genius.messenger.sms.messages.R
import com.eldevia.smslauncher.HostData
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
class BackupTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Polls every 10 ms for up to five seconds, idling the main looper each time so posted UI
     * updates run; a timeout fails with an IllegalStateException from check.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Reads every SMS body in date order; use closes the cursor once the sequence is collected.
     */
    private fun bodies(): List<String> = context.contentResolver.query(Sms.CONTENT_URI, arrayOf(Sms.BODY), null, null, Sms.DATE)!!
            .use { cursor -> generateSequence { if (cursor.moveToNext()) cursor.getString(0) else null }.toList() }

    @Before
    fun setUp() {
        HostData.install()
        HostData.sample()
    }

    @Test
    fun backupThenRestorePutsBackOnlyTheMissingMessages() {
        val activity = Robolectric.buildActivity(BackupActivity::class.java).setup().get()
        val lastBackup = activity.findViewById<TextView>(R.id.lastBackup)!!
        assertEquals(context.getString(R.string.backup_never), lastBackup.text.toString())

        activity.findViewById<View>(R.id.backup)!!.performClick()
        waitFor { lastBackup.text.startsWith("Last backup") }

        // Deleting one row after the backup leaves a known gap for the restore to fill.
        context.contentResolver.delete(Sms.CONTENT_URI, "${Sms.BODY} = ?", arrayOf("The package arrived"))
        activity.findViewById<View>(R.id.restore)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.empty)!!.visibility)
        dialog.findViewById<RecyclerView>(R.id.files)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val intent = shadowOf(context).nextStartedService
        assertEquals(RestoreBackupService::class.java.name, intent.component!!.className)
        // The shadow only records the started service, so it is built and started by hand with the
        // same intent.
        Robolectric.buildService(RestoreBackupService::class.java, intent).create().startCommand(0, 1)
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        waitFor { notifications.allNotifications.any { shadowOf(it).contentText == "1 messages restored" } }

        val bodies = bodies()
        // Four means the three remaining messages were not duplicated and only the deleted one
        // came back.
        assertEquals(4, bodies.size)
        assertTrue("The package arrived" in bodies)
    }
}
