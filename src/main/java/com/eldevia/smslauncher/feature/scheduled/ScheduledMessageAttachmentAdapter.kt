/*
 * An attachment adapter that always reports zero items, so each scheduled row's attachment list
 * stays empty.
 */
package com.eldevia.smslauncher.feature.scheduled

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject

/**
 * The attachments of a scheduled message. Scheduled messages hold text only, so it lists none.
 */
class ScheduledMessageAttachmentAdapter @Inject constructor(
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * RecyclerView asks for holders only when it has items to show, so with a count of 0 this is
     * never called.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = throw IllegalStateException()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit

    override fun getItemCount() = 0

}
