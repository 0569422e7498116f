/*
 * Hides a FloatingActionButton as the AppBarLayout it depends on scrolls up, and shows it again as
 * the bar comes back down. The first dependency change only records the bar's starting top and a
 * 64dp travel range. Each later change compares the new top with the previous one and with the
 * midpoint of that range. Show and hide act only after setMainFragment has been called and only
 * while that fragment's tabIndex is 0. The isShowing flag keeps a running animation from being
 * restarted in the same direction.
 */
package com.eldevia.smslauncher.common.util

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.eldevia.smslauncher.common.util.extensions.dpToPx
import com.eldevia.smslauncher.feature.main.MainFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton

class ScrollAnimationFAB(context: Context?, attributeSet: AttributeSet?) :
    CoordinatorLayout.Behavior<FloatingActionButton?>() {

    // 10000 marks that the initial position has not been captured yet
    private var top = 10000
    /**
     * While this is null, onDependentViewChanged never shows or hides the button.
     */
    private var mainFragment: MainFragment? = null

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: FloatingActionButton,
        dependency: View
    ): Boolean {
        // The button is captured here and used by hide and show, so layoutDependsOn must run
        // before either one is called.
        mChild = child
        return dependency is AppBarLayout
    }

    fun setMainFragment(mainFragment: MainFragment) {
        this.mainFragment = mainFragment
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: FloatingActionButton, dependency: View): Boolean {
        // The range values are kept in the companion object, so every instance shares whatever the
        // most recent first call recorded.
        if (top == 10000) {
            top = dependency.top
            INIT_TRANSLATION = dependency.top
            // For example, a starting top of 200px at a density of 2 gives an END_TRANSLATION of
            // 200 − 128 = 72, so the midpoint used below is 136.
            END_TRANSLATION = INIT_TRANSLATION - dpToPx(64, dependency.context)
            return false
        }

        // The button is shown only when the bar is moving down and is already below the midpoint.
        // Using the example above, a move from 130 to 140 shows it.
        if (dependency.top > top && dependency.top > (INIT_TRANSLATION + END_TRANSLATION) / 2)
            if (mainFragment != null && mainFragment!!.tabIndex == 0 )
                show()

        // The button is hidden only when the bar is moving up and is already above the midpoint.
        if (dependency.top < top && dependency.top < (INIT_TRANSLATION + END_TRANSLATION) / 2)
            if (mainFragment != null && mainFragment!!.tabIndex == 0 )
                hide()

        top = dependency.top

        return false;
    }

    /**
     * This starts as true because the button is taken to be visible at first.
     */
    private var isShowing = true

    private lateinit var mChild: FloatingActionButton

    private val ANIMATION_DURATION: Long = 240

    /**
     * The animation starts from the current translation and alpha, so reversing a show part-way
     * through carries on from where it stopped. It slides the button 64dp down and fades it out.
     */
    fun hide() {
        if (isShowing) {
            isShowing = false
            mChild.clearAnimation()

            val yTrans = PropertyValuesHolder.ofFloat(
                View.TRANSLATION_Y, mChild.translationY, dpToPx(64, mChild.context).toFloat()
            )
            val alpha = PropertyValuesHolder.ofFloat(
                View.ALPHA, mChild.alpha, 0f
            )
            val animation = ObjectAnimator.ofPropertyValuesHolder(mChild, yTrans, alpha)
            animation.duration = ANIMATION_DURATION
            animation.interpolator = DecelerateInterpolator()
            animation.start()
        }
    }

    /**
     * This returns the button to zero translation and full opacity, starting from wherever a hide
     * left it.
     */
    fun show() {
        if (!isShowing) {
            isShowing = true
            mChild.clearAnimation()

            val yTrans = PropertyValuesHolder.ofFloat(
                View.TRANSLATION_Y, mChild.translationY, 0f
            )
            val alpha = PropertyValuesHolder.ofFloat(
                View.ALPHA, mChild.alpha, 1f
            )
            val animation = ObjectAnimator.ofPropertyValuesHolder(mChild, yTrans, alpha)
            animation.duration = ANIMATION_DURATION
            animation.interpolator = AccelerateInterpolator()
            animation.start()
        }
    }

    /**
     * These values are shared by all instances and stay at 0 until a first onDependentViewChanged
     * call sets them.
     */
    companion object {
        private var INIT_TRANSLATION = 0
        private var END_TRANSLATION = 0
    }
}
