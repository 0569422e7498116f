/*
 * Lists backup files as rows showing a detailed timestamp and a readable file size, and hands a
 * tapped file to backupSelected.
 */
package com.eldevia.smslauncher.feature.backup

import android.content.Context
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eldevia.smslauncher.common.util.DateFormatter
import com.eldevia.smslauncher.databinding.BackupListItemBinding
import com.eldevia.smslauncher.model.BackupFile
import javax.inject.Inject

class BackupAdapter @Inject constructor(
    private val context: Context,
    private val dateFormatter: DateFormatter
) : RecyclerView.Adapter<BackupAdapter.ViewHolder>() {

    class ViewHolder(val binding: BackupListItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Replacing the list rebinds every row; there is no per-item diffing.
     */
    var data: List<BackupFile> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Does nothing until the owner assigns a handler.
     */
    var backupSelected: (BackupFile) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(BackupListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        // The listener is set once per holder and reads the holder's current position at tap time,
        // so it stays correct after the holder is rebound to another row.
        holder.itemView.setOnClickListener { backupSelected(data[holder.adapterPosition]) }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val backup = data[position]
        holder.binding.title.text = dateFormatter.getDetailedTimestamp(backup.date)
        // formatFileSize turns the byte count into a short localized text with a unit.
        holder.binding.size.text = Formatter.formatFileSize(context, backup.size)
    }

    override fun getItemCount() = data.size

}
