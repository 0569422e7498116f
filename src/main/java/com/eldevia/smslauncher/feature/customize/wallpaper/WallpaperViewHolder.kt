/*
 * Bare holder for WallpaperAdapter, which finds its child views at bind time.
 */
package com.eldevia.smslauncher.feature.customize.wallpaper

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class WallpaperViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
