/*
 * Runs a content resolver query and turns an SQLiteException into a null cursor. The exception is
 * logged through Timber unless logErrors is false.
 */
package com.eldevia.smslauncher.util

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteException
import android.net.Uri

import timber.log.Timber

object SqliteWrapper {
    fun query(
        context: Context,
        uri: Uri,
        projection: Array<String>? = null,
        selection: String? = null,
        selectionArgs: Array<String>? = null,
        sortOrder: String? = null,
        logErrors: Boolean = true
    ): Cursor? {
        // The resolver itself may also return null. Exceptions other than SQLiteException
        // propagate to the caller.
        return try {
            context.contentResolver.query(uri, projection, selection, selectionArgs, sortOrder)
        } catch (e: SQLiteException) {
            if (logErrors)
                Timber.e(e)
            null
        }

    }
}
