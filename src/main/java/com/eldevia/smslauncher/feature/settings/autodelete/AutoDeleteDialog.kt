/*
 * Fills a given AlertDialog with a days field and three buttons; only Never and OK call subject,
 * and show displays the dialog.
 */
package com.eldevia.smslauncher.feature.settings.autodelete

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import app.genius.messenger.sms.messages.R
import com.eldevia.smslauncher.databinding.SettingsAutoDeleteDialogBinding

/**
 * Asks for the inbox cleaner's number of days and hands it to subject; Never hands 0.
 */
class AutoDeleteDialog(activity: Activity, private val alertDialog: AlertDialog, subject: (Int) -> Unit) {

    init {
        val binding = SettingsAutoDeleteDialogBinding.inflate(activity.layoutInflater)
        alertDialog.setTitle(R.string.settings_auto_delete_title)
        alertDialog.setView(binding.root)
        // 0 is the value DeleteOldMessages treats as keep every message.
        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, activity.getString(R.string.settings_auto_delete_never)) { _, _ -> subject(0) }
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, activity.getString(R.string.button_cancel)) { _, _ -> }
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, activity.getString(R.string.button_ok)) { _, _ ->
            binding.days.text.toString().toIntOrNull()?.let(subject)
        }
    }

    fun show() = alertDialog.show()
}
