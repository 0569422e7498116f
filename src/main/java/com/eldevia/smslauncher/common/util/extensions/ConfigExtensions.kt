package com.eldevia.smslauncher.common.util.extensions

import android.content.Context
import android.util.TypedValue
import com.eldevia.smslauncher.common.base.BaseConfig
import com.eldevia.smslauncher.feature.customize.theme.ThemeBean
import com.eldevia.smslauncher.feature.customize.theme.ThemeManager

private var config: Pair<Context, BaseConfig>? = null

/**
 * One BaseConfig for the application, made on its context.
 */
fun getBaseConfig(context: Context): BaseConfig {
    val app = context.applicationContext ?: context
    return config?.takeIf { it.first === app }?.second ?: BaseConfig.newInstance(app).also { config = app to it }
}

fun getCurrentTheme(context: Context): ThemeBean = ThemeManager.getCurrentTheme()

fun dpToPx(dp: Int, context: Context): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()
