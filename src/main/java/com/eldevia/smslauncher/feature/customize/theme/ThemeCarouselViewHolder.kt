/*
 * Binds one theme to a carousel cell by loading its small preview image from a URL built from the
 * theme key. Taps report the theme and its adapter position to the listener.
 */
package com.eldevia.smslauncher.feature.customize.theme

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import app.genius.messenger.sms.messages.R

import com.bumptech.glide.Glide

class ThemeCarouselViewHolder(itemView: View, private val listener: ThemeItemListener) : RecyclerView.ViewHolder(itemView) {

    private val imageView: ImageView = itemView.findViewById(R.id.theme_carousel_image)

    fun bind(item: ThemeBean) {
        Glide.with(imageView.context)
            .load("https://assets.example/theme_preview/${item.key}_small_1.jpg")
            .centerCrop()
            .into(imageView)

        itemView.setOnClickListener {
            // The position is read when the tap happens, not at bind time, so it follows later
            // moves. It is NO_POSITION if the holder is no longer bound.
            listener.onItemClicked(item, bindingAdapterPosition)
        }
    }
}
