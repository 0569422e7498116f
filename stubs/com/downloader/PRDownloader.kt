/*
 * Stand-in for PRDownloader (com.downloader), which no registry serves: the members the app
 * calls, doing a real download over HttpURLConnection into the given folder and file. Listeners
 * are called on the main thread; downloads are never paused or cancelled here.
 */
package com.downloader

import android.os.Handler
import android.os.Looper
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

object PRDownloader {
    fun download(url: String, dirPath: String, fileName: String) = DownloadRequestBuilder(url, File(dirPath, fileName))
}

class DownloadRequestBuilder(private val url: String, private val file: File) {
    fun build() = DownloadRequest(url, file)
}

fun interface OnStartOrResumeListener { fun onStartOrResume() }
fun interface OnPauseListener { fun onPause() }
fun interface OnCancelListener { fun onCancel() }
fun interface OnProgressListener { fun onProgress(progress: Progress) }

interface OnDownloadListener {
    fun onDownloadComplete()
    fun onError(error: Error?)
}

class Progress(val currentBytes: Long, val totalBytes: Long) {
    override fun toString() = "$currentBytes/$totalBytes"
}

class Error(private val message: String) {
    override fun toString() = message
}

class DownloadRequest(private val url: String, private val file: File) {
    private var startListener: OnStartOrResumeListener? = null
    private var progressListener: OnProgressListener? = null

    fun setOnStartOrResumeListener(listener: OnStartOrResumeListener) = apply { startListener = listener }

    /**
     * The listener is dropped here, unlike PRDownloader, which keeps it and calls it when a
     * download is paused.
     */
    fun setOnPauseListener(listener: OnPauseListener) = this

    /**
     * Also dropped, whereas PRDownloader calls this listener on cancel.
     */
    fun setOnCancelListener(listener: OnCancelListener) = this

    fun setOnProgressListener(listener: OnProgressListener) = apply { progressListener = listener }

    /**
     * Downloads on a worker thread into a temporary file that takes the final name once complete.
     */
    fun start(listener: OnDownloadListener) {
        // start returns nothing here, while PRDownloader's start returns the download id used to
        // pause or cancel the download.
        val main = Handler(Looper.getMainLooper())
        startListener?.onStartOrResume()
        Thread {
            try {
                val connection = URL(url).openConnection() as HttpURLConnection
                if (connection.responseCode !in 200..299) {
                    main.post { listener.onError(Error("HTTP ${connection.responseCode}")) }
                    return@Thread
                }
                val total = connection.contentLengthLong
                val temp = File(file.path + ".temp")
                file.parentFile?.mkdirs()
                connection.inputStream.use { input ->
                    temp.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        var done = 0L
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            done += read
                            val progress = Progress(done, total)
                            main.post { progressListener?.onProgress(progress) }
                        }
                    }
                }
                temp.renameTo(file)
                main.post { listener.onDownloadComplete() }
            } catch (e: Exception) {
                main.post { listener.onError(Error(e.toString())) }
            }
        }.start()
    }
}
