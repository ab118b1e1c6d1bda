/*
 * Sends a file as an OkHttp request body while reporting upload progress to a callback on the
 * Android main thread. writeTo copies the file into the sink in fixed-size chunks. At most once
 * per interval, it posts a ProgressUpdater that holds the bytes sent so far and the file length,
 * and the runnable turns them into a percentage when the main looper runs it.
 */
package com.dalnotec.scsdk.data.remote

import android.os.Handler
import android.os.Looper

import java.io.File
import java.io.FileInputStream
import java.io.IOException

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import okio.BufferedSink

class ProgressUploadRequestBody(
    private val mediaType: String,
    private val file: File,
    private val callback: UploadCallbacks
) : RequestBody() {

    interface UploadCallbacks {
        fun onProgressUpdate(percentage: Int)
    }

    /**
     * This is kept as a field, so the throttling interval carries over between writeTo calls on
     * the same body.
     */
    private var timePoint = 0L

    private val DEFAULT_BUFFER_SIZE = 2048
    private val EMIT_INTERVAL_MILLIS = 500

    override fun contentType(): MediaType? {
        return mediaType.toMediaTypeOrNull()
    }

    @Throws(IOException::class)
    override fun contentLength(): Long {
        return file.length()
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        val length = file.length()
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        FileInputStream(file).use { inputStream ->
            val handler = Handler(Looper.getMainLooper())
            var read: Int
            var uploaded = 0L
            read = inputStream.read(buffer)
            while (read != -1) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - timePoint > EMIT_INTERVAL_MILLIS) {
                    // The posted count is taken before this chunk is added; for example, 4096 of
                    // 10240 bytes reports 40%.
                    handler.post(
                        ProgressUpdater(uploaded, length)
                    )
                    timePoint = currentTimeMillis
                }

                uploaded += read.toLong()
                sink.write(buffer, 0, read)

                read = inputStream.read(buffer)
            }
        }
    }

    private inner class ProgressUpdater(
        private val uploaded: Long,
        private val total: Long
    ) : Runnable {

        override fun run() {
            callback.onProgressUpdate((uploaded.toFloat() / total * 100).toInt())
        }
    }
}
