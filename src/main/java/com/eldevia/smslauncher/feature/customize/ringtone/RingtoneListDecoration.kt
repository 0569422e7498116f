/*
 * Gives cells 4dp on each side, except at the outer left and right edges, which stay flush.
 */
package com.eldevia.smslauncher.feature.customize.ringtone

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.util.Dimensions

/**
 * Even gaps between the cells of a ringtone grid of [spanCount] columns.
 */
open class RingtoneListDecoration(private val spanCount: Int = 2) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val gap = Dimensions.pxFromDp(4f)
        // With three columns, position 4 is column 1 and gets gaps on both sides; position 5 is
        // column 2 and gets none on the right.
        val column = parent.getChildAdapterPosition(view) % spanCount
        outRect.set(if (column == 0) 0 else gap, gap, if (column == spanCount - 1) 0 else gap, gap)
    }
}
