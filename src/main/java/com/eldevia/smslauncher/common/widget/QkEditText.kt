/*
 * An EditText that, outside the layout editor, gets its styler injected and then takes the app's
 * font and text size once, at construction, starting from the size its attributes set.
 */
package com.eldevia.smslauncher.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.eldevia.smslauncher.common.util.TextViewStyler
import com.eldevia.smslauncher.injection.appComponent
import javax.inject.Inject

class QkEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {

    @Inject lateinit var textViewStyler: TextViewStyler

    init {
        // The layout editor has no app component, so injection and styling run only in the real
        // app.
        if (!isInEditMode) {
            appComponent.inject(this)
            textViewStyler.applyFont(this)
            textViewStyler.applyTextSize(this, textSize)
        }
    }
}
