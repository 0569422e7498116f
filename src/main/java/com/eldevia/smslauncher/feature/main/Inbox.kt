/*
 * Immutable inbox page state with the same fields and defaults as Archived, kept as a separate
 * MainPage subtype.
 */
package com.eldevia.smslauncher.feature.main

import com.eldevia.smslauncher.model.Conversation

import io.realm.RealmResults

data class Inbox(
    val addContact: Boolean = false,
    val markPinned: Boolean = true,
    val markRead: Boolean = false,
    val data: RealmResults<Conversation>? = null,
    val selected: Int = 0
) : MainPage()
