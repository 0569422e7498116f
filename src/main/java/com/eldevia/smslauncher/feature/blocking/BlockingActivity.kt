/*
 * Lists blocked conversations through BlockedConversationsAdapter and, after a confirm dialog,
 * unblocks the tapped one. The list is read synchronously from the conversation repository on
 * create and after every unblock, and the empty view follows its size.
 */
package com.eldevia.smslauncher.feature.blocking

import android.os.Bundle
import app.genius.messenger.sms.messages.R
import com.eldevia.smslauncher.common.base.QkThemedActivity
import com.eldevia.smslauncher.common.util.DateFormatter
import com.eldevia.smslauncher.common.util.extensions.setVisible
import com.eldevia.smslauncher.databinding.BlockedMessagesControllerBinding
import com.eldevia.smslauncher.model.Conversation
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * The conversations the user blocked; tapping one unblocks it after a confirm.
 */
class BlockingActivity : QkThemedActivity() {

    @Inject lateinit var dateFormatter: DateFormatter

    private lateinit var binding: BlockedMessagesControllerBinding
    private lateinit var adapter: BlockedConversationsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate, so dateFormatter is ready when the adapter is built.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = BlockedMessagesControllerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(R.string.settings_blocking)
        showBackButton(true)

        // The adapter calls confirmUnblock with the tapped conversation.
        adapter = BlockedConversationsAdapter(dateFormatter, ::confirmUnblock)
        binding.conversations.adapter = adapter
        loadConversations()
    }

    private fun loadConversations() {
        // A full reload, not a single removal, keeps the list matched to what the repository now
        // holds.
        adapter.data = conversationRepo.getBlockedConversations()
        // Checked after assignment, so it reflects the list just loaded.
        binding.empty.setVisible(adapter.data.isEmpty())
    }

    private fun confirmUnblock(conversation: Conversation) {
        // Cancel leaves the conversation blocked and the list untouched.
        MaterialAlertDialogBuilder(this)
                .setTitle(getString(R.string.blocking_unblock_title, conversation.title))
                .setMessage(R.string.blocking_unblock_message)
                .setPositiveButton(R.string.blocking_unblock) { _, _ ->
                    conversationRepo.markUnblocked(conversation.id)
                    // Reloaded so the unblocked conversation drops out and the empty view appears
                    // when it was the last one.
                    loadConversations()
                }
                .setNegativeButton(R.string.button_cancel, null)
                .show()
    }

}
