/*
 * Turns a list of contacts into a flat, alphabetically sectioned list for a RecyclerView. The list
 * starts with a "Header" marker, then has letter or "#" section labels, then contact rows. setData
 * rebuilds the shared items list, getItemViewType maps each entry to a view type, and
 * onCreateViewHolder and onBindViewHolder inflate and fill the matching row. A contact with
 * several numbers becomes several rows, and the rows after the first hide the contact's name and
 * icon. Tapping a row opens ComposeActivity with an sms: URI for that row's first number.
 */
package com.eldevia.smslauncher.feature.compose.editing

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.genius.messenger.sms.messages.R

import com.eldevia.smslauncher.feature.compose.ComposeActivity
import com.eldevia.smslauncher.feature.contacts.AlphabetContactsViewHolder
import com.eldevia.smslauncher.feature.contacts.AlphabetHeaderViewHolder
import com.eldevia.smslauncher.feature.contacts.AlphabetViewHolder
import com.eldevia.smslauncher.model.Contact
import com.eldevia.smslauncher.model.PhoneNumber
import com.eldevia.smslauncher.model.Recipient

import io.realm.RealmList

class AlphabetContactsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds Strings (the "Header" marker or section labels) and ComposeItem.Person rows, so an
     * index into this list is the adapter position.
     */
    private val items = mutableListOf<Any>()

    /**
     * Every element must be a ComposeItem.Person or the cast throws. Sections only stay together
     * if newItems is already ordered by name.
     */
    fun setData(newItems: List<ComposeItem>) {
        items.clear()
        items.add("Header")
        for (index in newItems.indices) {
            val contact = (newItems[index] as ComposeItem.Person).value
            // A section header is added when the leading letter changes, or when moving
            // from lettered names to names without a leading letter
            var addHeader = true
            // The last entry is "Header" only before the first contact, so the first contact
            // always gets a section label.
            val item = items[items.size - 1]
            if (item is ComposeItem.Person) {
                val char = contact.name.getOrElse(0) { ' ' }
                if (char.isLetter()) {
                    // For example, "anna" after "Alice" matches 'a' ignoring case, so no label is
                    // added, while "Bob" after "Alice" adds "B".
                    addHeader = !char.equals(item.value.name.getOrElse(0) { ' ' }, ignoreCase = true)
                } else {
                    // Names without a leading letter, including empty ones read as ' ', share one
                    // "#" label until a lettered name appears.
                    addHeader = item.value.name.getOrElse(0) { ' ' }.isLetter()
                }
            }
            if (addHeader) {
                val header = if (contact.name.getOrNull(0)?.isLetter() == true)
                    contact.name[0].toString().uppercase() else "#"
                items.add(header)
            }
            // The copies keep the contact's lookupKey, which onBindViewHolder compares to group
            // them visually.
            if (contact.numbers.size > 1) {
                for (i in 0 until contact.numbers.size) {
                    items.add(
                        ComposeItem.Person(
                            Contact(
                                contact.lookupKey,
                                RealmList<PhoneNumber>(contact.numbers[i]),
                                contact.name,
                                contact.photoUri,
                                contact.starred,
                                contact.lastUpdate
                            )
                        )
                    )
                }
            } else {
                items.add(newItems[index])
            }
        }
        // The whole list is rebuilt, so a full refresh is used rather than item-level
        // notifications.
        notifyDataSetChanged()
    }


    /**
     * The view types come from getItemViewType: 0 is the top header, 1 is a section label, and any
     * other value is a contact row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> AlphabetHeaderViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_contacts_header, parent, false)
            )

            1 -> AlphabetViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_contacts_alphabet, parent, false)
            )

            else -> AlphabetContactsViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_contacts, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AlphabetContactsViewHolder) {
            val previousItem = if (position > 0) items[position - 1] else null
            holder.name.text = (items[position] as ComposeItem.Person).value.name
            holder.icon.setRecipient(createRecipient((items[position] as ComposeItem.Person).value))
            val address = (items[position] as ComposeItem.Person).value.numbers.getOrNull(0)?.address ?: ""
            holder.subtitle.text = address

            // INVISIBLE keeps the icon's space so the split rows stay aligned. Both views are
            // reset to VISIBLE otherwise, because holders are recycled.
            if (previousItem is ComposeItem.Person && previousItem.value.lookupKey == (items[position] as ComposeItem.Person).value.lookupKey) {
                holder.name.visibility = View.GONE
                holder.icon.visibility = View.INVISIBLE
            } else {
                holder.name.visibility = View.VISIBLE
                holder.icon.visibility = View.VISIBLE
            }
            holder.itemView.setOnClickListener {
                val intent = Intent(holder.itemView.context, ComposeActivity::class.java)
                intent.setData(Uri.parse("sms:" + (items[position] as ComposeItem.Person).value.numbers.getOrNull(0)?.address))
                holder.itemView.context.startActivity(intent)
            }
        } else if (holder is AlphabetViewHolder) {
            holder.alphabet.text = (items[position] as String)
        }
    }


    /**
     * When the contact has no number, the Recipient gets an empty address.
     */
    private fun createRecipient(contact: Contact): Recipient {
        val number = contact.numbers.firstOrNull()
        val address = number?.address ?: ""
        return Recipient(address = address, contact = contact)
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // Section labels are one uppercase character or "#", so only the top marker equals
        // "Header".
        return if (item is String && TextUtils.equals(item, "Header")) {
            0
        } else if (item is String) {
            1
        } else {
            2
        }
    }


    override fun getItemCount(): Int { return items.size }
}
