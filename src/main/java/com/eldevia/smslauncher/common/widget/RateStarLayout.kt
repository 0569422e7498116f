/*
 * Turns touches on a row of equal-width star slots into listener calls, while always letting the
 * touches through to the stars.
 */
package com.eldevia.smslauncher.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

/**
 * The row of rating stars. Dragging across it reports the star under the finger (0..childCount-1)
 * each time it changes, and the last one when the finger lifts; taps still reach the stars.
 */
class RateStarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    interface OnMoveListener {
        fun onMove(increase: Boolean, position: Int, offset: Float)
        fun onUp(position: Int)
    }

    private var listener: OnMoveListener? = null
    /**
     * The star under the finger at ACTION_DOWN; -1 before any touch.
     */
    private var downPosition = -1
    private var lastPosition = -1

    fun setOnMoveListener(listener: OnMoveListener) {
        this.listener = listener
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Without children or a laid-out width there are no slots to divide into.
        if (childCount == 0 || width == 0) return false
        val slot = width.toFloat() / childCount
        // With width 500 and five stars the slot is 100, so x = 250 gives star 2; a finger dragged
        // past either edge is clamped to the first or last star.
        val position = (ev.x / slot).toInt().coerceIn(0, childCount - 1)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downPosition = position
                lastPosition = position
            }
            MotionEvent.ACTION_MOVE -> if (position != lastPosition) {
                // increase gives the direction; offset is how far into the new slot the finger
                // sits, 0.5 for x = 250 in the example above.
                listener?.onMove(position > lastPosition, position, ev.x / slot - position)
                lastPosition = position
            }
            // A lift on the star where the finger went down reports nothing, so a plain tap is
            // left to the star itself.
            MotionEvent.ACTION_UP -> if (lastPosition != downPosition) listener?.onUp(lastPosition)
        }
        return false
    }
}
