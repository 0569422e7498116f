/*
 * Shows the advanced settings as a Conductor controller. The unicode, mobileOnly, longAsMms and
 * mmsSize rows are bound to their preferences, one row opens the swipe actions screen, and a sync
 * row reloads conversations off the main thread. Every subscription goes into one
 * CompositeDisposable, which onDestroyView clears.
 */
package com.eldevia.smslauncher.feature.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.genius.messenger.sms.messages.R
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.eldevia.smslauncher.common.util.extensions.setVisible
import com.eldevia.smslauncher.databinding.SettingsControllerBinding
import com.eldevia.smslauncher.feature.settings.swipe.SwipeActionsController
import com.eldevia.smslauncher.injection.appComponent
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The advanced settings.
 */
class SettingsController : Controller() {

    /**
     * Read from appComponent when the controller is constructed, so appComponent must already be
     * assigned.
     */
    private val prefs = appComponent.prefs
    private val conversationRepo = appComponent.conversationRepo
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        val binding = SettingsControllerBinding.bind(inflater.inflate(R.layout.settings_controller, container, false))
        disposables.addAll(
                binding.unicode.bindSwitch(prefs.unicode),
                binding.mobileOnly.bindSwitch(prefs.mobileOnly),
                binding.longAsMms.bindSwitch(prefs.longAsMms),
                binding.mmsSize.bindChoice(activity!!, appComponent.qkDialog(), R.array.mms_sizes, prefs.mmsSize))

        binding.swipeActions.setOnClickListener {
            router.pushController(RouterTransaction.with(SwipeActionsController()))
        }

        // Reads the conversations from the message store again, with the progress bar shown meanwhile
        binding.sync.setOnClickListener {
            binding.syncingProgress.setVisible(true)
            // getConversations runs on the io scheduler. Completion is observed on the main
            // thread, where the progress bar can be hidden.
            disposables.add(Completable.fromAction { conversationRepo.getConversations() }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { binding.syncingProgress.setVisible(false) })
        }
        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Set on every attach, so the title comes back when the swipe actions screen is popped.
        activity?.setTitle(R.string.settings_advanced_title)
    }

    override fun onDestroyView(view: View) {
        // clear, unlike dispose, leaves the composite usable, so a recreated view can add its
        // bindings again. It also stops a running sync from touching the old view.
        disposables.clear()
        super.onDestroyView(view)
    }
}
