package com.eldevia.smslauncher.common.util.extensions

import android.content.Context
import android.util.TypedValue
import com.eldevia.smslauncher.common.base.BaseConfig
import com.eldevia.smslauncher.feature.customize.theme.ThemeBean
import com.eldevia.smslauncher.feature.customize.theme.ThemeManager

private var config: BaseConfig? = null

/**
 * One BaseConfig for the process, made on the application context.
 */
fun getBaseConfig(context: Context): BaseConfig =
        config ?: BaseConfig.newInstance(context.applicationContext ?: context).also { config = it }

fun getCurrentTheme(context: Context): ThemeBean = ThemeManager.getCurrentTheme()

fun dpToPx(dp: Int, context: Context): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()
