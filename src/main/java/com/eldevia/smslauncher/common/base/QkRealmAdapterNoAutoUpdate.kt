package com.eldevia.smslauncher.common.base

import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import io.realm.RealmResults

/**
 * A list over a snapshot of results that changes only through updateData, with a selection of
 * item ids that a long press starts.
 */
abstract class QkRealmAdapterNoAutoUpdate<T> : RecyclerView.Adapter<QkViewHolder>() {

    var data: RealmResults<T>? = null
        private set

    private var selection = listOf<Long>()

    val selectionChanges: Subject<List<Long>> = BehaviorSubject.createDefault(listOf())

    fun updateData(data: RealmResults<T>?) {
        this.data = data
        notifyDataSetChanged()
    }

    fun getItem(position: Int): T? = data?.getOrNull(position)

    override fun getItemCount(): Int = data?.size ?: 0

    fun isSelected(id: Long): Boolean = selection.contains(id)

    /**
     * Adds or removes the id. Without force this only happens while a selection is going on; the
     * result says whether it did.
     */
    fun toggleSelection(id: Long, force: Boolean = true): Boolean {
        if (!force && selection.isEmpty()) return false

        selection = if (selection.contains(id)) selection - id else selection + id
        selectionChanges.onNext(selection)
        return true
    }

    fun clearSelection() {
        selection = listOf()
        selectionChanges.onNext(selection)
        notifyDataSetChanged()
    }
}
