/*
 * Fills the theme grid directly from ThemeManager.themes and keeps no list of its own. Each card
 * gets a preview image loaded by the theme's key, a 1 dp stroke only for the default theme, and a
 * marker shown when its key matches the current theme's key. Tapping a card opens the preview
 * screen for that theme.
 */
package com.eldevia.smslauncher.feature.customize.theme

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import app.genius.messenger.sms.messages.R

import com.android.launcher3.util.Dimensions
import com.bumptech.glide.Glide
import com.eldevia.smslauncher.common.base.QkViewHolder
import com.eldevia.smslauncher.common.util.extensions.setVisible
import com.google.android.material.card.MaterialCardView

class ThemeListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.theme_list_item_new, parent, false)
        return QkViewHolder(view)
    }

    override fun getItemCount(): Int {
        return ThemeManager.themes.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val itemView = holder.itemView as MaterialCardView

        // dp is converted to pixels, so the default card gets a 1 dp outline and the others get
        // none.
        itemView.strokeWidth = Dimensions.pxFromDp(if (ThemeManager.themes[position].key == "default") {
            1f
        } else {
            0f
        })

        val imageView: ImageView = holder.itemView.findViewById(com.applovin.sdk.R.id.image)
        val currentImage: ImageView = holder.itemView.findViewById(R.id.current)

        Glide.with(imageView.context)
            .load("https://assets.example/theme_preview/${ThemeManager.themes[position].key}_small_1.jpg")
            .centerCrop()
            .into(imageView)

        // The current theme is looked up from the id stored in config, then compared by key.
        currentImage.setVisible(ThemeManager.themes[position].key == ThemeManager.getCurrentTheme().key)

        holder.itemView.setOnClickListener {
            // The position captured at bind time stays valid because ThemeManager's list is filled
            // only once.
            ThemePreviewActivity.start(imageView.context as Activity, ThemeManager.themes[position])
        }
    }
}
