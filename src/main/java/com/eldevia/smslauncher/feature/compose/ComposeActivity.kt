/*
 * Shows one conversation's messages and sends new ones. threadId and addresses identify the
 * conversation: a known thread supplies its recipients, otherwise an sms address sets them, and
 * scheduled decides between sending now and storing a scheduled message. loadConversation rebuilds
 * the title and message list from those fields and runs after each change to them, including after
 * a delayed send completes. The typed text is kept as a draft per thread across pauses.
 */
package com.eldevia.smslauncher.feature.compose

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.format.DateFormat
import androidx.lifecycle.Lifecycle
import com.eldevia.smslauncher.common.base.QkThemedActivity
import com.eldevia.smslauncher.common.util.DateFormatter
import com.eldevia.smslauncher.common.util.MessageDetailsFormatter
import com.eldevia.smslauncher.common.util.extensions.setVisible
import com.eldevia.smslauncher.databinding.ActivityComposeBinding
import com.eldevia.smslauncher.extensions.removeAccents
import com.eldevia.smslauncher.model.Recipient
import com.eldevia.smslauncher.repository.ContactRepository
import com.eldevia.smslauncher.repository.MessageRepository
import com.eldevia.smslauncher.util.PhoneNumberUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.uber.autodispose.android.lifecycle.scope
import com.uber.autodispose.autoDisposable
import dagger.android.AndroidInjection
import java.util.Calendar
import javax.inject.Inject

/**
 * One conversation: opened with the "threadId" extra, or with an sms:/smsto: address, whose
 * thread is used when there is one. Send sends the typed text as SMS, or stores it as a scheduled
 * message when a time was picked with the schedule button.
 */
class ComposeActivity : QkThemedActivity() {

    @Inject lateinit var messageRepo: MessageRepository
    @Inject lateinit var contactRepo: ContactRepository
    @Inject lateinit var phoneNumberUtils: PhoneNumberUtils
    @Inject lateinit var dateFormatter: DateFormatter
    @Inject lateinit var messagesAdapter: MessagesAdapter

    private lateinit var binding: ActivityComposeBinding

    /**
     * 0 means no thread yet, as for a first message to a new address.
     */
    private var threadId = 0L
    /**
     * Recipient addresses; send does nothing while this is empty.
     */
    private var addresses = listOf<String>()
    /**
     * Chosen send time in milliseconds; 0 means send at once.
     */
    private var scheduled = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityComposeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        showBackButton(true)

        binding.messageList.adapter = messagesAdapter
        // Long-pressing a message shows its details; the subscription ends on ON_DESTROY.
        messagesAdapter.longClicks
                .autoDisposable(scope(Lifecycle.Event.ON_DESTROY))
                .subscribe { message ->
                    MaterialAlertDialogBuilder(this)
                            .setMessage(MessageDetailsFormatter(this, dateFormatter).format(message))
                            .setPositiveButton(android.R.string.ok, null)
                            .show()
                }

        binding.send.setOnClickListener { send() }
        // The attach button toggles the panel on its current visibility; tapping the background
        // behind it closes it.
        binding.attach.setOnClickListener { showAttaching(!binding.attachingContainer.isShown) }
        binding.attachingBackground.setOnClickListener { showAttaching(false) }
        // Both the schedule button and its label close the attach panel and open the date and time
        // pickers.
        listOf(binding.schedule, binding.scheduleLabel).forEach {
            it.setOnClickListener {
                showAttaching(false)
                pickSchedule()
            }
        }
        // Cancel clears the pick, so the next send goes out at once.
        binding.scheduledCancel.setOnClickListener { setScheduled(0) }

        loadConversation()
        // The saved draft for this thread, if any, refills the message box.
        conversationRepo.getConversation(threadId)?.draft?.let(binding.message::setText)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A missing extra gives 0.
        threadId = intent.getLongExtra("threadId", 0)
        // For sms: or smsto: data, the address after the scheme becomes the only recipient, and
        // its existing thread, if any, replaces the extra's id.
        intent.data?.takeIf { it.scheme == "sms" || it.scheme == "smsto" }?.schemeSpecificPart?.let { address ->
            addresses = listOf(address)
            threadId = conversationRepo.getThreadId(address)
        }
        // Before onCreate has inflated the binding this only stores the fields, and onCreate's own
        // loadConversation then uses them.
        if (::binding.isInitialized) loadConversation()
    }

    override fun onPause() {
        super.onPause()
        // No draft is kept for a conversation without a thread.
        if (threadId != 0L) conversationRepo.saveDraft(threadId, binding.message.text.toString())
    }

    private fun loadConversation() {
        val conversation = conversationRepo.getConversation(threadId)
        // A known conversation's recipients override addresses taken from the intent.
        conversation?.let { addresses = it.recipients.map { recipient -> recipient.address } }
        // Without a conversation the title joins each address's display name, looked up against
        // the contacts, with commas, so two addresses give "A, B".
        title = conversation?.title ?: contactRepo.getContacts().let { contacts ->
            addresses.joinToString { address -> Recipient(address, phoneNumberUtils.findContact(contacts, address)).getDisplayName() }
        }
        // Set before data, because assigning data rebinds the rows and incoming rows read the
        // conversation for their avatars.
        messagesAdapter.conversation = conversation
        messagesAdapter.data = messageRepo.getMessages(threadId)
        binding.messagesEmpty.setVisible(messagesAdapter.data.isEmpty())
        // Scrolls to the newest message at the end of the list.
        binding.messageList.scrollToPosition(messagesAdapter.itemCount - 1)
    }

    private fun send() {
        val body = binding.message.text.toString()
        // Blank text or no recipient sends nothing and keeps the typed text.
        if (body.isBlank() || addresses.isEmpty()) return

        // A non-empty signature goes on its own line: body "Hi" with signature "S" becomes
        // "Hi\nS".
        var text = prefs.signature.get().takeIf { it.isNotEmpty() }?.let { "$body\n$it" } ?: body
        // The unicode preference strips accents from the whole text, signature included.
        if (prefs.unicode.get()) text = text.removeAccents()

        if (scheduled != 0L) {
            messageRepo.saveScheduledMessage(scheduled, addresses, text)
            // A schedule applies to one message only; the pick is cleared after saving.
            setScheduled(0)
        } else {
            // sendDelay is an index into delayed_sending_labels: no delay, 3, 5 or 10 seconds.
            val delay = listOf(0L, 3_000L, 5_000L, 10_000L)[prefs.sendDelay.get()]
            // Captured so a later change to addresses cannot alter who receives this pending send.
            val to = addresses
            // With delay index 2 the send waits 5000 ms on the main thread; index 0 posts it with
            // no wait.
            Handler(Looper.getMainLooper()).postDelayed({
                to.forEach { address ->
                    val message = messageRepo.sendSms(-1, threadId, address, text)
                    // When there was no thread, the first sent message's thread is adopted and
                    // passed to the sends for the remaining addresses.
                    if (threadId == 0L) threadId = message?.threadId ?: 0
                }
                // Reloaded after sending so the new messages show.
                loadConversation()
            }, delay)
        }
        // Cleared at once, before a delayed send has gone out.
        binding.message.setText("")
    }

    private fun showAttaching(show: Boolean) {
        binding.attachingBackground.setVisible(show)
        binding.attachingContainer.setVisible(show)
    }

    private fun pickSchedule() {
        val calendar = Calendar.getInstance()
        // Date first, then time; the month arrives zero-based, as Calendar.set expects, and
        // seconds are set to 0.
        DatePickerDialog(this, { _, year, month, day ->
            TimePickerDialog(this, { _, hour, minute ->
                calendar.set(year, month, day, hour, minute, 0)
                setScheduled(calendar.timeInMillis)
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), DateFormat.is24HourFormat(this)).show()
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    private fun setScheduled(date: Long) {
        scheduled = date
        // The scheduled row shows only while a time is set.
        binding.scheduledGroup.setVisible(date != 0L)
        binding.scheduledTime.text = dateFormatter.getDetailedTimestamp(date)
    }

}
