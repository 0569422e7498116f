/*
 * Shows wallpaper ids through a ListAdapter, with the item layout chosen by the caller and each
 * holder binding one id and reporting taps to the listener.
 */
package com.eldevia.smslauncher.feature.customize.wallpaper

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

class WallpaperCarouselAdapter(
    private val listener: WallpaperItemListener,
    @LayoutRes private val itemLayoutRes: Int
) : ListAdapter<String, WallpaperCarouselViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): WallpaperCarouselViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(itemLayoutRes, viewGroup, false)
        return WallpaperCarouselViewHolder(view, listener)
    }

    override fun onBindViewHolder(wallpaperCarouselViewHolder: WallpaperCarouselViewHolder, position: Int) {
        val wallpaper = getItem(position)
        wallpaperCarouselViewHolder.bind(wallpaper)
    }

    companion object {

        /**
         * Items match only when they are the same String instance, so equal ids from a new list
         * count as new items; contents are never equal, so every matched item is rebound.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean =
                oldItem === newItem

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean =
                false
        }
    }
}
