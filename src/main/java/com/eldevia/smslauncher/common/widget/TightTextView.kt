/*
 * Shrinks a multi-line text view's measured width to its widest line plus compound padding,
 * measuring twice when that is narrower. Example: lines of 120.3 and 80 px with 8 px padding each
 * side give 121 + 16 = 137, so a 200 px view is remeasured at 137 using the original spec's mode.
 */
package com.eldevia.smslauncher.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import kotlin.math.ceil

class TightTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : QkTextView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val layout = layout ?: return

        // Single-line text keeps the first measurement unchanged.
        if (layout.lineCount > 1) {
            val maxTextWidth = (0 until layout.lineCount).map { layout.getLineWidth(it) }.maxOrNull() ?: 0f
            val textWidth = ceil(maxTextWidth).toInt() + compoundPaddingLeft + compoundPaddingRight

            if (textWidth < measuredWidth) {
                val newMeasure = View.MeasureSpec.makeMeasureSpec(textWidth, View.MeasureSpec.getMode(widthMeasureSpec))
                super.onMeasure(newMeasure, heightMeasureSpec)
            }
        }
    }

}
