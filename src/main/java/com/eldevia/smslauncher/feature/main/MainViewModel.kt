/*
 * Holds which list is shown, its current results and the selected thread ids, and emits a fresh
 * page on state after load, refresh or select.
 */
package com.eldevia.smslauncher.feature.main

import androidx.lifecycle.ViewModel
import com.eldevia.smslauncher.model.Conversation
import com.eldevia.smslauncher.repository.ConversationRepository
import io.reactivex.subjects.BehaviorSubject
import io.realm.RealmResults
import javax.inject.Inject

/**
 * The page of the main list: the inbox or the archive, its conversations and what the selection
 * allows.
 */
class MainViewModel @Inject constructor(private val conversationRepo: ConversationRepository) : ViewModel() {

    /**
     * Starts empty; subscribers get nothing until load first runs.
     */
    val state: BehaviorSubject<MainPage> = BehaviorSubject.create()

    var selection = listOf<Long>()
        private set

    private var archived = false
    private var data = RealmResults<Conversation>()

    fun load(archived: Boolean) {
        this.archived = archived
        refresh()
    }

    /**
     * Queries the conversations again; the lists are snapshots.
     */
    fun refresh() {
        data = conversationRepo.getConversations(archived)
        // Drops selected ids missing from the new results, e.g. a thread deleted or archived
        // meanwhile, so the count stays true.
        selection = selection.filter { id -> data.any { it.id == id } }
        state.onNext(page(archived, data, selection))
    }

    fun select(selection: List<Long>) {
        this.selection = selection
        // Keeps the last results; only the selection and the flags derived from it change.
        state.onNext(page(archived, data, selection))
    }

    companion object {

        /**
         * Pin is offered while any selected conversation is unpinned, mark read while any is
         * unread, add contact for one conversation with one number that is no contact.
         */
        fun page(archived: Boolean, data: RealmResults<Conversation>, selection: List<Long>): MainPage {
            // Counts only ids still present in data, so a stale id adds nothing.
            val selected = data.filter { it.id in selection }
            val addContact = selected.size == 1 && selected[0].recipients.size == 1 && selected[0].recipients[0].contact == null
            // Nothing selected gives true; all selected pinned gives false, so unpin is offered
            // instead.
            val markPinned = selected.isEmpty() || selected.any { !it.pinned }
            val markRead = selected.any { it.unread }
            return if (archived) Archived(addContact, markPinned, markRead, data, selected.size)
            else Inbox(addContact, markPinned, markRead, data, selected.size)
        }
    }
}
