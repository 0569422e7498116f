/*
 * Confirms blocking a set of threads, then marks them blocked and calls back.
 */
package com.eldevia.smslauncher.feature.blocking

import android.app.Activity
import app.genius.messenger.sms.messages.R
import com.eldevia.smslauncher.repository.ConversationRepository
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject

/**
 * Asks before blocking the conversations; once confirmed they leave the lists for the blocked
 * conversations screen.
 */
class BlockingDialog @Inject constructor(private val conversationRepo: ConversationRepository) {

    fun show(activity: Activity, threadIds: List<Long>, onBlocked: () -> Unit) {
        // The count is passed twice, once to choose the plural form and once as the number in the
        // text, so three ids give the plural message showing 3.
        MaterialAlertDialogBuilder(activity)
                .setTitle(R.string.blocking_dialog_title)
                .setMessage(activity.resources.getQuantityString(R.plurals.blocking_dialog_message, threadIds.size, threadIds.size))
                .setPositiveButton(R.string.contact_block) { _, _ ->
                    conversationRepo.markBlocked(*threadIds.toLongArray())
                    // onBlocked runs only after a confirm; cancel closes the dialog and changes
                    // nothing.
                    onBlocked()
                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
    }
}
