/*
 * Keeps in a local SQLite file what the SMS store has no column for: one row per thread holding
 * archived, pinned, blocked and the draft, plus a table of scheduled messages. Conversations are
 * built from the SMS store, and loadState then overlays these values on them by thread id.
 * setState writes one column for many threads and leaves the others as they are. Scheduled
 * messages are stored with their recipients joined by newlines and come back as ScheduledMessage
 * objects.
 */
package com.eldevia.smslauncher.repository

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.eldevia.smslauncher.model.Conversation
import com.eldevia.smslauncher.model.ScheduledMessage
import io.realm.RealmList
import io.realm.RealmResults
import javax.inject.Inject

/**
 * The app's own state that Android's stores have no column for: per-thread flags and drafts, and
 * scheduled messages.
 */
class AppDatabase @Inject constructor(context: Context) : SQLiteOpenHelper(context, "app.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        // thread_id is the primary key, so each thread has at most one row. The defaults let a row
        // created with only thread_id read as unarchived, unpinned, unblocked and without a draft.
        db.execSQL("CREATE TABLE conversation (thread_id INTEGER PRIMARY KEY, archived INTEGER NOT NULL DEFAULT 0, " +
                "pinned INTEGER NOT NULL DEFAULT 0, blocked INTEGER NOT NULL DEFAULT 0, draft TEXT NOT NULL DEFAULT '')")
        // All recipients share one TEXT column, joined by newlines.
        db.execSQL("CREATE TABLE scheduled (_id INTEGER PRIMARY KEY AUTOINCREMENT, date INTEGER NOT NULL, " +
                "recipients TEXT NOT NULL, body TEXT NOT NULL)")
    }

    /**
     * The schema is at version 1 and has no migration steps.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit

    /**
     * Sets archived, pinned, blocked and draft on each conversation from the stored rows.
     */
    fun loadState(conversations: Collection<Conversation>) {
        val byId = conversations.associateBy { it.id }
        readableDatabase.query("conversation", null, null, null, null, null, null).use { cursor ->
            while (cursor.moveToNext()) {
                // The indexes follow the CREATE TABLE column order because the query asks for
                // every column. Rows of threads missing from the collection are skipped.
                val conversation = byId[cursor.getLong(0)] ?: continue
                conversation.archived = cursor.getInt(1) == 1
                conversation.pinned = cursor.getInt(2) == 1
                conversation.blocked = cursor.getInt(3) == 1
                // draft is NOT NULL with a default, so getString returns a string here.
                conversation.draft = cursor.getString(4)
            }
        }
    }

    /**
     * column is one of archived, pinned, blocked, draft.
     */
    fun setState(column: String, value: Any, threadIds: LongArray) {
        val db = writableDatabase
        // Inserting with CONFLICT_IGNORE adds the row only when it is missing, and the update then
        // sets just this column. For example, pinning a thread that already has a draft keeps its
        // draft.
        threadIds.forEach { threadId ->
            db.insertWithOnConflict("conversation", null, ContentValues().apply { put("thread_id", threadId) },
                    SQLiteDatabase.CONFLICT_IGNORE)
            // value must be a String or a Boolean; any other type throws a ClassCastException. A
            // Boolean is stored as 1 or 0, which is what loadState compares against.
            val values = ContentValues().apply { if (value is String) put(column, value) else put(column, value as Boolean) }
            db.update("conversation", values, "thread_id = ?", arrayOf(threadId.toString()))
        }
    }

    fun deleteState(threadIds: LongArray) {
        // Threads without a row read as having the defaults again.
        threadIds.forEach { writableDatabase.delete("conversation", "thread_id = ?", arrayOf(it.toString())) }
    }

    fun getScheduledMessages(): RealmResults<ScheduledMessage> {
        val messages = mutableListOf<ScheduledMessage>()
        // Sorted by date ascending, so the earliest scheduled message comes first.
        readableDatabase.query("scheduled", null, null, null, null, null, "date").use { cursor ->
            while (cursor.moveToNext()) {
                // Splitting on newlines undoes the join in insertScheduledMessage. An empty
                // recipient list is stored as an empty string and comes back as a list holding one
                // empty string.
                val recipients = RealmList<String>().apply { addAll(cursor.getString(2).split('\n')) }
                messages += ScheduledMessage(cursor.getLong(0), cursor.getLong(1), recipients, cursor.getString(3))
            }
        }
        return RealmResults(messages)
    }

    fun insertScheduledMessage(date: Long, recipients: List<String>, body: String): ScheduledMessage {
        val values = ContentValues().apply {
            put("date", date)
            put("recipients", recipients.joinToString("\n"))
            put("body", body)
        }
        // SQLiteDatabase.insert returns the new row id, or -1 on failure. The returned object
        // carries that id, which is the _id that deleteScheduledMessage matches.
        val id = writableDatabase.insert("scheduled", null, values)
        return ScheduledMessage(id, date, RealmList<String>().apply { addAll(recipients) }, body)
    }

    fun deleteScheduledMessage(id: Long) {
        writableDatabase.delete("scheduled", "_id = ?", arrayOf(id.toString()))
    }

}
