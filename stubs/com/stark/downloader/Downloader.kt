// Stand-in for the downloader library: saves a url's body as a file.
package com.stark.downloader

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.IOException
import stark.common.api.StkResApi

class Downloader private constructor(private val context: Context) {
    private var url = ""
    private var saveToPublic = false
    private var fileName = ""

    fun url(url: String) = apply { this.url = url }

    fun saveToPublic(saveToPublic: Boolean) = apply { this.saveToPublic = saveToPublic }

    fun fileName(fileName: String) = apply { this.fileName = fileName }

    fun start(callback: ICallback) {
        val main = Handler(Looper.getMainLooper())
        val dir = if (saveToPublic) Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) else context.filesDir
        val file = File(dir, fileName)
        callback.onStart(file.hashCode())
        Thread {
            try {
                StkResApi.get(url).use { response ->
                    if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
                    dir.mkdirs()
                    val size = file.outputStream().use { response.body!!.byteStream().copyTo(it) }
                    main.post {
                        callback.onProgress(size, size, 100)
                        callback.onComplete(Uri.fromFile(file))
                    }
                }
            } catch (e: Exception) {
                main.post { callback.onFail(FailCause(e.toString())) }
            }
        }.start()
    }

    interface ICallback {
        fun onStart(id: Int)
        fun onProgress(soFarBytes: Long, totalBytes: Long, progress: Int)
        fun onComplete(uri: Uri)
        fun onFail(cause: FailCause)
    }

    companion object {
        @JvmStatic fun newTask(context: Context) = Downloader(context)
    }
}
