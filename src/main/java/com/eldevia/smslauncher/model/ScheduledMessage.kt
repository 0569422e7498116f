/*
 * A Realm model with an id, a date, recipient strings and a body, each zero or empty by default.
 */
package com.eldevia.smslauncher.model

import io.realm.RealmList
import io.realm.RealmObject

open class ScheduledMessage(
    var id: Long = 0,
    var date: Long = 0,
    var recipients: RealmList<String> = RealmList(),
    var body: String = ""
) : RealmObject()
