/*
 * Feeds a RecyclerView with conversation rows from a Realm-backed list and, unless the user is
 * premium or home native ads are off, inserts one ad row at adapter position 2. getItemCount,
 * getItemViewType, getItemId and onBindViewHolder share one offset rule: positions below 3 map
 * straight to conversations, and later positions shift back by one while adViewList is non-empty.
 * adViewList starts with a placeholder Conversation, setMaxAdLoaded swaps it for a loaded
 * NativeAd, and removeAd empties it; each change is followed by a full refresh. A tap on a row
 * either toggles its selection or opens the conversation through Navigator.
 */
package com.eldevia.smslauncher.feature.conversations

import android.content.Context
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.buildSpannedString
import androidx.core.view.isVisible
import app.genius.messenger.sms.messages.R
import com.eldevia.smslauncher.common.Navigator
import com.eldevia.smslauncher.common.base.BaseConfig
import com.eldevia.smslauncher.common.base.QkRealmAdapterNoAutoUpdate
import com.eldevia.smslauncher.common.base.QkViewHolder
import com.eldevia.smslauncher.common.util.Colors
import com.eldevia.smslauncher.common.util.DateFormatter
import com.eldevia.smslauncher.common.util.extensions.getCurrentTheme
import com.eldevia.smslauncher.common.util.extensions.resolveThemeBoolean
import com.eldevia.smslauncher.common.util.extensions.wallpaperTextColor
import com.eldevia.smslauncher.databinding.ConversationListItemBinding
import com.eldevia.smslauncher.feature.main.QkAdViewHolder
import com.eldevia.smslauncher.model.Conversation
import com.eldevia.smslauncher.model.Recipient
import com.eldevia.smslauncher.util.PhoneNumberUtils
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.dorvevo.messenger.billing.BillingMgr
import javax.inject.Inject

class ConversationsAdapter @Inject constructor(
    private val colors: Colors,
    private val context: Context,
    private val dateFormatter: DateFormatter,
    private val navigator: Navigator,
    private val phoneNumberUtils: PhoneNumberUtils
) : QkRealmAdapterNoAutoUpdate<Conversation>() {
    // Holds a placeholder Conversation until a native ad is loaded
    private var adViewList: MutableList<Any> = if (BillingMgr.instance.isPremium() or !BaseConfig.HOME_NATIVE_ENABLED) mutableListOf() else mutableListOf(Conversation())

    /**
     * Stable ids come from getItemId: a conversation's id, or a fixed constant for the ad row.
     */
    init {
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: QkViewHolder, position: Int) {
        if (getItemViewType(position) == 0) {

            // Undo the ad offset, e.g. with an ad present, position 5 reads conversation 4 while
            // positions 0 and 1 read conversations 0 and 1; a missing item leaves the row unbound.
            val conversation = getItem(position - if (position < 3) 0 else minOf(adViewList.size, 1)) ?: return
            val lastMessage = conversation.lastMessage
            // In a multi-recipient conversation the recipient whose address matches the last
            // message's sender is chosen, otherwise the first recipient; this choice only drives
            // the theme colour below.
            val recipient: Recipient? =
                if (conversation.recipients.size != 1 && lastMessage != null) conversation.recipients.firstOrNull { recipient ->
                phoneNumberUtils.compare(recipient.address, lastMessage.address)
            }
                else conversation.recipients.firstOrNull()
            val theme = colors.theme(recipient).theme

            ConversationListItemBinding.bind(holder.itemView).run {
                holder.itemView.isActivated = isSelected(conversation.id)

                avatars.setRecipients(conversation.recipients)

                title.setCollapseEnabled(conversation.recipients.size > 1)
                title.text = buildSpannedString {
                    append(conversation.title)

                    if (conversation.draft.isNotEmpty()) {
                        // Only the appended draft label, from start to the new length, gets the
                        // theme colour.
                        val start = length

                        append(" ${context.getString(R.string.main_draft)}")
                        setSpan(ForegroundColorSpan(theme), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                }

                title.refreshStyle()
                snippet.refreshStyle()
                date.refreshStyle()

                // A zero or negative date leaves the timestamp text null rather than formatting
                // it.
                date.text = conversation.date.takeIf { it > 0 }?.let { date -> dateFormatter.getConversationTimestamp(date) }
                // A draft takes priority over the snippet, and a snippet sent by the user gets the
                // "you" prefix string.
                snippet.text = when {
                    conversation.draft.isNotEmpty() -> conversation.draft
                    conversation.me -> context.getString(R.string.main_sender_you, conversation.snippet)
                    else -> conversation.snippet
                }

                pinned.isVisible = conversation.pinned
                unread.isVisible = conversation.unread
                // The current typeface is passed back in so only the bold style changes and the
                // font family is kept; create() also drops the bold of a face that has it.
                title.typeface = Typeface.create(title.typeface, if (conversation.unread) Typeface.BOLD else Typeface.NORMAL)
                snippet.typeface = Typeface.create(snippet.typeface, if (conversation.unread) Typeface.BOLD else Typeface.NORMAL)
                date.typeface = Typeface.create(date.typeface, if (conversation.unread) Typeface.BOLD else Typeface.NORMAL)
                // A non-null wallpaper text colour overrides the colour of all three text views.
                context.wallpaperTextColor?.let { color -> listOf(title, snippet, date).forEach { it.setTextColor(color) } }

                holder.itemView.setOnClickListener {
                    // If toggleSelection reports a change, only the activated state is refreshed;
                    // otherwise the tap opens the conversation.
                    if (toggleSelection(conversation.id, false)) {
                        holder.itemView.isActivated = isSelected(conversation.id)
                    } else {
                        navigator.showConversation(holder.itemView.context, conversation.id)
                    }
                }
                holder.itemView.setOnLongClickListener {
                    // A long press always toggles selection and consumes the event, so no click
                    // follows.
                    toggleSelection(conversation.id)
                    holder.itemView.isActivated = isSelected(conversation.id)
                    true
                }
            }
        } else {
            if (adViewList[position / 4] is Conversation) {
            }

            // The ad row is at position 2, so position / 4 reads index 0; while that entry is
            // still the placeholder Conversation, the layout inflated in onCreateViewHolder is
            // left as it is.
            if (adViewList[position / 4] is NativeAd) {
                val ad_unified: NativeAd = adViewList[position / 4] as NativeAd

                // Inflate a layout and add it to the parent ViewGroup.
                val inflater = LayoutInflater.from(holder.itemView.context)
                // Inflated without attaching, then swapped in after removeAllViews clears the
                // placeholder or a previously bound ad.
                val itemView = inflater.inflate(R.layout.ad_native_small, holder.itemView as ViewGroup, false) as NativeAdView

                // Set other ad assets.
                populateUnifiedNativeAdView(ad_unified, itemView)
                (holder.itemView as ViewGroup).removeAllViews()
                (holder.itemView as ViewGroup).addView(itemView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QkViewHolder {
        return if (viewType == 2) {
            val adView = LayoutInflater.from(parent.context).inflate(R.layout.item_conversation_list_ad, parent, false) as ViewGroup
            // One of the two placeholders is removed, the dark one for light-status-bar or default
            // themes and the light one otherwise, so only the other stays visible.
            val placeholder: View? = if (parent.context.resolveThemeBoolean(android.R.attr.windowLightStatusBar) || parent.context.getCurrentTheme().isDefaultTheme)
                adView.findViewById(R.id.adPlaceHolderDark)
            else
                adView.findViewById(R.id.adPlaceHolderLight)
            adView.removeView(placeholder)
            QkAdViewHolder(adView)
        } else
            QkViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.conversation_list_item, parent, false))
    }

    private fun populateUnifiedNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
        // Asset views are registered on the NativeAdView before they are filled.
        adView.headlineView = adView.findViewById<TextView>(R.id.adTitle)
        adView.bodyView = adView.findViewById<TextView>(R.id.adText)
        adView.callToActionView = adView.findViewById<Button>(R.id.adCtaText)
        adView.iconView = adView.findViewById<ImageView>(R.id.adIcon)

        (adView.headlineView as TextView).text = nativeAd.headline

        // A missing body or call to action is made INVISIBLE, keeping its space in the layout,
        // whereas a missing icon below is made GONE and collapses.
        if (nativeAd.body == null) {
            adView.bodyView!!.visibility = View.INVISIBLE
        } else {
            adView.bodyView!!.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }

        if (nativeAd.callToAction == null) {
            adView.callToActionView!!.visibility = View.INVISIBLE
        } else {
            adView.callToActionView!!.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }

        if (nativeAd.icon == null) {
            adView.iconView!!.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(nativeAd.icon!!.drawable)
            adView.iconView!!.visibility = View.VISIBLE
        }

        // The ad is attached only after every asset view has been registered and filled.
        adView.nativeAd = nativeAd
    }

    override fun getItemViewType(position: Int): Int {
        // With fewer than 3 conversations, getItemCount adds no row, so position 2 is an ordinary
        // conversation or does not exist.
        return if (position == 2 && adViewList.size > 0) 2
        else 0
    }

    override fun getItemId(position: Int): Long {
        // Fixed id for the ad row; conversation rows fall back to -1 when getItem returns null.
        return if (position == 2 && adViewList.size > 0) 223235342311
        else {
            val conversation = getItem(position - if (position < 3) 0 else minOf(adViewList.size, 1))
            conversation?.id ?: -1
        }
    }

    override fun getItemCount(): Int {
        // E.g. 5 conversations plus an ad gives 6 rows, while 2 conversations give 2 rows and no
        // ad.
        return if (super.getItemCount() < 3)
            super.getItemCount()
        else
            super.getItemCount() + minOf(adViewList.size, 1)
    }

    fun setMaxAdLoaded(nativeAd: NativeAd) {
        // The first loaded ad replaces the placeholder; later ads are appended, but the ad row
        // only ever reads index 0.
        if (adViewList.size == 1 && adViewList[0] is Conversation) {
            adViewList.clear()
        }
        adViewList.add(nativeAd)
        notifyDataSetChanged()
    }

    fun removeAd() {
        // Emptying the list removes the extra row and turns position 2 back into a conversation
        // row.
        if (adViewList.size != 0) {
            adViewList.clear()
            notifyDataSetChanged()
        }
    }
}
