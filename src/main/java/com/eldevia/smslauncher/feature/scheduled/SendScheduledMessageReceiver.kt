/*
 * Schedules and fires the sending of scheduled messages. schedule sets an alarm whose broadcast
 * carries the message id, and onReceive hands that id to send. send looks the message up, removes
 * it from the scheduled list and sends its body to each recipient. ScheduledActivity also calls
 * send directly to send a message at once.
 */
package com.eldevia.smslauncher.feature.scheduled

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.telephony.SubscriptionManager
import com.eldevia.smslauncher.model.ScheduledMessage
import com.eldevia.smslauncher.repository.MessageRepository
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Sends a scheduled message when its alarm goes off.
 */
class SendScheduledMessageReceiver : BroadcastReceiver() {

    companion object {
        private const val EXTRA_ID = "id"

        fun schedule(context: Context, message: ScheduledMessage) {
            // The request code is the message id as an Int, so each message gets its own
            // PendingIntent. FLAG_UPDATE_CURRENT lets rescheduling the same message replace its
            // extras.
            val intent = PendingIntent.getBroadcast(context, message.id.toInt(),
                    Intent(context, SendScheduledMessageReceiver::class.java).putExtra(EXTRA_ID, message.id),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val alarmManager = context.getSystemService(AlarmManager::class.java)!!
            // From Android S an exact alarm needs the app's permission. Without it the inexact
            // alarm is set, which may fire somewhat after message.date.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, message.date, intent)
            } else {
                alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, message.date, intent)
            }
        }

        /**
         * Takes the message off the scheduled list, sends it to each recipient and stores it as
         * sent. A message no longer on the list is not sent.
         */
        fun send(context: Context, messageRepo: MessageRepository, id: Long) {
            val message = messageRepo.getScheduledMessages().firstOrNull { it.id == id } ?: return
            // The message is deleted before sending, so a second alarm or tap for the same id
            // finds nothing and returns.
            messageRepo.deleteScheduledMessage(id)
            val subId = SubscriptionManager.getDefaultSmsSubscriptionId()
            // Every recipient gets the same body through the default SMS subscription.
            message.recipients.forEach { address -> messageRepo.sendSms(subId, 0, address, message.body) }
        }
    }

    @Inject lateinit var messageRepo: MessageRepository

    override fun onReceive(context: Context, intent: Intent) {
        AndroidInjection.inject(this, context)
        // A missing extra reads as 0, and send then returns without sending unless some scheduled
        // message has id 0.
        send(context, messageRepo, intent.getLongExtra(EXTRA_ID, 0))
    }

}
