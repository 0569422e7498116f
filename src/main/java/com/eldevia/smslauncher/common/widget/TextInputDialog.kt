/*
 * Wraps a given AlertDialog holding an EditText with id field, adding Cancel, Delete and Save
 * buttons that report to one listener. Cancel does nothing, Delete passes an empty string and Save
 * passes the field's text.
 */
package com.eldevia.smslauncher.common.widget

import android.app.Activity
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import app.genius.messenger.sms.messages.R

class TextInputDialog(context: Activity, dlg: AlertDialog, hint: String, listener: (String) -> Unit) {

    private var dialog = dlg

    init {
        dlg.setButton(AlertDialog.BUTTON_NEUTRAL, context.getString(R.string.button_cancel)) { _, _ -> }
        dlg.setButton(AlertDialog.BUTTON_NEGATIVE, context.getString(R.string.button_delete)) { _, _ -> listener("") }
        dlg.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.button_save)) { _, _ ->
            val field = dlg.findViewById<EditText>(R.id.field)
            listener(field?.text.toString())
        }
        // The field exists once the dialog is created, and the buttons must be set before that.
        dlg.create()
        val field = dlg.findViewById<EditText>(R.id.field)
        field?.hint = hint
    }

    /**
     * Returns this so calls can be chained, for example setText(value).show().
     */
    fun setText(text: String): TextInputDialog {
        val field = dialog.findViewById<EditText>(R.id.field)
        field?.setText(text)
        return this
    }

    fun show() = dialog.show()
}
