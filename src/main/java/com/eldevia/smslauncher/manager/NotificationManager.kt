/*
 * Creates the app's notification channels and posts the notifications of its own work through
 * NotificationManagerCompat. The messages channel follows the ringtone currently chosen:
 * createNotificationChannel derives a channel id from the sound, keeps only that channel among the
 * message channels and creates it with the sound. The backup and restore channel is separate and
 * is created each time its notification builder is requested. Before Android 8 no channels are
 * created and builders take the channel id without using it.
 */
package com.eldevia.smslauncher.manager

import android.app.NotificationChannel
import android.content.Context
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.genius.messenger.sms.messages.R
import com.eldevia.smslauncher.feature.customize.ringtone.RingtoneInfoManager

/**
 * The app's notification channels and the notifications of its own work.
 */
class NotificationManager(private val context: Context) {

    companion object {
        const val MESSAGES_CHANNEL_PREFIX = "messages_"
        const val BACKUP_RESTORE_CHANNEL_ID = "backup_restore"
        const val BACKUP_RESTORE_ID = 1
    }

    private val notificationManager = NotificationManagerCompat.from(context)

    /**
     * Uses the chosen ringtone's uri when RingtoneInfoManager has one, and otherwise the system's
     * default notification sound.
     */
    private fun sound(): Uri = RingtoneInfoManager.getCurSound()?.let { Uri.parse(it.uri) } ?: Settings.System.DEFAULT_NOTIFICATION_URI

    /**
     * A channel's sound can't change once created, so each sound gets its own channel and the
     * channels of the other sounds are deleted.
     */
    fun createNotificationChannel() {
        // Notification channels exist only from Android 8, so older systems need nothing here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val sound = sound()
        // The same sound always gives the same id, so calling this again with an unchanged
        // ringtone keeps the existing channel. The hash can be negative, which puts a minus sign
        // in the id.
        val id = MESSAGES_CHANNEL_PREFIX + sound.toString().hashCode()
        // Only ids with the messages prefix are removed, so the backup and restore channel
        // survives a ringtone change.
        notificationManager.notificationChannels
                .filter { it.id.startsWith(MESSAGES_CHANNEL_PREFIX) && it.id != id }
                .forEach { notificationManager.deleteNotificationChannel(it.id) }
        val channel = NotificationChannel(id, context.getString(R.string.notification_channel_messages),
                android.app.NotificationManager.IMPORTANCE_HIGH)
        channel.setSound(sound, AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build())
        notificationManager.createNotificationChannel(channel)
    }

    fun getNotificationForBackup(): NotificationCompat.Builder {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists doesn't create a second one, so this can
            // run on every call.
            notificationManager.createNotificationChannel(NotificationChannel(BACKUP_RESTORE_CHANNEL_ID,
                    context.getString(R.string.backup_restore_channel), android.app.NotificationManager.IMPORTANCE_LOW))
        }
        // Gives an ongoing notification with an indeterminate bar. The builder is returned unbuilt
        // so the caller can still change it before notify builds it.
        return NotificationCompat.Builder(context, BACKUP_RESTORE_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_placeholder)
                .setContentTitle(context.getString(R.string.backup_restoring))
                .setProgress(0, 0, true)
                .setOngoing(true)
    }

    /**
     * Posting again under the same id replaces the earlier notification instead of adding one.
     */
    fun notify(id: Int, builder: NotificationCompat.Builder) {
        notificationManager.notify(id, builder.build())
    }

}
