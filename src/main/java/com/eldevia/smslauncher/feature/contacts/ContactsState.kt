/*
 * Immutable value holding a query string, a list of compose items and an optional contact, each
 * empty or null by default.
 */
package com.eldevia.smslauncher.feature.contacts

import com.eldevia.smslauncher.feature.compose.editing.ComposeItem
import com.eldevia.smslauncher.model.Contact

data class ContactsState(
        val query: String = "",
        val composeItems: List<ComposeItem> = ArrayList(),
        val selectedContact: Contact? = null
)
