/*
 * Holder for a header row; it keeps the view and adds nothing.
 */
package com.eldevia.smslauncher.feature.contacts

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class AlphabetHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)
