/*
 * Shows FontManager's font names as cards in the font grid, each drawn in its own medium typeface.
 * The card whose normalized name matches currentFont, ignoring case, gets a 1dp outline and every
 * other card gets none. currentFont starts as the saved baseConfig.fontStyle. A click replaces it
 * and passes the display name to the listener, and FontActivity's listener then rebinds the list
 * so the outline follows the selection.
 */
package com.eldevia.smslauncher.feature.customize.font

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.genius.messenger.sms.messages.R
import com.android.launcher3.util.Dimensions
import com.eldevia.smslauncher.common.QKApplication
import com.eldevia.smslauncher.common.base.QkViewHolder
import com.eldevia.smslauncher.common.util.FontUtils
import com.eldevia.smslauncher.common.util.extensions.baseConfig
import com.eldevia.smslauncher.feature.customize.wallpaper.WallpaperItemListener
import com.google.android.material.card.MaterialCardView

class FontAdapter(private val listener: WallpaperItemListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Normalized key (lowercase, underscores for spaces) of the outlined font, not its display
     * name.
     */
    private var currentFont =
        QKApplication.context.baseConfig.fontStyle.get()

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_font_list, parent, false)

        return QkViewHolder(itemView)
    }

    override fun getItemCount(): Int = FontManager.getFonts().size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        (holder.itemView as MaterialCardView).strokeWidth = Dimensions.pxFromDp(if (FontManager.getFonts()[position].lowercase().replace(" ", "_").equals(currentFont, true)) 1f else 0f)

        holder.itemView.tag = FontManager.getFonts()[position]

        val text = holder.itemView.findViewById<TextView>(R.id.text)
        text.text = FontManager.getFonts()[position]
        text.typeface = FontUtils.getMediumTypefaceByKey(holder.itemView.context,FontManager.getFonts()[position].lowercase().replace(" ", "_"))

        holder.itemView.setOnClickListener {
            // The position is captured at bind time. Clicking "Oleo Script" sets currentFont to
            // "oleo_script" before the listener receives "Oleo Script".
            currentFont = FontManager.getFonts()[position].lowercase().replace(" ", "_")
            listener.onItemClicked(FontManager.getFonts()[position], holder.itemView)
        }
    }

}
