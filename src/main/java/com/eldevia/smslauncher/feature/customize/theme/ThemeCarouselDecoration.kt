/*
 * Adds 4dp to the left and right of every item and nothing above or below, so neighbouring items
 * sit 8dp apart.
 */
package com.eldevia.smslauncher.feature.customize.theme

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.util.Dimensions

/**
 * A small gap on each side of every carousel item.
 */
class ThemeCarouselDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val gap = Dimensions.pxFromDp(4f)
        outRect.set(gap, 0, gap, 0)
    }
}
