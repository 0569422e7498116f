package com.eldevia.smslauncher.common.util

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import com.eldevia.smslauncher.util.Preferences

/**
 * Gives text views the font and text size chosen in the settings.
 */
class TextViewStyler(private val prefs: Preferences, private val colors: Colors) {

    companion object {
        // Small, normal, large and larger, by Preferences.textSize
        private val TEXT_SIZE_SCALES = floatArrayOf(0.9f, 1f, 1.15f, 1.3f)
    }

    fun applyFont(textView: TextView) {
        textView.setTypeface(FontUtils.getRegularTypeface(textView.context, false), textView.typeface?.style ?: Typeface.NORMAL)
    }

    /**
     * baseSize is the view's own size in pixels, which the setting scales.
     */
    fun applyTextSize(textView: TextView, baseSize: Float) {
        val scale = TEXT_SIZE_SCALES[prefs.textSize.get().coerceIn(0, TEXT_SIZE_SCALES.size - 1)]
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, baseSize * scale)
    }
}
