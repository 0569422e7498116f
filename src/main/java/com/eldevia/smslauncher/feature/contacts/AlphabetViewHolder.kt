/*
 * Holder for a letter row, exposing the binding's alphabet view so the adapter can fill it.
 */
package com.eldevia.smslauncher.feature.contacts

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eldevia.smslauncher.databinding.ItemContactsAlphabetBinding

class AlphabetViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val alphabet = ItemContactsAlphabetBinding.bind(view).alphabet

}
