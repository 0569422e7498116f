package com.eldevia.smslauncher.model

import io.realm.RealmObject

open class Recipient(
    var address: String = "",
    var contact: Contact? = null
) : RealmObject() {

    /**
     * The contact's name when it has one, otherwise the address.
     */
    fun getDisplayName(): String = contact?.name?.takeIf { it.isNotBlank() } ?: address

}
