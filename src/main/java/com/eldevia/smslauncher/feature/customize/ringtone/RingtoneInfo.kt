package com.eldevia.smslauncher.feature.customize.ringtone

/**
 * A notification sound the user can pick: its shown name and its uri.
 */
data class RingtoneInfo(val name: String, val uri: String)
