/*
 * Shows each blocked conversation's avatars, title and timestamp, and passes a tapped conversation
 * to clicks; the list is replaced whole through data.
 */
package com.eldevia.smslauncher.feature.blocking

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eldevia.smslauncher.common.util.DateFormatter
import com.eldevia.smslauncher.common.util.extensions.setVisible
import com.eldevia.smslauncher.databinding.BlockedListItemBinding
import com.eldevia.smslauncher.model.Conversation

/**
 * The blocked conversations in blocked_list_item rows; a tap reports the conversation.
 */
class BlockedConversationsAdapter(
    private val dateFormatter: DateFormatter,
    private val clicks: (Conversation) -> Unit
) : RecyclerView.Adapter<BlockedConversationsAdapter.ViewHolder>() {

    class ViewHolder(val binding: BlockedListItemBinding) : RecyclerView.ViewHolder(binding.root)

    var data: List<Conversation> = listOf()
        set(value) {
            field = value
            /**
             * Every row rebinds on each replacement.
             */
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(BlockedListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        // The position is read at tap time, so a rebound holder reports the conversation it now
        // shows.
        holder.itemView.setOnClickListener { clicks(data[holder.adapterPosition]) }
        // Hidden once at creation; binding never shows them, so they stay hidden when the holder
        // is reused.
        holder.binding.blocker.setVisible(false)
        holder.binding.reason.setVisible(false)
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val conversation = data[position]
        holder.binding.avatars.setRecipients(conversation.recipients)
        holder.binding.title.text = conversation.title
        // The conversation's date goes through the list-style timestamp format.
        holder.binding.date.text = dateFormatter.getConversationTimestamp(conversation.date)
    }

    override fun getItemCount() = data.size

}
