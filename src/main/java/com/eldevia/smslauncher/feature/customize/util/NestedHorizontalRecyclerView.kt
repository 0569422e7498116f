/*
 * Decides on each move who scrolls, by how far the finger has travelled each way since the down.
 */
package com.eldevia.smslauncher.feature.customize.util

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A horizontal list inside a vertical scroller: it keeps sideways drags, and leaves vertical
 * ones to the parent.
 */
class NestedHorizontalRecyclerView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private var downX = 0f
    private var downY = 0f

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                // Claimed at once so the parent can't take the gesture before a direction is
                // known.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // Vertical winning or a tie hands control back; e.g. dx 10, dy 4 keeps it, while
                // dx 3, dy 8 lets the parent intercept.
                parent?.requestDisallowInterceptTouchEvent(abs(e.x - downX) > abs(e.y - downY))
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
