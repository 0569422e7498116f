/*
 * Lists search results, each row showing its conversation's avatars, title, snippet and formatted
 * date, and swaps in the whole list when new results arrive.
 */
package com.eldevia.smslauncher.feature.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.genius.messenger.sms.messages.R
import com.eldevia.smslauncher.common.Navigator
import com.eldevia.smslauncher.common.util.DateFormatter
import com.eldevia.smslauncher.common.util.extensions.setVisible
import com.eldevia.smslauncher.databinding.SearchListItemBinding
import com.eldevia.smslauncher.model.SearchResult
import javax.inject.Inject

/**
 * The conversations matching a search, under one "Messages" header; a row opens its conversation.
 */
class SearchAdapter @Inject constructor(
        private val navigator: Navigator,
        private val dateFormatter: DateFormatter
) : RecyclerView.Adapter<SearchAdapter.SearchViewHolder>() {

    class SearchViewHolder(val binding: SearchListItemBinding) : RecyclerView.ViewHolder(binding.root)

    private var data: List<SearchResult> = listOf()

    fun setData(results: List<SearchResult>) {
        data = results
        /**
         * Every row is redrawn with no diff, so old results go at once.
         */
        notifyDataSetChanged()
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        // Inflated without attaching; RecyclerView adds the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.search_list_item, parent, false)
        return SearchViewHolder(SearchListItemBinding.bind(view))
    }

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        val conversation = data[position].conversation
        // Holders are reused, so the header is hidden again explicitly on every row but the first.
        holder.binding.resultsHeader.setVisible(position == 0)
        holder.binding.avatars.setRecipients(conversation.recipients)
        holder.binding.title.text = conversation.title
        holder.binding.snippet.text = conversation.snippet
        holder.binding.date.text = dateFormatter.getConversationTimestamp(conversation.date)
        // The click captures this row's conversation at bind time and uses the clicked view's
        // context to open it.
        holder.itemView.setOnClickListener { navigator.showConversation(it.context, conversation.id) }
    }

}
