/*
 * Loads one wallpaper by id into the carousel image with Glide and forwards taps together with
 * that id.
 */
package com.eldevia.smslauncher.feature.customize.wallpaper

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.genius.messenger.sms.messages.R
import com.bumptech.glide.Glide

class WallpaperCarouselViewHolder(itemView: View, private val listener: WallpaperItemListener) : RecyclerView.ViewHolder(itemView) {

    private val imageView = itemView.findViewById<ImageView>(R.id.wallpaper_carousel_image)

    fun bind(item: String) {
        Glide.with(imageView.context)
            .load("https://assets.example/wallpaper/${item}.jpg")
            .centerCrop()
            .into(imageView)

        // Set again on each bind so a recycled holder reports the id it now shows, not an earlier
        // one.
        itemView.setOnClickListener {
            listener.onItemClicked(item, itemView)
        }
    }
}
