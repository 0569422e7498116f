package com.eldevia.smslauncher.feature.customize.util

import androidx.palette.graphics.Palette

object ColorUtils {

    const val IS_LIGHT = 0
    const val IS_DARK = 1
    const val LIGHTNESS_UNKNOWN = 2

    /**
     * Judges the image by its most common colour: [IS_DARK] below half luminance, else
     * [IS_LIGHT]; [LIGHTNESS_UNKNOWN] when the palette found no colour.
     */
    fun isDark(palette: Palette): Int {
        val swatch = palette.dominantSwatch ?: return LIGHTNESS_UNKNOWN
        return if (androidx.core.graphics.ColorUtils.calculateLuminance(swatch.rgb) < 0.5) IS_DARK else IS_LIGHT
    }
}
