/*
 * A started service that restores one backup file per start request. start launches it as a
 * foreground service with the file path as an extra; onStartCommand moves it to the foreground
 * with the backup notification, runs the restore on an io thread and, back on the main thread,
 * turns the same notification into a finished notice with the restored count before stopping
 * itself.
 */
package com.eldevia.smslauncher.feature.backup

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import app.genius.messenger.sms.messages.R
import com.eldevia.smslauncher.manager.NotificationManager
import com.eldevia.smslauncher.repository.BackupRepository
import dagger.android.AndroidInjection
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Puts a backup's messages back into the SMS store in the foreground, with a notification while it
 * runs and when it ends.
 */
class RestoreBackupService : Service() {

    companion object {
        private const val EXTRA_PATH = "path"

        /**
         * startForegroundService obliges the service to call startForeground soon after starting,
         * which onStartCommand does first.
         */
        fun start(context: Context, path: String) {
            ContextCompat.startForegroundService(context, Intent(context, RestoreBackupService::class.java)
                    .putExtra(EXTRA_PATH, path))
        }
    }

    @Inject lateinit var backupRepo: BackupRepository
    @Inject lateinit var notificationManager: NotificationManager

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // Every start request must carry the path; without it this throws.
        val path = intent.getStringExtra(EXTRA_PATH)!!
        val notification = notificationManager.getNotificationForBackup()
        // The running and finished notices share BACKUP_RESTORE_ID, so the second replaces the
        // first.
        startForeground(NotificationManager.BACKUP_RESTORE_ID, notification.build())
        Single.fromCallable { backupRepo.performRestore(path) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { count ->
                    ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_DETACH)
                    // DETACH leaves the notification on screen once the service leaves the
                    // foreground, so it can be updated in place: progress cleared, no longer
                    // ongoing, with the count from performRestore in the text.
                    notificationManager.notify(NotificationManager.BACKUP_RESTORE_ID, notification
                            .setContentTitle(getString(R.string.backup_restored))
                            .setContentText(getString(R.string.backup_restored_count, count))
                            .setProgress(0, 0, false)
                            .setOngoing(false))
                    // Stops only if no newer start request has arrived since this one.
                    stopSelf(startId)
                }
        // If the process is killed mid-restore, the service is not restarted.
        return START_NOT_STICKY
    }

}
