package com.eldevia.smslauncher.common.util

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.OvershootInterpolator

/**
 * Entrance animations of the welcome screen.
 */
object Anu {

    /**
     * A chat bubble fades in and grows from its sending side: the left edge, or the right one
     * for an outgoing bubble.
     */
    @JvmStatic
    fun animConversationIn(view: View, delay: Long, outgoing: Boolean): Animator {
        view.pivotX = if (outgoing) view.width.toFloat() else 0f
        view.pivotY = view.height.toFloat()
        return AnimatorSet().apply {
            playTogether(
                    ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f),
                    ObjectAnimator.ofFloat(view, View.SCALE_X, 0.6f, 1f),
                    ObjectAnimator.ofFloat(view, View.SCALE_Y, 0.6f, 1f))
            interpolator = OvershootInterpolator()
            duration = 400
            startDelay = delay
        }
    }
}
