/*
 * Runs a body and turns any Exception it throws into a null result, logging it as a Timber warning
 * unless logErrors is false.
 */
package com.eldevia.smslauncher.util

import timber.log.Timber

/**
 * Catches Exception but not Error, which still propagates. A body that returns null normally
 * cannot be told apart from one that failed.
 */
inline fun <T> tryOrNull(logErrors: Boolean = true, body: () -> T): T? {
    return try {
        body()
    } catch (t: Exception) {
        if (logErrors)
            Timber.w(t)
        null
    }
}
