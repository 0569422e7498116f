/*
 * Keeps the app's settings in one private shared-preferences file, each setting wrapped as an
 * RxSharedPreferences Preference that can be read, set or observed. Properties are created once
 * per Preferences instance. notificationPreviews and wakeScreen instead build a new Preference
 * object on each call, over the same stored key. Integer settings that pick from a list store an
 * index or one of the companion constants. The defaults given here apply only while a key has
 * never been written.
 */
package com.eldevia.smslauncher.util

import android.content.Context
import android.provider.Settings
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences

/**
 * The user's settings, each an observable preference.
 */
class Preferences(context: Context) {

    /**
     * Every preference below shares this one store, so two Preferences instances over the same
     * context read and write the same keys.
     */
    private val rxPrefs = RxSharedPreferences.create(context.getSharedPreferences("settings", Context.MODE_PRIVATE))

    // 0 small, 1 normal, 2 large, 3 larger
    val textSize: Preference<Int> = rxPrefs.getInteger("textSize", 1)
    val appLanguage: Preference<String> = rxPrefs.getString("appLanguage", "EN - English")
    /**
     * Zero sends at once; ComposeActivityTest sets 1 and expects the message to be held back until
     * the main looper is advanced.
     */
    val sendDelay: Preference<Int> = rxPrefs.getInteger("sendDelay", 0)
    /**
     * When true, the sent SMS carries a delivery intent; when false, the compose tests expect that
     * intent to be null.
     */
    val delivery: Preference<Boolean> = rxPrefs.getBoolean("delivery", false)
    val autoDelete: Preference<Int> = rxPrefs.getInteger("autoDelete", 0)
    val qkreply: Preference<Boolean> = rxPrefs.getBoolean("qkreply", false)
    /**
     * The empty default adds nothing; a non-empty signature is appended to the outgoing text after
     * a newline.
     */
    val signature: Preference<String> = rxPrefs.getString("signature", "")

    // 0 show name and message, 1 show name, 2 hide contents
    fun notificationPreviews(): Preference<Int> = rxPrefs.getInteger("notificationPreviews", 0)

    /**
     * The stored key is "wake", not the function name, which matters when reading or migrating
     * saved data.
     */
    fun wakeScreen(): Preference<Boolean> = rxPrefs.getBoolean("wake", false)

    // Each a SWIPE_ACTION_ constant, by index into swipe_actions
    val swipeRight: Preference<Int> = rxPrefs.getInteger("swipeRight", SWIPE_ACTION_ARCHIVE)
    val swipeLeft: Preference<Int> = rxPrefs.getInteger("swipeLeft", SWIPE_ACTION_ARCHIVE)

    // Strip accents from outgoing text
    val unicode: Preference<Boolean> = rxPrefs.getBoolean("unicode", false)
    val mobileOnly: Preference<Boolean> = rxPrefs.getBoolean("mobileOnly", false)
    val longAsMms: Preference<Boolean> = rxPrefs.getBoolean("longAsMms", false)
    // Index into mms_sizes
    val mmsSize: Preference<Int> = rxPrefs.getInteger("mmsSize", 2)

    /**
     * By default the first two notification buttons are read and reply, and the third shows
     * nothing.
     */
    val notifAction1: Preference<Int> = rxPrefs.getInteger("notifAction1", NOTIFICATION_ACTION_READ)
    val notifAction2: Preference<Int> = rxPrefs.getInteger("notifAction2", NOTIFICATION_ACTION_REPLY)
    val notifAction3: Preference<Int> = rxPrefs.getInteger("notifAction3", NOTIFICATION_ACTION_NONE)
    val qkreplyTapDismiss: Preference<Boolean> = rxPrefs.getBoolean("qkreplyTapDismiss", true)

    // Uri of the notification sound (RingtoneInfoManager)
    val ringtone: Preference<String> = rxPrefs.getString("ringtone", Settings.System.DEFAULT_NOTIFICATION_URI.toString())

    /**
     * These numbers are what gets stored, so renumbering a constant changes the meaning of
     * settings already saved.
     */
    companion object {
        // Swipe actions on a conversation row (swipeLeft, swipeRight)
        const val SWIPE_ACTION_NONE = 0
        const val SWIPE_ACTION_ARCHIVE = 1
        const val SWIPE_ACTION_DELETE = 2
        const val SWIPE_ACTION_BLOCK = 3
        const val SWIPE_ACTION_READ = 4
        const val SWIPE_ACTION_UNREAD = 5

        // Notification buttons (notifAction1..3), by index into notification_actions
        const val NOTIFICATION_ACTION_NONE = 0
        const val NOTIFICATION_ACTION_ARCHIVE = 1
        const val NOTIFICATION_ACTION_DELETE = 2
        const val NOTIFICATION_ACTION_READ = 3
        const val NOTIFICATION_ACTION_REPLY = 4
    }
}
