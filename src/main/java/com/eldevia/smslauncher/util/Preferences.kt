package com.eldevia.smslauncher.util

import android.content.Context
import android.provider.Settings
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences

/**
 * The user's settings, each an observable preference.
 */
class Preferences(context: Context) {

    private val rxPrefs = RxSharedPreferences.create(context.getSharedPreferences("settings", Context.MODE_PRIVATE))

    // 0 small, 1 normal, 2 large, 3 larger
    val textSize: Preference<Int> = rxPrefs.getInteger("textSize", 1)
    val appLanguage: Preference<String> = rxPrefs.getString("appLanguage", "EN - English")
    val sendDelay: Preference<Int> = rxPrefs.getInteger("sendDelay", 0)
    val delivery: Preference<Boolean> = rxPrefs.getBoolean("delivery", false)
    val autoDelete: Preference<Int> = rxPrefs.getInteger("autoDelete", 0)
    val qkreply: Preference<Boolean> = rxPrefs.getBoolean("qkreply", false)
    val signature: Preference<String> = rxPrefs.getString("signature", "")

    // 0 show name and message, 1 show name, 2 hide contents
    fun notificationPreviews(): Preference<Int> = rxPrefs.getInteger("notificationPreviews", 0)

    fun wakeScreen(): Preference<Boolean> = rxPrefs.getBoolean("wake", false)

    // Uri of the notification sound (RingtoneInfoManager)
    val ringtone: Preference<String> = rxPrefs.getString("ringtone", Settings.System.DEFAULT_NOTIFICATION_URI.toString())
}
