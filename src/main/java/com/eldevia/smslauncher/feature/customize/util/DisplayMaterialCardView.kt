/*
 * Intercepting every event makes each gesture, from its first down, go to the card's own touch and
 * click handling.
 */
package com.eldevia.smslauncher.feature.customize.util

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.material.card.MaterialCardView

/**
 * A card that only displays its content: touches go to the card itself, never to its children.
 */
class DisplayMaterialCardView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : MaterialCardView(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = true
}
