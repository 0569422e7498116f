/*
 * Gives a two-value light or dark verdict for a Palette, as an Int constant.
 */
package com.eldevia.smslauncher.feature.customize.util

import androidx.palette.graphics.Palette

object ColorUtils {

    const val IS_LIGHT = 0
    const val IS_DARK = 1

    /**
     * Judges the image by its most common colour: [IS_DARK] below half luminance, else [IS_LIGHT].
     */
    fun isDark(palette: Palette): Int {
        // A palette with no dominant swatch counts as light.
        val swatch = palette.dominantSwatch ?: return IS_LIGHT
        return if (androidx.core.graphics.ColorUtils.calculateLuminance(swatch.rgb) < 0.5) IS_DARK else IS_LIGHT
    }
}
