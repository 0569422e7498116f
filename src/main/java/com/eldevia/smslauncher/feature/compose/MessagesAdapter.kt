/*
 * Binds a thread's messages into outgoing or incoming rows, chosen per message by isMe. Bubble
 * backgrounds come from BubbleManager's arrays at the index stored in baseConfig, read on every
 * bind so a changed style shows as rows rebind. conversation supplies recipient details for
 * incoming avatars and needs setting before data, since assigning data redraws every row. Long
 * presses are pushed to longClicks for the owner to subscribe to.
 */
package com.eldevia.smslauncher.feature.compose

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.genius.messenger.sms.messages.R
import com.eldevia.smslauncher.common.util.DateFormatter
import com.eldevia.smslauncher.common.util.extensions.baseConfig
import com.eldevia.smslauncher.common.util.extensions.setVisible
import com.eldevia.smslauncher.databinding.MessageListItemInBinding
import com.eldevia.smslauncher.databinding.MessageListItemOutBinding
import com.eldevia.smslauncher.feature.customize.bubble.BubbleManager
import com.eldevia.smslauncher.model.Conversation
import com.eldevia.smslauncher.model.Message
import com.eldevia.smslauncher.model.Recipient
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject

/**
 * A thread's messages: received ones on the left with the sender's avatar, sent ones on the right,
 * each in the bubble style chosen in BubbleActivity.
 */
class MessagesAdapter @Inject constructor(
        private val context: Context,
        private val dateFormatter: DateFormatter
) : RecyclerView.Adapter<MessagesAdapter.MessageViewHolder>() {

    class MessageViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Null when the thread has no stored conversation; incoming avatars then fall back to bare
     * addresses.
     */
    var conversation: Conversation? = null

    var data: List<Message> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * A PublishSubject, so a subscriber gets only the presses made after it subscribes.
     */
    val longClicks: Subject<Message> = PublishSubject.create()

    override fun getItemCount() = data.size

    /**
     * 1 marks a message sent by this user and 0 a received one; onCreateViewHolder picks the
     * layout from it.
     */
    override fun getItemViewType(position: Int) = if (data[position].isMe()) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return MessageViewHolder(when (viewType) {
            // Holders keep the binding as a plain ViewBinding, so onBindViewHolder checks its
            // concrete type to know which layout it holds.
            1 -> MessageListItemOutBinding.bind(inflater.inflate(R.layout.message_list_item_out, parent, false))
            else -> MessageListItemInBinding.bind(inflater.inflate(R.layout.message_list_item_in, parent, false))
        })
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val message = data[position]
        // The same index picks both the outgoing and the incoming bubble drawable.
        val bubble = context.baseConfig.bubbleIndex.get()
        val binding = holder.binding
        if (binding is MessageListItemOutBinding) {
            binding.body.text = message.body
            binding.body.setBackgroundResource(BubbleManager.outgoingBubbles[bubble])
            binding.timestamp.text = dateFormatter.getConversationTimestamp(message.date)
            // SIM indicators are always hidden in this adapter.
            binding.sim.setVisible(false)
            binding.simIndex.setVisible(false)
        } else if (binding is MessageListItemInBinding) {
            binding.body.text = message.body
            binding.body.setBackgroundResource(BubbleManager.incomingBubbles[bubble])
            binding.timestamp.text = dateFormatter.getConversationTimestamp(message.date)
            binding.sim.setVisible(false)
            binding.simIndex.setVisible(false)
            // The avatar uses the conversation's recipient with the sender's address, or a new
            // Recipient for that address when none matches or there is no conversation.
            binding.avatar.setRecipient(conversation?.recipients?.firstOrNull { it.address == message.address }
                    ?: Recipient(message.address))
        }
        // Reset on every bind so the press reports the message now in this row; returning true
        // consumes it, so no click follows.
        holder.itemView.setOnLongClickListener {
            longClicks.onNext(message)
            true
        }
    }

}
