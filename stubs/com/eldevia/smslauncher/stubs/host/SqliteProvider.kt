// Part of the host stand-ins for Android's SMS and contacts stores, which Robolectric lacks: a
// ContentProvider over one in-memory SQLite database, each URI path naming a table and a filter.
package com.eldevia.smslauncher.stubs.host

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.net.Uri

abstract class SqliteProvider(private val schema: List<String>) : ContentProvider() {

    protected class Target(val table: String, val filters: Map<String, String>, val defaults: ContentValues = ContentValues())

    protected lateinit var db: SQLiteDatabase

    /**
     * The table, column filters and insert defaults that a URI stands for.
     */
    protected abstract fun target(uri: Uri): Target

    /**
     * The URI of an inserted row.
     */
    protected abstract fun rowUri(uri: Uri, id: Long): Uri

    override fun onCreate(): Boolean {
        // A null name gives an in-memory database, so rows last only as long as this provider.
        // Android's SMS and contacts stores keep their rows on disk.
        db = object : SQLiteOpenHelper(context, null, null, 1) {
            override fun onCreate(db: SQLiteDatabase) = schema.forEach { db.execSQL(it) }
            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
        }.writableDatabase
        return true
    }

    private fun where(target: Target, selection: String?, args: Array<String>?): Pair<String?, Array<String>> {
        val clauses = listOfNotNull(selection?.let { "($it)" }) + target.filters.keys.map { "$it = ?" }
        return clauses.joinToString(" AND ").ifEmpty { null } to (args.orEmpty().toList() + target.filters.values).toTypedArray()
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?,
                       sortOrder: String?): Cursor {
        val target = target(uri)
        val (where, args) = where(target, selection, selectionArgs)
        return db.query(target.table, projection, where, args, null, null, sortOrder)
                .apply { setNotificationUri(context!!.contentResolver, uri) }
    }

    protected open fun beforeInsert(values: ContentValues) = Unit

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val target = target(uri)
        val row = ContentValues(target.defaults).apply { values?.let { putAll(it) } }
        beforeInsert(row)
        val id = db.insertOrThrow(target.table, null, row)
        context!!.contentResolver.notifyChange(uri, null)
        return rowUri(uri, id)
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        val target = target(uri)
        val (where, args) = where(target, selection, selectionArgs)
        return db.update(target.table, values, where, args).also { context!!.contentResolver.notifyChange(uri, null) }
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        val target = target(uri)
        val (where, args) = where(target, selection, selectionArgs)
        return db.delete(target.table, where, args).also { context!!.contentResolver.notifyChange(uri, null) }
    }

    /**
     * Every URI gets a null type here, while Android's SMS and contacts providers report a MIME
     * type for their URIs.
     */
    override fun getType(uri: Uri): String? = null

    protected fun idFilter(uri: Uri): Map<String, String> {
        return uri.lastPathSegment?.toLongOrNull()?.let { mapOf("_id" to it.toString()) } ?: emptyMap()
    }

    protected fun withId(base: Uri, id: Long): Uri = ContentUris.withAppendedId(base, id)

}
