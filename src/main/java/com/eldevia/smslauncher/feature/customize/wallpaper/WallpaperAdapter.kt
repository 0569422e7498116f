/*
 * Fills a wallpaper picker list: position 0 is an "add" tile, position 1 shows the current theme's
 * background, and the rest are remote wallpapers taken from WallpaperManager. Every tap goes to
 * the listener with a key and the tapped view, where the key is "add", "theme" or a wallpaper id.
 */
package com.eldevia.smslauncher.feature.customize.wallpaper

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.genius.messenger.sms.messages.R
import com.bumptech.glide.Glide
import com.eldevia.smslauncher.common.util.extensions.getCurrentTheme
import com.eldevia.smslauncher.common.util.extensions.resolveThemeAttribute

class WallpaperAdapter(private val listener: WallpaperItemListener) : RecyclerView.Adapter<WallpaperViewHolder>() {

    /**
     * View type 0, given only to position 0, gets the select layout; type 1 gets the image layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WallpaperViewHolder = if (viewType == 0) {
        WallpaperViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_wallpaper_select, parent, false))
    } else {
        WallpaperViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_wallpaper_image, parent, false))
    }

    // Two fixed entries ("add" and "theme") come before the wallpapers
    override fun getItemCount(): Int = WallpaperManager.getWallpapers().size + 2

    override fun onBindViewHolder(holder: WallpaperViewHolder, position: Int) {
        when (position) {
            0 -> {
                holder.itemView.setOnClickListener {
                    listener.onItemClicked("add", holder.itemView)
                }
            }
            1 -> {
                val image: ImageView = holder.itemView.findViewById(R.id.image)
                // A non-default theme shows its themeBg attribute and the default theme its
                // windowBackground, both resolved from the item's context.
                if (!holder.itemView.context.getCurrentTheme().isDefaultTheme) {
                    image.setImageResource(holder.itemView.context.resolveThemeAttribute(R.attr.themeBg, 0))
                } else {
                    image.setImageResource(holder.itemView.context.resolveThemeAttribute(android.R.attr.windowBackground, 0))
                }
                holder.itemView.setOnClickListener {
                    listener.onItemClicked("theme", holder.itemView)
                }
            }
            else -> {
                // Positions are offset by the two fixed tiles: position 2 loads wallpaper "1", and
                // with 15 wallpapers the last position, 16, loads "15".
                val image: ImageView = holder.itemView.findViewById(R.id.image)
                Glide.with(image.context)
                        .load("https://assets.example/wallpaper/${WallpaperManager.getWallpapers()[position - 2]}.jpg")
                        .centerCrop()
                        .into(image)

                holder.itemView.setOnClickListener {
                    listener.onItemClicked(WallpaperManager.getWallpapers()[position - 2], holder.itemView)
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0) return 0
        return 1
    }
}
