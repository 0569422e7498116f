/*
 * A TextView that takes the app's font and text size from the injected styler when built, and can
 * be restyled later; the size is always recomputed from the one its attributes gave, never from an
 * earlier result.
 */
package com.eldevia.smslauncher.common.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.eldevia.smslauncher.common.util.TextViewStyler
import com.eldevia.smslauncher.injection.appComponent
import javax.inject.Inject

open class QkTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    @Inject lateinit var textViewStyler: TextViewStyler

    /**
     * Read before the init block runs, so it holds the attribute size before the styler changes
     * it; reapplying from it keeps repeated refreshes from compounding.
     */
    private val baseTextSize = textSize

    init {
        if (!isInEditMode) {
            appComponent.inject(this)
            refreshStyle()
        }
    }

    fun refreshStyle() {
        textViewStyler.applyFont(this)
        refreshTextSizeOnly()
    }

    fun refreshTextSizeOnly() {
        textViewStyler.applyTextSize(this, baseTextSize)
    }

    /**
     * A collapsed text keeps to one line and ends in an ellipsis.
     */
    fun setCollapseEnabled(collapseEnabled: Boolean) {
        // Int.MAX_VALUE lifts the line limit again.
        maxLines = if (collapseEnabled) 1 else Int.MAX_VALUE
        ellipsize = if (collapseEnabled) TextUtils.TruncateAt.END else null
    }
}
