/*
 * Lists the scheduled messages and acts on one of them. A tap on a row stores its id in selectedId
 * and opens an options dialog; the chosen option sends the message now, copies its body or deletes
 * it. After every option, and on each resume, loadMessages reads the list from the repository
 * again, so the adapter never keeps a message that was sent or deleted.
 */
package com.eldevia.smslauncher.feature.scheduled

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import app.genius.messenger.sms.messages.R
import com.eldevia.smslauncher.common.Navigator
import com.eldevia.smslauncher.common.QkDialog
import com.eldevia.smslauncher.common.base.QkThemedActivity
import com.eldevia.smslauncher.common.util.extensions.setVisible
import com.eldevia.smslauncher.databinding.ScheduledActivityBinding
import com.eldevia.smslauncher.repository.MessageRepository
import com.uber.autodispose.android.lifecycle.scope
import com.uber.autodispose.autoDisposable
import dagger.android.AndroidInjection
import javax.inject.Inject

class ScheduledActivity : QkThemedActivity() {

    @Inject lateinit var dialog: QkDialog
    @Inject lateinit var messageAdapter: ScheduledMessageAdapter
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var messageRepo: MessageRepository
    @Inject lateinit var navigator: Navigator

    private lateinit var binding: ScheduledActivityBinding
    /**
     * The id of the row last tapped, which the dialog's options act on. It is set in the click
     * handler before the dialog is shown and stays 0 until a row is tapped.
     */
    private var selectedId = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = ScheduledActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(R.string.scheduled_title)
        showBackButton(true)

        binding.messages.adapter = messageAdapter
        // The item indexes of scheduled_options are what menuItemClicks emits, and the when below
        // maps 0, 1 and 2 to send, copy and delete.
        dialog.adapter.setData(R.array.scheduled_options)
        messageAdapter.clicks
                .autoDisposable(scope(Lifecycle.Event.ON_DESTROY))
                .subscribe { id ->
                    selectedId = id
                    dialog.show(this)
                }
        dialog.adapter.menuItemClicks
                .autoDisposable(scope(Lifecycle.Event.ON_DESTROY))
                .subscribe { option ->
                    when (option) {
                        0 -> SendScheduledMessageReceiver.send(this, messageRepo, selectedId)
                        1 -> copyText()
                        2 -> messageRepo.deleteScheduledMessage(selectedId)
                    }
                    // Runs whatever the option was, even one outside 0 to 2, so a sent or deleted
                    // message leaves the list at once.
                    loadMessages()
                }
        binding.compose.setOnClickListener { navigator.showCompose(this) }
    }

    override fun onResume() {
        super.onResume()
        loadMessages()
    }

    private fun loadMessages() {
        messageAdapter.data = messageRepo.getScheduledMessages()
        // The empty view shows only when the repository returned no scheduled messages.
        binding.empty.setVisible(messageAdapter.data.isEmpty())
    }

    private fun copyText() {
        // Looks the message up in the list on screen rather than in the repository. If it is gone,
        // nothing is copied and no toast appears.
        val message = messageAdapter.data.firstOrNull { it.id == selectedId } ?: return
        getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText(null, message.body))
        Toast.makeText(this, R.string.scheduled_copied, Toast.LENGTH_SHORT).show()
    }

}
