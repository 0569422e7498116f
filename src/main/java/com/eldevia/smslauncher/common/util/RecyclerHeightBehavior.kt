package com.eldevia.smslauncher.common.util

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.android.launcher3.util.Dimensions
import com.google.android.material.appbar.AppBarLayout

class RecyclerHeightBehavior(context: Context?, attrs: AttributeSet?) :
    AppBarLayout.ScrollingViewBehavior(context, attrs) {
    // 10000 marks that the initial position has not been captured yet
    private var top = 10000
    private var defaultTop = 0
    private var defaultHeight = 0

    override fun onDependentViewChanged(
        parent: CoordinatorLayout, child: View,
        dependency: View
    ): Boolean {
        Log.d(
            "RecyclerHeightBehavior",
            "top is " + dependency.top + " child is " + child + " child height is " + child.height
        )

        // The first call records the starting positions, with the child filling the space under the
        // dependency. Later, the child grows by however far the dependency has moved up. Example:
        // defaultHeight 1000, defaultTop 200, top 136 gives 1064.
        if (top == 10000) {
            defaultTop = dependency.top
            defaultHeight = parent.height - dependency.bottom
        }
        top = dependency.top
        val params = child.layoutParams
        params.height = defaultHeight + (defaultTop - dependency.top)

        child.requestLayout()

        if (!dependency.isInEditMode) {
            // The dependency is fully shown or fully hidden, never partly faded. It is hidden once
            // its top reaches the status bar height minus 64dp.
            if (dependency.top > Dimensions.getStatusBarHeight(dependency.context) - Dimensions.pxFromDp(64f))
                dependency.alpha = 1f
            else
                dependency.alpha = 0f
        }

        return super.onDependentViewChanged(parent, child, dependency)
    }
}
