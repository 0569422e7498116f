package com.eldevia.smslauncher.common.util.extensions

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import com.eldevia.smslauncher.common.base.BaseConfig
import com.eldevia.smslauncher.feature.customize.theme.ThemeBean
import com.eldevia.smslauncher.feature.customize.theme.ThemeManager

val Context.baseConfig: BaseConfig
    get() = getBaseConfig(this)

/**
 * The colour of text that stands on the applied wallpaper, or null while none is applied.
 */
val Context.wallpaperTextColor: Int?
    get() = baseConfig.wallpaperContrastColor.get().takeIf { it != 0 && !baseConfig.wallpaperKey.isNullOrEmpty() }

val Context.currentTheme: ThemeBean
    get() = ThemeManager.getCurrentTheme()

fun Context.resolveThemeAttribute(attributeId: Int, default: Int = 0): Int {
    val outValue = TypedValue()
    val wasResolved = theme.resolveAttribute(attributeId, outValue, true)
    return if (wasResolved) outValue.resourceId else default
}

fun Context.resolveThemeColor(attributeId: Int, default: Int = 0): Int {
    val outValue = TypedValue()
    val wasResolved = theme.resolveAttribute(attributeId, outValue, true)
    return if (wasResolved) outValue.data else default
}

fun Context.resolveThemeBoolean(attributeId: Int, default: Boolean = false): Boolean {
    val outValue = TypedValue()
    val wasResolved = theme.resolveAttribute(attributeId, outValue, true)
    return if (wasResolved) outValue.data != 0 else default
}

fun setTransparentStatusBar(activity: Activity) {
    activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    activity.window.statusBarColor = Color.TRANSPARENT
    activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
}
