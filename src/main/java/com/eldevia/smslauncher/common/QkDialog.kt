package com.eldevia.smslauncher.common

import android.app.Activity
import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.eldevia.smslauncher.common.util.extensions.setVisible
import com.eldevia.smslauncher.databinding.QkDialogBinding

/**
 * A titled list of choices; picking one reports it through adapter.menuItemClicks and closes the
 * dialog.
 */
class QkDialog(private val context: Context, val adapter: MenuItemAdapter) {

    private var title: String? = null

    fun setTitle(@StringRes title: Int) {
        this.title = context.getString(title)
    }

    fun show(activity: Activity) {
        val binding = QkDialogBinding.inflate(activity.layoutInflater)
        binding.title.text = title
        binding.title.setVisible(title != null)
        binding.subtitle.setVisible(false)
        binding.positiveButton.setVisible(false)
        binding.negativeButton.setVisible(false)
        binding.list.adapter = adapter

        val dialog = AlertDialog.Builder(activity).setView(binding.root).create()
        val clicks = adapter.menuItemClicks.subscribe { dialog.dismiss() }
        dialog.setOnDismissListener {
            clicks.dispose()
            binding.list.adapter = null
        }
        dialog.show()
    }
}
