package com.eldevia.smslauncher.common

import timber.log.Timber

/**
 * Usage events. No analytics service is linked into this build, so events go to the log.
 */
object Analytics {

    @JvmStatic
    fun logEvent(event: String) {
        Timber.tag("Analytics").d(event)
    }
}
