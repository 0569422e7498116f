package com.eldevia.smslauncher.common.util

import android.content.Context
import com.eldevia.smslauncher.common.base.BaseConfig
import com.eldevia.smslauncher.common.util.extensions.getCurrentTheme
import com.eldevia.smslauncher.model.Recipient
import javax.inject.Inject
import kotlin.math.abs

class Colors @Inject constructor(private val context: Context) {

    class Theme(val theme: Int)

    /**
     * Without a recipient, the app's theme colour. With one, the colour stored for it, or else one
     * of the current theme's avatar colours, always the same for the same address.
     */
    fun theme(recipient: Recipient? = null): Theme {
        val config = BaseConfig.newInstance(context)
        if (recipient == null) return Theme(config.theme().get())
        val avatarColors = context.resources.getIntArray(context.getCurrentTheme().avatarColors)
        val key = recipient.address.hashCode().toLong()
        return Theme(config.theme(key, avatarColors[abs(key % avatarColors.size).toInt()]).get())
    }

}
