/*
 * Backs the subscription pager: each page inflates item_subscription_top_image and shows the
 * drawable resource at its position in pics.
 */
package com.eldevia.smslauncher.feature.billing

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eldevia.smslauncher.databinding.ItemSubscriptionTopImageBinding

/**
 * The subscription pager's pages: one image each.
 */
class MyAdapter(private val context: Context, private val pics: List<Int>) : RecyclerView.Adapter<MyAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemSubscriptionTopImageBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inflates with the adapter's own context rather than the parent's.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ItemSubscriptionTopImageBinding.inflate(LayoutInflater.from(context), parent, false))

    /**
     * pics holds resource ids, and the page count equals their number.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.binding.root.setImageResource(pics[position])

    override fun getItemCount() = pics.size
}
