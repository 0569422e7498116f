/*
 * Puts 8dp on every side of each card, so neighbours sit 16dp apart while the list's outer edges
 * get 8dp.
 */
package com.eldevia.smslauncher.feature.customize.theme

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.util.Dimensions

/**
 * Even spacing around the cards of the theme grid.
 */
class ThemeListDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val gap = Dimensions.pxFromDp(8f)
        outRect.set(gap, gap, gap, gap)
    }
}
