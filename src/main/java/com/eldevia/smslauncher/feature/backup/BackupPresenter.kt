/*
 * Keeps the backup screen's state in a BehaviorSubject and runs backups and restores through
 * BackupRepository.
 */
package com.eldevia.smslauncher.feature.backup

import android.content.Context
import com.eldevia.smslauncher.model.BackupFile
import com.eldevia.smslauncher.repository.BackupRepository
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * The date of the newest backup (0 when there is none) and whether a backup is running.
 */
data class BackupState(val lastBackup: Long = 0, val running: Boolean = false)

class BackupPresenter @Inject constructor(
    private val context: Context,
    private val backupRepo: BackupRepository
) {

    /**
     * Seeded from the repository when the presenter is built, so a subscriber sees the last backup
     * date immediately.
     */
    val state: BehaviorSubject<BackupState> = BehaviorSubject.createDefault(BackupState(lastBackup()))

    /**
     * The date of the first file getBackups returns, or 0 when it returns none.
     */
    private fun lastBackup() = backupRepo.getBackups().firstOrNull()?.date ?: 0

    fun getBackups(): List<BackupFile> = backupRepo.getBackups()

    /**
     * Writes the backup on a background thread; state reports it running until it is written.
     */
    fun backup() {
        // A second call while a backup runs returns without starting another.
        if (state.value!!.running) return
        // Marked running on the caller's thread before the background work starts, so the button
        // disables at once.
        state.onNext(state.value!!.copy(running = true))
        // On completion the state is rebuilt from scratch: running goes back to false and
        // lastBackup is read again, now counting the new file.
        Completable.fromAction { backupRepo.performBackup() }
                .subscribeOn(Schedulers.io())
                .subscribe { state.onNext(BackupState(lastBackup())) }
    }

    fun restore(backup: BackupFile) = RestoreBackupService.start(context, backup.path)

}
