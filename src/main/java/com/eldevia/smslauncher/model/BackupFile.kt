package com.eldevia.smslauncher.model

/**
 * A backup in the app's backup folder: its path, when it was made and its size in bytes.
 */
data class BackupFile(val path: String, val date: Long, val size: Long)
