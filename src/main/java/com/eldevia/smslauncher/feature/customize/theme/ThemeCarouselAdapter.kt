/*
 * Feeds themes to a RecyclerView through ListAdapter, which diffs each submitted list against the
 * previous one off the main thread and updates only the rows that differ.
 */
package com.eldevia.smslauncher.feature.customize.theme

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

class ThemeCarouselAdapter(
    private val listener: ThemeItemListener,
    @LayoutRes private val itemLayoutRes: Int
) : ListAdapter<ThemeBean, ThemeCarouselViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ThemeCarouselViewHolder {
        // The layout comes from the constructor, so one adapter serves several row designs.
        val view = LayoutInflater.from(viewGroup.context).inflate(itemLayoutRes, viewGroup, false)
        return ThemeCarouselViewHolder(view, listener)
    }

    override fun onBindViewHolder(holder: ThemeCarouselViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ThemeBean>() {
            override fun areItemsTheSame(oldItem: ThemeBean, newItem: ThemeBean): Boolean = oldItem.id == newItem.id

            // A row rebinds only when key differs; changes to other fields under the same key
            // leave it as drawn.
            override fun areContentsTheSame(oldItem: ThemeBean, newItem: ThemeBean): Boolean = oldItem.key == newItem.key
        }
    }
}
