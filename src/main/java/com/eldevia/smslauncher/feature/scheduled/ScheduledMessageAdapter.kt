/*
 * Binds scheduled messages to rows, turning each recipient address into a Recipient matched
 * against the device's contacts. Setting data reloads the contacts once and redraws every row, so
 * onBindViewHolder only searches that cached list. A tap on a row pushes the message's id into
 * clicks, which the scheduled screen subscribes to.
 */
package com.eldevia.smslauncher.feature.scheduled

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.genius.messenger.sms.messages.R
import com.eldevia.smslauncher.common.util.DateFormatter
import com.eldevia.smslauncher.databinding.ScheduledMessageListItemBinding
import com.eldevia.smslauncher.model.Contact
import com.eldevia.smslauncher.model.Recipient
import com.eldevia.smslauncher.model.ScheduledMessage
import com.eldevia.smslauncher.repository.ContactRepository
import com.eldevia.smslauncher.util.PhoneNumberUtils
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject

/**
 * Scheduled message rows: recipients, body and time. A tap reports the message's id.
 */
class ScheduledMessageAdapter @Inject constructor(
    private val context: Context,
    private val contactRepo: ContactRepository,
    private val dateFormatter: DateFormatter,
    private val phoneNumberUtils: PhoneNumberUtils
) : RecyclerView.Adapter<ScheduledMessageAdapter.ViewHolder>() {

    class ViewHolder(val binding: ScheduledMessageListItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * A PublishSubject: only subscribers present at the time of a tap receive its id, and nothing
     * is replayed to later ones.
     */
    val clicks: Subject<Long> = PublishSubject.create()

    private var contacts = listOf<Contact>()

    var data: List<ScheduledMessage> = listOf()
        set(value) {
            field = value
            /**
             * Contacts are fetched here, not per row, so a list of any length costs one contact
             * query each time data is set.
             */
            contacts = contactRepo.getContacts()
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.scheduled_message_list_item, parent, false)
        val holder = ViewHolder(ScheduledMessageListItemBinding.bind(view))
        holder.binding.attachments.adapter = ScheduledMessageAttachmentAdapter(context)
        // The position is read when the tap happens, not when the holder is made, so a recycled
        // holder reports the message it currently shows.
        view.setOnClickListener { clicks.onNext(data[holder.adapterPosition].id) }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val message = data[position]
        val recipients = message.recipients.map { address ->
            Recipient(address, phoneNumberUtils.findContact(contacts, address))
        }
        holder.binding.avatars.setRecipients(recipients)
        // Names are joined with joinToString's default ", " separator, so two recipients give "A,
        // B".
        holder.binding.recipients.text = recipients.joinToString { it.getDisplayName() }
        holder.binding.body.text = message.body
        holder.binding.date.text = dateFormatter.getDetailedTimestamp(message.date)
    }

    override fun getItemCount() = data.size

}
