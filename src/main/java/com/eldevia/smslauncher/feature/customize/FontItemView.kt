/*
 * Compound view that inflates a font preview card into itself. It gives the title the medium
 * typeface and the subtitle the regular typeface of the font key set in XML. It can also set a
 * background color, and it opens the font screen when tapped.
 */
package com.eldevia.smslauncher.feature.customize

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.genius.messenger.sms.messages.R
import com.eldevia.smslauncher.common.util.FontUtils
import com.eldevia.smslauncher.common.widget.RoundCornerContainer
import com.eldevia.smslauncher.feature.customize.font.FontActivity

class FontItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RoundCornerContainer(context, attrs) {

    init {
        // Inflated with this view as the root, so the layout's children are attached here and the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.item_font_preview, this)

        context.obtainStyledAttributes(attrs, com.eldevia.smslauncher.R.styleable.FontItemView).run {
            // Typefaces change only when fontItemKey is set.
            getString(com.eldevia.smslauncher.R.styleable.FontItemView_fontItemKey)?.let { fontKey ->
                findViewById<TextView>(R.id.title).typeface = FontUtils.getMediumTypefaceByKey(context, fontKey)
                findViewById<TextView>(R.id.subtitle).typeface = FontUtils.getRegularTypefaceByKey(context, fontKey)
            }
            val bgColor = getColor(com.eldevia.smslauncher.R.styleable.FontItemView_fontItemBackground, 0)
            // The default is 0, so an unset attribute keeps the layout's own background. An
            // explicit color value of 0 is skipped too.
            if (bgColor != 0) {
                findViewById<View>(R.id.bg).setBackgroundColor(bgColor)
            }

            // The TypedArray has to be recycled once reading is done.
            recycle()
        }

        setOnClickListener {
            // The cast requires that the view was created with an Activity context; any other
            // context throws ClassCastException.
            FontActivity.start(context as Activity, "")
        }
    }
}
