/*
 * Runs the cleaner as a Completable on the io scheduler and returns its Disposable, which can
 * cancel it before it runs.
 */
package com.eldevia.smslauncher.interactor

import com.eldevia.smslauncher.repository.MessageRepository
import com.eldevia.smslauncher.util.Preferences
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The inbox cleaner: deletes, in the background, the messages older than the stored number of
 * days (Preferences.autoDelete), read when it runs; 0 keeps every message.
 */
class DeleteOldMessages(private val messageRepo: MessageRepository, private val prefs: Preferences) {

    fun execute(params: Unit, onComplete: () -> Unit = {}): Disposable = Completable
            .fromAction {
                // Read inside the action, so the value in force when the action runs is used. Any
                // value of 0 or below skips deletion, while 30 passes 30 to deleteOldMessages.
                val maxAge = prefs.autoDelete.get()
                if (maxAge > 0) messageRepo.deleteOldMessages(maxAge)
            }
            .subscribeOn(Schedulers.io())
            .subscribe { onComplete() }
}
