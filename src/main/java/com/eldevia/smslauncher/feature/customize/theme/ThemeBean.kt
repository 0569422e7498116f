/*
 * Describes one theme as a serializable value: its id, key, name and style, plus defaulted font,
 * bubble index and avatar color array.
 */
package com.eldevia.smslauncher.feature.customize.theme

import app.genius.messenger.sms.messages.R

import com.eldevia.smslauncher.common.util.FontUtils

import java.io.Serializable

class ThemeBean(
    val id: Int,
    val key: String,
    val name: String,
    val themeRes: Int,
    val fontKey: String = FontUtils.FONT_KEY_DEFAULT,
    val bubbleIndex: Int = 0,
    val avatarColors: Int = R.array.random_colors,
) : Serializable {
    /**
     * Decided by the key alone; the id is not checked.
     */
    val isDefaultTheme: Boolean
        get() = key == "default"
}
