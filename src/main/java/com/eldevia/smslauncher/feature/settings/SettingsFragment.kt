/*
 * Builds the settings screen: it inflates the view binding, points navigation rows at Navigator
 * destinations, and ties the other rows to Preferences entries. Each init method subscribes to a
 * preference observable to draw the row's summary or switch, and makes clicks or dialog picks
 * write that preference back, so the screen redraws through the same subscription. All
 * subscriptions end at ON_DESTROY through AutoDispose. The auto-delete row sends the chosen day
 * count through a subject that may ask for confirmation before it stores the value and schedules
 * or cancels the cleanup job.
 */
package com.eldevia.smslauncher.feature.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import app.genius.messenger.sms.messages.R
import com.eldevia.smslauncher.common.Navigator
import com.eldevia.smslauncher.common.QkDialog
import com.eldevia.smslauncher.common.base.BaseConfig
import com.eldevia.smslauncher.common.util.FontUtils
import com.eldevia.smslauncher.common.widget.TextInputDialog
import com.eldevia.smslauncher.databinding.SettingsFragmentBinding
import com.eldevia.smslauncher.feature.customize.ringtone.RingtoneActivity
import com.eldevia.smslauncher.feature.settings.autodelete.AutoDeleteDialog
import com.eldevia.smslauncher.interactor.DeleteOldMessages
import com.eldevia.smslauncher.repository.MessageRepository
import com.eldevia.smslauncher.service.AutoDeleteService
import com.eldevia.smslauncher.util.Preferences
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.materialswitch.MaterialSwitch
import com.dorvevo.messenger.billing.BillingMgr
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDisposable
import dagger.android.support.DaggerFragment
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class SettingsFragment : DaggerFragment() {

    @Inject lateinit var navigator: Navigator
    /**
     * Three separate QkDialog instances are injected here. Each one gets its labels, selected
     * index and click handling only in its own init method.
     */
    @Inject lateinit var appLanguageDialog: QkDialog
    @Inject lateinit var prefs: Preferences
    @Inject lateinit var sendDelayDialog: QkDialog
    @Inject lateinit var deleteOldMessages: DeleteOldMessages
    @Inject lateinit var messageRepo: MessageRepository
    @Inject lateinit var previewModeDialog: QkDialog

    /**
     * Assigned in onCreateView before any init method runs. Every init method reads it, so calling
     * one earlier would throw on the uninitialized lateinit.
     */
    lateinit var binding: SettingsFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SettingsFragmentBinding.inflate(inflater, container, false)
        // Premium status is read once, when the view is created. The entry's visibility only
        // changes when the view is inflated again.
        binding.subscriptionEntry.visibility =
            if (BillingMgr.instance.isPremium()) View.GONE else View.VISIBLE
        binding.subscriptionEntry.setOnClickListener {
            navigator.showSubscription(this.requireActivity())
        }
        binding.itemRemoveAd.setOnClickListener {
            navigator.showSubscription(this.requireActivity())
        }
        binding.itemPrivateBox.setOnClickListener {
        }

        binding.itemArchive.setOnClickListener { navigator.showArchived(requireActivity()) }
        binding.itemBackup.setOnClickListener { navigator.showBackup(requireActivity()) }
        binding.itemScheduled.setOnClickListener { navigator.showScheduled(requireActivity()) }
        binding.itemBlocking.setOnClickListener { navigator.showBlockedConversations(requireActivity()) }

        binding.itemRingtone.setOnClickListener {
            RingtoneActivity.start(requireActivity())
        }

        initNotificationPreview()
        initNotificationWake()
        binding.itemNotificationCustomActions.setOnClickListener {
            navigator.showNotificationSettings(requireActivity())
        }
        initNotificationPopup()

        initSignature()
        initAppLanguage()
        initDelaySending()
        initDeliveryReport()

        initInboxCleaner()

        binding.itemAdvanced.setOnClickListener { navigator.showSettings(requireActivity()) }

        binding.itemFeedback.setOnClickListener { navigator.showFeedback(requireActivity()) }
        binding.itemRate.setOnClickListener { navigator.showRateDialog(requireActivity()) }
        binding.itemPrivacyPolicy.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(BaseConfig.PRIVACY_POLICY))
            requireActivity().startActivity(intent)
        }
        binding.itemAbout.setSummary(
            requireActivity().getString(
                R.string.settings_version,
                "1.0.7"
            )
        )
        binding.itemAbout.setOnClickListener { }
        return binding.root
    }

    private fun initAppLanguage() {
        binding.itemLanguage.setOnClickListener { appLanguageDialog.show(requireActivity()) }

        // The dialog rows and the items array below come from the same string array, so a clicked
        // index maps directly to a label.
        appLanguageDialog.adapter.setData(R.array.app_language_labels)

        val items = requireActivity().resources.getStringArray(R.array.app_language_labels)
        prefs.appLanguage.asObservable()
            .autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))
            .subscribe { languageLabel ->
                val position = items.indexOf(languageLabel)
                // The stored preference is the label text itself, not an index. A label missing
                // from the array makes indexOf return -1, and the summary then shows the first
                // label.
                binding.itemLanguage.setSummary(items[if (position < 0) 0 else position])
                appLanguageDialog.adapter.setSelectedItem(position)
            }

        appLanguageDialog.adapter.menuItemClicks
            .autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))
            .subscribe { index ->
                prefs.appLanguage.set(items[index])
                // The locale is applied right after the label is saved, so the stored value and
                // the active locale stay in step.
                FontUtils.setApplicationLocale(items[index])
            }
    }

    private fun initDelaySending() {
        binding.itemDelaySending.setOnClickListener { sendDelayDialog.show(requireActivity()) }

        sendDelayDialog.adapter.setData(R.array.delayed_sending_labels)

        // Here the preference stores an index into delayed_sending_labels. For example, value 2
        // shows items[2] and also selects row 2 in the dialog.
        val items = requireActivity().resources.getStringArray(R.array.delayed_sending_labels)
        prefs.sendDelay.asObservable()
            .autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))
            .subscribe { value ->
                binding.itemDelaySending.setSummary(items[value])
                sendDelayDialog.adapter.setSelectedItem(value)
            }

        // The clicked index is saved unchanged. The subscription above then updates the summary
        // and the selected row.
        sendDelayDialog.adapter.menuItemClicks
            .autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))
            .subscribe { index ->
                prefs.sendDelay.set(index)
            }
    }

    private fun initDeliveryReport(){
        prefs.delivery.asObservable()
            .autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))
            .subscribe {
                // The switch only mirrors the preference. Changing it happens solely in the row's
                // click listener, which avoids a feedback loop.
                binding.itemDeliveryReport.findViewById<MaterialSwitch>(R.id.checkbox).isChecked = it
            }
        // Toggles by reading the current value and writing its negation. The observable then
        // updates the switch.
        binding.itemDeliveryReport.setOnClickListener { prefs.delivery.set(prefs.delivery.get().not()) }
    }

    private fun initInboxCleaner() {
        // AutoDeleteDialog pushes the chosen day count into this subject. Anything it emits goes
        // through the confirmation filter before it reaches the preference.
        val cleanerSubject: Subject<Int> = PublishSubject.create()
        cleanerSubject
            .observeOn(Schedulers.io())
            .filter { days ->
                return@filter when {

                    // Turning auto-deletion off never needs confirmation
                    days == 0 -> true

                    else -> {
                        // Show a dialog asking the user to confirm this
                        val messageCounts = messageRepo.getOldMessageCounts(days)
                        // Adds up the per-key counts of messages older than the chosen number of
                        // days. For example, counts of 3 and 2 give 5, and 5 is the number shown
                        // in the warning.
                        when (val countSum = messageCounts.values.sum()) {

                            // If there are no messages to delete, then set the option without asking
                            0 -> true

                            // Show a dialog alerting the user to the number of messages to delete
                            else -> runBlocking {
                                // The filter runs on an io thread. runBlocking holds that thread
                                // while the dialog is built and shown on the main thread, and it
                                // returns the user's answer as the filter result.
                                withContext(Dispatchers.Main) {
                                    // Resumes with true only on the positive button. Cancel or
                                    // dismissal resumes with false, so the value is dropped and
                                    // the preference keeps its old setting.
                                    suspendCancellableCoroutine<Boolean> { continuation ->
                                        MaterialAlertDialogBuilder(requireActivity())
                                            .setTitle(R.string.settings_auto_delete_warning)
                                            .setMessage(
                                                requireActivity().resources.getString(
                                                    R.string.settings_auto_delete_warning_message,
                                                    countSum
                                                )
                                            )
                                            .setOnCancelListener { continuation.resume(false) }
                                            .setNegativeButton(R.string.button_cancel) { _, _ -> continuation.resume(false) }
                                            .setPositiveButton(R.string.button_yes) { _, _ -> continuation.resume(true) }
                                            .show()
                                    }
                                }
                            }
                        }
                    }
                }
            }
            .doOnNext(prefs.autoDelete::set)
            .doOnNext { days ->
                when (days == 0) {
                    // A day count of 0 turns auto-delete off, so the scheduled cleanup job is
                    // cancelled.
                    true -> AutoDeleteService.cancelJob(requireContext())
                    false -> {
                        // Both steps run only after the value has been stored by the previous
                        // doOnNext. For example, 30 confirmed stores 30, schedules the recurring
                        // job, and deletes the messages that are already old enough at once.
                        AutoDeleteService.scheduleJob(requireContext())
                        deleteOldMessages.execute(Unit)
                    }
                }
            }
            .autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))
            .subscribe()
        // A new AlertDialog and AutoDeleteDialog are built on every click. Only the subject's
        // onNext is passed in, so the dialog can feed values into the flow above but cannot
        // subscribe to it.
        binding.itemInboxCleaner.setOnClickListener {
            val activity = requireActivity()
            val alertDialog = MaterialAlertDialogBuilder(activity).create()
            AutoDeleteDialog(
                activity = activity,
                alertDialog = alertDialog,
                subject = cleanerSubject::onNext
            ).show()
        }
        // This subscription is independent of the subject flow. It redraws the summary whenever
        // the stored day count changes, including the change that flow makes.
        prefs.autoDelete.asObservable()
            .autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))
            .subscribe { days ->
                val selected = when (days) {
                    // 0 shows the "never" text. Any other count uses the plural resource with the
                    // count passed both as the quantity and as the format argument, e.g. 7 fills
                    // the plural text with 7.
                    0 -> requireActivity().getString(R.string.settings_auto_delete_never)
                    else -> requireActivity().resources.getQuantityString(
                        R.plurals.settings_auto_delete_summary,
                        days,
                        days
                    )
                }
                binding.itemInboxCleaner.setSummary(selected)
            }

    }

    private fun initNotificationPopup() {
        prefs.qkreply
            .asObservable()
            .autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))
            .subscribe { enabled -> binding.itemNotificationPopup.findViewById<MaterialSwitch>(R.id.checkbox).isChecked = enabled }
        // Same toggle pattern as the delivery report row: the click negates the stored flag, and
        // the subscription sets the switch.
        binding.itemNotificationPopup.setOnClickListener { prefs.qkreply.set(prefs.qkreply.get().not()) }
    }

    private fun initNotificationPreview() {
        prefs.notificationPreviews().asObservable()
            .autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))
            .subscribe { preview ->
                val values = requireActivity().resources.getStringArray(R.array.notification_preview_options)
                // The preview preference is an index into notification_preview_options. The
                // resources are read again on every emission, not cached.
                binding.itemNotificationPreviews.setSummary(values[preview])
                previewModeDialog.adapter.setSelectedItem(preview)
            }
        binding.itemNotificationPreviews.setOnClickListener { previewModeDialog.show(requireActivity()) }

        // The title and data are set after the subscription above, so a first emission that
        // arrives at once may select an item before the adapter has its data.
        previewModeDialog.setTitle(R.string.settings_notification_previews_title)
        previewModeDialog.adapter.setData(R.array.notification_preview_options)
        previewModeDialog.adapter.menuItemClicks
            .autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))
            .subscribe { index -> prefs.notificationPreviews().set(index) }
    }

    private fun initNotificationWake() {
        prefs.wakeScreen().asObservable()
            .autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))
            .subscribe { enabled -> binding.itemNotificationWake.findViewById<MaterialSwitch>(R.id.checkbox).isChecked = enabled }

        // Reads the current wake-screen flag and stores its negation. The observable then checks
        // or unchecks the switch.
        binding.itemNotificationWake.setOnClickListener { prefs.wakeScreen().set(prefs.wakeScreen().get().not()) }
    }

    private fun initSignature() {
        binding.itemSignature.setOnClickListener {
            val activity = requireActivity()
            // A fresh dialog is built on each click, using the text input layout. The
            // TextInputDialog starts with the stored signature, and its listener writes the edited
            // text straight into the preference.
            val dialog = MaterialAlertDialogBuilder(requireActivity())
                .setTitle(R.string.settings_signature_title)
                .setView(R.layout.text_input_dialog)
                .create()
            TextInputDialog(
                context = activity,
                dlg = dialog,
                hint = requireActivity().getString(R.string.settings_signature_title),
                listener = prefs.signature::set)
                .setText(prefs.signature.get())
                .show()
        }
        // When the signature is empty or only whitespace, the summary shows the default signature
        // text instead of the blank value.
        prefs.signature.asObservable()
            .autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))
            .subscribe { signature ->
                binding.itemSignature.setSummary(signature.takeIf { it.isNotBlank() }
                    ?: requireActivity().getString(R.string.settings_signature_summary))
            }
    }

}
