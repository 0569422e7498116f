/*
 * Rebuilds the offered sounds on every call and maps the stored ringtone preference back to one of
 * them by exact uri match.
 */
package com.eldevia.smslauncher.feature.customize.ringtone

import android.provider.Settings
import com.eldevia.smslauncher.common.QKApplication
import com.eldevia.smslauncher.injection.appComponent

/**
 * The sounds the app offers (the system default first, then the app's own in res/raw) and the
 * one chosen for notifications.
 */
object RingtoneInfoManager {

    /**
     * Order matters: the name at index i gets raw resource ringtone_(i+1), so Bell is ringtone_1
     * and Twinkle ringtone_10.
     */
    private val names = listOf("Bell", "Chime", "Ding", "Drop", "Glass", "Note", "Pop", "Pulse", "Ripple", "Twinkle")

    fun getAppRingtoneInfo(): List<RingtoneInfo> =
            listOf(RingtoneInfo("Default", Settings.System.DEFAULT_NOTIFICATION_URI.toString())) +
                    names.mapIndexed { index, name ->
                        RingtoneInfo(name, "android.resource://${QKApplication.context.packageName}/raw/ringtone_${index + 1}")
                    }

    /**
     * Null when the stored uri equals none of the offered ones.
     */
    fun getCurSound(): RingtoneInfo? = appComponent.prefs.ringtone.get().let { uri ->
        getAppRingtoneInfo().firstOrNull { it.uri == uri }
    }

    fun setCurSound(info: RingtoneInfo) {
        appComponent.prefs.ringtone.set(info.uri)
    }
}
