/*
 * Row holder for a contact: binds the layout once and exposes the name, icon and subtitle views
 * for the adapter to fill.
 */
package com.eldevia.smslauncher.feature.contacts

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eldevia.smslauncher.databinding.ItemContactsBinding

class AlphabetContactsViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val binding = ItemContactsBinding.bind(view)
    val name = binding.name
    val icon = binding.icon
    val subtitle = binding.subtitle

}
