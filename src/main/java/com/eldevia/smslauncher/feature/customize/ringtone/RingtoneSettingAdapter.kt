/*
 * Shows a fixed list of sounds and keeps the chosen one in its own field, so a tap updates the
 * mark without waiting for the host.
 */
package com.eldevia.smslauncher.feature.customize.ringtone

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.util.Dimensions
import com.eldevia.smslauncher.common.util.extensions.setVisible
import com.eldevia.smslauncher.databinding.ItemRingtoneChooseBinding

/**
 * Grid of sounds with the selected one marked; a tap moves the mark and tells the host, if any.
 */
class RingtoneSettingAdapter(
    private val ringtones: List<RingtoneInfo>,
    private var selected: RingtoneInfo?
) : RecyclerView.Adapter<RingtoneSettingAdapter.ViewHolder>() {

    interface OnAppRingtoneSelected {
        fun onAppRingtoneSelected(info: RingtoneInfo)
    }

    class ViewHolder(val binding: ItemRingtoneChooseBinding) : RecyclerView.ViewHolder(binding.root)

    private var host: OnAppRingtoneSelected? = null

    fun setHost(host: OnAppRingtoneSelected) {
        this.host = host
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(ItemRingtoneChooseBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = ringtones.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val info = ringtones[position]
        holder.binding.name.text = info.name
        // Rows match by data-class equality of name and uri; a null selection marks no row.
        holder.binding.selected.setVisible(info == selected)
        // The marked row also gets a 1dp outline; the others get none, which resets a reused
        // holder.
        holder.binding.root.strokeWidth = Dimensions.pxFromDp(if (info == selected) 1f else 0f)
        holder.itemView.setOnClickListener {
            selected = info
            // Rebinds all rows so the old mark is cleared along with the new one drawn.
            notifyDataSetChanged()
            // With no host, a tap only moves the mark.
            host?.onAppRingtoneSelected(info)
        }
    }
}
