package com.eldevia.smslauncher.model

import io.realm.RealmObject

/**
 * type is the number's label as the phone's contacts app shows it, e.g. "Mobile".
 */
open class PhoneNumber(
    var id: Long = 0,
    var address: String = "",
    var type: String = ""
) : RealmObject()
