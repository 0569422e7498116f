/*
 * Closed set of entries in the compose editor; a Person wraps one Contact.
 */
package com.eldevia.smslauncher.feature.compose.editing

import com.eldevia.smslauncher.model.Contact

sealed class ComposeItem {

    data class Person(val value: Contact) : ComposeItem()

}
