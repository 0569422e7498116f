/*
 * A contact group with its title and the member contacts that have a number.
 */
package com.eldevia.smslauncher.model

import io.realm.RealmList
import io.realm.RealmObject

open class ContactGroup(
    var id: Long = 0,
    var title: String = "",
    var contacts: RealmList<Contact> = RealmList()
) : RealmObject()
