/*
 * Feeds ItemTouchHelper the allowed directions per row and publishes each finished swipe on a
 * stream that the list screen subscribes to.
 */
package com.eldevia.smslauncher.feature.conversations

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.eldevia.smslauncher.feature.main.QkAdViewHolder
import com.eldevia.smslauncher.util.Preferences
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject

/**
 * Conversation rows swipe left and right; each swipe is reported as the row's thread id and the
 * direction. The ad row doesn't swipe, nor a side whose swipe action is none.
 */
class ConversationItemTouchCallback @Inject constructor(private val prefs: Preferences) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

    /**
     * A PublishSubject replays nothing: a swipe made while no one is subscribed is lost.
     */
    val swipes: Subject<Pair<Long, Int>> = PublishSubject.create()

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        if (viewHolder is QkAdViewHolder) return 0
        // Read on every gesture, so a changed setting applies at once: right set to none and left
        // to anything else gives LEFT only.
        return (if (prefs.swipeRight.get() == Preferences.SWIPE_ACTION_NONE) 0 else ItemTouchHelper.RIGHT) or
                (if (prefs.swipeLeft.get() == Preferences.SWIPE_ACTION_NONE) 0 else ItemTouchHelper.LEFT)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // The holder's item id is sent as the thread id.
        swipes.onNext(viewHolder.itemId to direction)
    }
}
