/*
 * Immutable state for the archived conversation list: action flags for contact, pin and read,
 * Realm-backed conversation results, and a selection number.
 */
package com.eldevia.smslauncher.feature.main

import com.eldevia.smslauncher.model.Conversation

import io.realm.RealmResults

data class Archived(
    val addContact: Boolean = false,
    val markPinned: Boolean = true,
    val markRead: Boolean = false,
    val data: RealmResults<Conversation>? = null,
    val selected: Int = 0
) : MainPage()
