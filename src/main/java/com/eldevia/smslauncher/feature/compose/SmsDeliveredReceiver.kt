/*
 * Marks a sent message as delivered when the delivery broadcast arrives, taking the message id
 * from the intent's extras.
 */
package com.eldevia.smslauncher.feature.compose

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.eldevia.smslauncher.repository.MessageRepository
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Receives the host's delivery report of a message sent with delivery reports on.
 */
class SmsDeliveredReceiver : BroadcastReceiver() {

    companion object {
        const val EXTRA_ID = "id"
    }

    @Inject lateinit var messageRepo: MessageRepository

    override fun onReceive(context: Context, intent: Intent) {
        // Injection must come first: messageRepo is lateinit and unset until this runs.
        AndroidInjection.inject(this, context)
        // An intent without the id extra passes 0.
        messageRepo.markDelivered(intent.getLongExtra(EXTRA_ID, 0))
    }

}
