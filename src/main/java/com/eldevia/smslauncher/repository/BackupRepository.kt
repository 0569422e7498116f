/*
 * Saves every SMS in the store into one JSON file in the app's backup folder, lists those files
 * and puts a file's messages back into the store. A message is identified by its address, date,
 * box and body, so a restore inserts only the messages the store doesn't already hold. The file
 * holds an object with a "messages" array, oldest message first, with the box stored under "type".
 */
package com.eldevia.smslauncher.repository

import android.content.ContentValues
import android.content.Context
import android.provider.Telephony.Sms
import com.eldevia.smslauncher.model.BackupFile
import com.eldevia.smslauncher.model.Message
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import javax.inject.Inject

/**
 * Backs up every SMS into one JSON file in the app's backup folder, and puts a backup's messages
 * back into the SMS store.
 */
class BackupRepository @Inject constructor(private val context: Context) {

    /**
     * Uses the app's external files folder when it is available, and otherwise the internal one.
     */
    private val folder: File
        get() = File(context.getExternalFilesDir(null) ?: context.filesDir, "Backups")

    /**
     * Row id and thread id are left out of the key because neither is written to a backup.
     */
    private fun Message.key() = listOf(address, date, boxId, body)

    fun performBackup(): File {
        val messages = JSONArray()
        // Sorting by date ascending puts the oldest message first in the file.
        context.queryMessages(sortOrder = "${Sms.DATE} ASC").forEach { message ->
            messages.put(JSONObject()
                    .put("address", message.address)
                    .put("body", message.body)
                    .put("date", message.date)
                    .put("dateSent", message.dateSent)
                    .put("type", message.boxId)
                    .put("read", message.read)
                    .put("seen", message.seen)
                    .put("status", message.status)
                    .put("subId", message.subId))
        }
        folder.mkdirs()
        // The file name carries the time of the backup, but getBackups sorts by the file's
        // modification time.
        val file = File(folder, "backup-${System.currentTimeMillis()}.json")
        // The whole JSON is built in memory and written at once, replacing any file of the same
        // name.
        file.writeText(JSONObject().put("messages", messages).toString())
        return file
    }

    /**
     * The backups, newest first.
     */
    fun getBackups(): List<BackupFile> {
        // listFiles returns null when the folder doesn't exist, and orEmpty turns that into an
        // empty list.
        return folder.listFiles { file -> file.name.endsWith(".json") }.orEmpty()
                .map { file -> BackupFile(file.path, file.lastModified(), file.length()) }
                .sortedByDescending { it.date }
    }

    private fun readMessages(path: String): List<Message> {
        // org.json's getters throw when a key is missing or has the wrong type. Because every
        // message is read before any insert, one bad entry stops the restore with nothing
        // inserted.
        val messages = JSONObject(File(path).readText()).getJSONArray("messages")
        return (0 until messages.length()).map { i ->
            val json = messages.getJSONObject(i)
            Message(address = json.getString("address"), body = json.getString("body"), date = json.getLong("date"),
                    dateSent = json.getLong("dateSent"), boxId = json.getInt("type"), read = json.getBoolean("read"),
                    seen = json.getBoolean("seen"), status = json.getInt("status"), subId = json.getInt("subId"))
        }
    }

    /**
     * Inserts the backup's messages that the SMS store doesn't hold yet, and returns how many.
     */
    fun performRestore(path: String): Int {
        val present = context.queryMessages(sortOrder = Sms.DATE).map { it.key() }.toHashSet()
        // add returns false for a key already in the set, so this also drops repeats inside the
        // backup itself. A message stored twice in the file is inserted once.
        val missing = readMessages(path).filter { present.add(it.key()) }
        missing.forEach { message ->
            context.contentResolver.insert(Sms.CONTENT_URI, ContentValues().apply {
                put(Sms.ADDRESS, message.address)
                put(Sms.BODY, message.body)
                put(Sms.DATE, message.date)
                put(Sms.DATE_SENT, message.dateSent)
                put(Sms.TYPE, message.boxId)
                put(Sms.READ, message.read)
                put(Sms.SEEN, message.seen)
                put(Sms.STATUS, message.status)
                put(Sms.SUBSCRIPTION_ID, message.subId)
            })
        }
        // The count is the number of messages passed to insert.
        return missing.size
    }

}
