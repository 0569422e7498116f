package com.eldevia.smslauncher.common.util.extensions

import android.content.Context
import com.eldevia.smslauncher.feature.customize.theme.ThemeBean
import com.eldevia.smslauncher.feature.customize.theme.ThemeManager

fun Context.getCurrentTheme(): ThemeBean = ThemeManager.getCurrentTheme()
