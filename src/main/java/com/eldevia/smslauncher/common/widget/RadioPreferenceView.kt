/*
 * A LinearLayout that fills itself with the radio_preference_view layout and, outside the layout
 * editor, receives the injected colors.
 */
package com.eldevia.smslauncher.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.eldevia.smslauncher.common.util.Colors
import com.eldevia.smslauncher.databinding.RadioPreferenceViewBinding
import com.eldevia.smslauncher.injection.appComponent
import javax.inject.Inject

/**
 * A settings row led by a radio button.
 */
class RadioPreferenceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    @Inject lateinit var colors: Colors

    /**
     * The two-argument inflate adds the layout's views straight into this LinearLayout; it runs
     * before init, so the views exist before injection.
     */
    val binding = RadioPreferenceViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        if (!isInEditMode) {
            // colors stays uninitialized in the layout editor, so reading it there would throw.
            appComponent.inject(this)
        }
    }
}
