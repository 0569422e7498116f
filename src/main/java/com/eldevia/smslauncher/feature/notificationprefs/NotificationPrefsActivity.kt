/*
 * Shows the notification settings and ties each row to a stored preference. onCreate inflates the
 * layout, wires a row that opens the system's settings for the messages channel, and binds the
 * previews, wake, three action, qkreply and qkreplyTapDismiss rows through bindChoice and
 * bindSwitch. Each binding returns a Disposable kept in one CompositeDisposable. onDestroy
 * disposes it, so no row keeps writing preferences after the activity ends.
 */
package com.eldevia.smslauncher.feature.notificationprefs

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import app.genius.messenger.sms.messages.R
import com.android.launcher3.util.Dimensions
import com.eldevia.smslauncher.common.base.QkThemedActivity
import com.eldevia.smslauncher.common.util.extensions.setVisible
import com.eldevia.smslauncher.databinding.NotificationPrefsActivityBinding
import com.eldevia.smslauncher.injection.appComponent
import com.eldevia.smslauncher.manager.NotificationManager
import dagger.android.AndroidInjection
import io.reactivex.disposables.CompositeDisposable

/**
 * The notification settings: channel, previews, wake, the notification's buttons and the popup.
 */
class NotificationPrefsActivity : QkThemedActivity() {

    /**
     * Holds the subscriptions of every row binding. It is disposed, not cleared, in onDestroy,
     * because the activity is not reused afterwards.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected members are in place before the
        // base class's onCreate runs.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        val binding = NotificationPrefsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(R.string.settings_notifications)
        showBackButton(true)
        // Top padding equal to the status bar's height keeps the content from being drawn under
        // the status bar.
        binding.root.setPadding(0, Dimensions.getStatusBarHeight(this), 0, 0)

        // Sound, vibration and the like are the messages channel's, set in the system's screen
        binding.notificationsO.setVisible(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        // The channel is created first so that a channel whose id starts with the messages prefix
        // exists; first throws NoSuchElementException when none does. The row is hidden below
        // Android O, where channels do not exist, so this listener only runs on O and later.
        binding.notificationsO.setOnClickListener {
            appComponent.notificationManager.createNotificationChannel()
            val channel = NotificationManagerCompat.from(this).notificationChannels
                    .first { it.id.startsWith(NotificationManager.MESSAGES_CHANNEL_PREFIX) }
            // Opens the system's settings for that one channel, named by package and channel id.
            startActivity(Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                    .putExtra(Settings.EXTRA_CHANNEL_ID, channel.id))
        }

        disposables.addAll(
                binding.previews.bindChoice(this, appComponent.qkDialog(), R.array.notification_preview_options, prefs.notificationPreviews()),
                binding.wake.bindSwitch(prefs.wakeScreen()),
                binding.action1.bindChoice(this, appComponent.qkDialog(), R.array.notification_actions, prefs.notifAction1),
                binding.action2.bindChoice(this, appComponent.qkDialog(), R.array.notification_actions, prefs.notifAction2),
                binding.action3.bindChoice(this, appComponent.qkDialog(), R.array.notification_actions, prefs.notifAction3),
                binding.qkreply.bindSwitch(prefs.qkreply),
                binding.qkreplyTapDismiss.bindSwitch(prefs.qkreplyTapDismiss))
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }
}
