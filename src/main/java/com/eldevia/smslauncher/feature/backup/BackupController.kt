/*
 * The backup screen's controller: the backup button asks the presenter to write a backup, and the
 * restore button opens a dialog listing existing backups, where a tap starts a restore. While
 * attached it renders the presenter's state, showing the last backup time, a progress indicator
 * and a backup button that is disabled while a backup runs. The state subscription lives from
 * onAttach to onDetach.
 */
package com.eldevia.smslauncher.feature.backup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.genius.messenger.sms.messages.R
import com.bluelinelabs.conductor.Controller
import com.eldevia.smslauncher.common.util.DateFormatter
import com.eldevia.smslauncher.common.util.extensions.setVisible
import com.eldevia.smslauncher.databinding.BackupControllerBinding
import com.eldevia.smslauncher.databinding.BackupListDialogBinding
import com.eldevia.smslauncher.injection.appComponent
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class BackupController : Controller() {

    @Inject lateinit var adapter: BackupAdapter
    @Inject lateinit var dateFormatter: DateFormatter
    @Inject lateinit var presenter: BackupPresenter

    private lateinit var binding: BackupControllerBinding
    private var stateDisposable: Disposable? = null

    init {
        // Injected at construction, so the presenter and adapter exist before any view is made.
        appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        binding = BackupControllerBinding.inflate(inflater, container, false)
        binding.backup.setOnClickListener { presenter.backup() }
        binding.restore.setOnClickListener { showBackups() }
        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // state is a BehaviorSubject, so the current state is drawn at once on attach; the
        // presenter emits from an io thread when a backup ends, hence observeOn main before views
        // are touched.
        stateDisposable = presenter.state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { state ->
                    binding.lastBackup.text = when (state.lastBackup) {
                        // A lastBackup of 0 is the presenter's marker for no backup at all.
                        0L -> view.context.getString(R.string.backup_never)
                        else -> view.context.getString(R.string.backup_last, dateFormatter.getDetailedTimestamp(state.lastBackup))
                    }
                    binding.progress.setVisible(state.running)
                    // The presenter also ignores a second backup call while one runs; disabling
                    // the button makes that visible.
                    binding.backup.isEnabled = !state.running
                }
    }

    override fun onDetach(view: View) {
        // Disposing on detach stops updates reaching views that are no longer shown.
        stateDisposable?.dispose()
        super.onDetach(view)
    }

    private fun showBackups() {
        // A controller without an activity has nothing to build the dialog on, so the tap is
        // dropped.
        val activity = activity ?: return
        val dialogBinding = BackupListDialogBinding.inflate(activity.layoutInflater, null, false)
        // The list is read fresh from the presenter on every open, so new backups appear.
        adapter.data = presenter.getBackups()
        dialogBinding.files.adapter = adapter
        dialogBinding.empty.setVisible(adapter.data.isEmpty())
        val dialog = MaterialAlertDialogBuilder(activity)
                .setTitle(R.string.backup_restore)
                .setView(dialogBinding.root)
                .setNegativeButton(R.string.button_cancel, null)
                .show()
        // Assigned after show because the handler needs the dialog, which it dismisses before the
        // restore starts.
        adapter.backupSelected = { backup ->
            dialog.dismiss()
            presenter.restore(backup)
        }
    }

}
