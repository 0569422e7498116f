/*
 * Binds Conversation items to a simple list row. Each bind picks one recipient to derive the theme
 * colour and builds a title with an optional draft label. It also chooses the snippet and date
 * text and bolds unread rows. setActivity must be called before any row is bound. A click opens
 * the conversation and finishes the host if it is a CallerIdActivity.
 */
package com.eldevia.smslauncher.feature.aftercall

import android.app.Activity
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.genius.messenger.sms.messages.R
import com.calldorado.ui.aftercall.CallerIdActivity
import com.eldevia.smslauncher.common.Navigator
import com.eldevia.smslauncher.common.base.QkRealmAdapterNoAutoUpdate
import com.eldevia.smslauncher.common.base.QkViewHolder
import com.eldevia.smslauncher.common.util.Colors
import com.eldevia.smslauncher.common.util.DateFormatter
import com.eldevia.smslauncher.databinding.ConversationListItemSimpleBinding
import com.eldevia.smslauncher.model.Conversation
import com.eldevia.smslauncher.util.PhoneNumberUtils
import javax.inject.Inject

class SimpleConversationsAdapter @Inject constructor(
    private val colors: Colors,
    private val dateFormatter: DateFormatter,
    private val navigator: Navigator,
    private val phoneNumberUtils: PhoneNumberUtils
) : QkRealmAdapterNoAutoUpdate<Conversation>() {

    /**
     * Set by setActivity and used for resources, strings and navigation. Reading it before it is
     * set throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: Activity

    init {
        // The stable IDs come from getItemId, which returns the conversation id.
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: QkViewHolder, position: Int) {
        val conversation = getItem(position) ?: return

        val lastMessage = conversation.lastMessage

        val recipients = conversation.recipients

        // In a group with a last message, this picks the recipient whose address matches the
        // sender's according to phoneNumberUtils.compare. The result is null if none match.
        // Otherwise it is the first recipient, or null if there are none.
        val recipient =
                if (conversation.recipients.size != 1 && lastMessage != null) {
                    // Get the recipient who sent the last message
                conversation.recipients.find { recipient ->
                    phoneNumberUtils.compare(recipient.address, lastMessage.address)
                }
            } else {
            // Get the only recipient
            conversation.recipients.firstOrNull()
        }

        val theme = colors.theme(recipient)


        val binding = ConversationListItemSimpleBinding.bind(holder.itemView)
        with(binding) {
            holder.itemView.isActivated = isSelected(conversation.id)
            title.setTextColor(activity.resources.getColor(R.color.caller_id_text))
            snippet.setTextColor(activity.resources.getColor(R.color.caller_id_subtext))
            date.setTextColor(activity.resources.getColor(R.color.caller_id_subtext))

            avatars.setRecipients(recipients)

            title.text = SpannedString(SpannableStringBuilder().apply {
                append(conversation.title)
                if (conversation.draft.isNotEmpty()) {
                    val draft = activity.getString(R.string.main_draft)
                    // SPAN_INCLUSIVE_EXCLUSIVE colours only the appended label, in the chosen
                    // recipient's theme colour.
                    append(" $draft", ForegroundColorSpan(theme.theme), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            })

            // A date of 0 or less means there is no timestamp, so the date text is cleared.
            date.text = when {
                conversation.date > 0 -> dateFormatter.getConversationTimestamp(conversation.date)
                else -> null
            }

            // A non-empty draft takes precedence. Otherwise, messages sent by the user are wrapped
            // with main_sender_you around the snippet.
            snippet.text = when (conversation.draft.isNotEmpty()) {
                true -> conversation.draft
                else -> when (conversation.me) {
                    true -> activity.getString(R.string.main_sender_you, conversation.snippet)
                    else -> conversation.snippet
                }
            }

            pinned.isVisible = conversation.pinned
            unread.isVisible = conversation.unread

            title.setTypeface(title.typeface, if (conversation.unread) Typeface.BOLD else Typeface.NORMAL)
            snippet.setTypeface(snippet.typeface, if (conversation.unread) Typeface.BOLD else Typeface.NORMAL)
            date.setTypeface(date.typeface, if (conversation.unread) Typeface.BOLD else Typeface.NORMAL)

            // The listener captures this conversation's id and is replaced on each rebind. Only a
            // CallerIdActivity host is finished after navigating.
            holder.itemView.setOnClickListener {
                navigator.showConversation(activity, conversation.id)
                (binding.root.context as? CallerIdActivity)?.finish()
            }
        }
    }

    fun setActivity(activity: Activity) {
        this.activity = activity
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QkViewHolder {
        return QkViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.conversation_list_item_simple, parent, false))
    }

    /**
     * A missing item gives -1, so all such rows share that id.
     */
    override fun getItemId(position: Int): Long = getItem(position)?.id ?: -1

    /**
     * Every position uses the same single row layout.
     */
    override fun getItemViewType(position: Int): Int = 0
}
