/*
 * Reads a dimension resource once and uses it as the left and right inset of every page.
 */
package com.eldevia.smslauncher.feature.customize.theme

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Insets every preview page by the given margin on both sides, so the neighbours can peek in.
 */
class ThemePreviewDecoration(context: Context, @DimenRes horizontalMargin: Int) : RecyclerView.ItemDecoration() {

    /**
     * getDimension gives pixels as a float; toInt drops the fraction, e.g. 12.75 becomes 12.
     */
    private val margin = context.resources.getDimension(horizontalMargin).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.right = margin
        outRect.left = margin
    }
}
