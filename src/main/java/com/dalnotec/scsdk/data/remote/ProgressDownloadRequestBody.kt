/*
 * Wraps an OkHttp response body so that reading it also reports download progress. The first
 * source() call builds a forwarding source over the wrapped body, buffers it and then reuses it.
 * Each read through that source adds to a byte count and, for video content only, posts an
 * SCEProgressDownloadEvent on the default EventBus at most once per interval.
 */
package com.dalnotec.scsdk.data.remote

import com.dalnotec.scsdk.application.events.SCEProgressDownloadEvent
import com.dalnotec.scsdk.application.tools.extension.isVideoSubtype

import org.greenrobot.eventbus.EventBus

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.ResponseBody

import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer

class ProgressDownloadRequestBody(val responseBody: ResponseBody) : ResponseBody() {

    private var bufferedSource: BufferedSource? = null
    internal var timePoint: Long = 0L
    internal val EMIT_INTERVAL_MILLIS = 300
    internal val isVideo = responseBody.contentType()?.subtype.isVideoSubtype()

    override fun contentType(): MediaType? {
        return responseBody.contentType() ?: "application/json".toMediaTypeOrNull()
    }

    override fun contentLength(): Long {
        return responseBody.contentLength()
    }

    /**
     * The source is built once and cached because the wrapped body's source can be consumed only
     * once, and the running byte count lives in the forwarding object.
     */
    override fun source(): BufferedSource {
        if (bufferedSource == null) {
            bufferedSource = source(responseBody.source()).buffer()
        }
        return bufferedSource!!
    }

    private fun source(source: Source): Source {
        return object : ForwardingSource(source) {
            var totalBytesRead = 0L
            override fun read(sink: Buffer, byteCount: kotlin.Long): kotlin.Long {
                // An IllegalStateException from the underlying source is treated as end of stream
                var bytesRead = try {
                    super.read(sink, byteCount)
                } catch (e: IllegalStateException) {
                    -1L
                }

                if (isVideo) {
                    totalBytesRead += if (bytesRead != -1L) bytesRead else 0

                    val currentTimeMillis = System.currentTimeMillis()
                    // timePoint starts at 0, so the first read always emits an event; after that,
                    // events are more than 300 ms apart.
                    if (currentTimeMillis - timePoint > EMIT_INTERVAL_MILLIS) {
                        // Example: after 512 of 2048 bytes have been read, the progress is 512 /
                        // 2048 * 100 = 25.
                        val progress = totalBytesRead * 1f / responseBody.contentLength() * 100
                        EventBus.getDefault().post(SCEProgressDownloadEvent(progress.toInt()))
                        timePoint = currentTimeMillis
                    }
                }

                return bytesRead
            }
        }
    }
}
