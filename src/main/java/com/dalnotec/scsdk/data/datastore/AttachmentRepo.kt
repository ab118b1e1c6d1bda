/*
 * Loads attachment content (full bitmaps, thumbnails, files and video frames) from an
 * AttachmentCache first, and from the network only on a cache miss. On a miss, a method fetches a
 * ResponseBody through either the unauthorized service or the authorized ISCApiService, writes it
 * into the cache, and then reads it back. Authorized calls that fail are handed to BaseRepo's
 * refreshTokenAndRetry. Network results are produced on a new thread and delivered on the Android
 * main thread. The load* methods return nothing: they subscribe themselves, register the
 * subscription with BaseRepo's compositeSubscription, and report results on EventBus.
 */
package com.dalnotec.scsdk.data.datastore

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever

import com.dalnotec.brandbook.R
import com.dalnotec.core.cache.lrucache.AttachmentCache
import com.dalnotec.core.cache.lrucache.getAttachmentCache
import com.dalnotec.scsdk.SCSDK
import com.dalnotec.scsdk.application.di.getInjector
import com.dalnotec.scsdk.application.events.SCELoadFileAttachment
import com.dalnotec.scsdk.data.datastore.base.BaseRepo
import com.dalnotec.scsdk.data.datastore.interfaces.IAttachmentRepo
import com.dalnotec.scsdk.data.remote.retrofit.ISCApiService
import com.dalnotec.scsdk.data.remote.retrofit.SCUnauthorizedApi
import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import com.dalnotec.scsdk.domain.models.attachment.Attachment

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import javax.inject.Inject

import okhttp3.ResponseBody

import org.greenrobot.eventbus.EventBus

class AttachmentRepo @Inject constructor(
    private val unAuthorizedApi: SCUnauthorizedApi) : BaseRepo(),
    IAttachmentRepo {

    /** For callers that build the repo themselves: the API comes from the app's provider. */
    constructor() : this(getInjector(SCSDK.getContext()).provideSCUnauthorizedApi())

    companion object {
        private const val VALUE_SLASH = "/"
    }

    /**
     * Assigned in init from SCSDK rather than injected, and used only by the audit and work-order
     * calls.
     */
    private val apiService: ISCApiService
    /**
     * Shared by every method. Full images use get/put, thumbnails use getThumb/putThumb and files
     * use getCachedFile, all keyed by attachment.key except in getFileAttachment.
     */
    private val cache: AttachmentCache = getAttachmentCache(SCSDK.getContext())

    init {
        apiService = SCSDK.getSCApiService()
    }

    /**
     * A cache hit is returned with Observable.just and no thread switching. On a miss the bytes
     * are stored with putThumb and read back; if the read-back yields null, the bundled
     * ic_empty_image is decoded and emitted instead. Errors here get no token refresh.
     */
    override fun createAttachmentThumbObservableByUri(attachment: Attachment): Observable<Bitmap> {
        val image = cache.getThumb(attachment.key)
        if (image != null) return Observable.just(image)

        val apiObservable = unAuthorizedApi.service.getAttachment(attachment.uri.toString())
        return apiObservable.map { responseBody ->
            cache.putThumb(attachment.key, responseBody.byteStream())
            cache.getThumb(attachment.key)
                    ?: BitmapFactory.decodeResource(SCSDK.getContext().resources,
                                                    R.drawable.ic_empty_image)
        }.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Works like the thumbnail version but uses the full-size cache slot, so a cached thumbnail
     * does not satisfy this call.
     */
    override fun createAttachmentObservableByUri(attachment: Attachment
    ): Observable<Bitmap> {
        val image = cache.get(attachment.key)
        if (image != null) return Observable.just(image)

        val uri = attachment.uri
        val apiObservable = unAuthorizedApi.service.getAttachment(uri)
        return apiObservable.map { responseBody ->
            cache.put(attachment.key, responseBody.byteStream())
            cache.get(attachment.key) ?: BitmapFactory.decodeResource(SCSDK.getContext().resources,
                                                                      R.drawable.ic_empty_image)
        }.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun createAuditAttachmentThumbObservable(commentId: Int,
                                                      attachment: Attachment): Observable<Bitmap> {
        val image = cache.getThumb(attachment.key)
        if (image != null) return Observable.just(image)

        val apiObservable = apiService.getAuditAttachmentThumb(commentId, attachment.id)
        // Any error from the first request is passed, along with a freshly built request for the
        // same call, to refreshTokenAndRetry.
        return apiObservable.onErrorResumeNext { t: Throwable ->
            refreshTokenAndRetry(t, apiService.getAuditAttachmentThumb(commentId, attachment.id))
        }.map { responseBody ->
            val bitmap = BitmapFactory.decodeStream(responseBody.byteStream())
            // Unlike the URI-based methods, the stream is decoded here, and the decoded Bitmap is
            // what gets cached and emitted.
            cache.putThumb(attachment.key, bitmap)
            bitmap
        }.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Shares the thumbnail cache with the other thumbnail methods, so a key cached by any of them
     * is returned here without a request.
     */
    override fun createWorkOrderAttachmentThumbObservable(workOrderId: Int,
                                                          attachment: Attachment): Observable<Bitmap> {
        val image = cache.getThumb(attachment.key)
        if (image != null) return Observable.just(image)

        val apiObservable = apiService.getWorkOrderAttachmentThumb(workOrderId, attachment.id)
        return apiObservable.onErrorResumeNext { t: Throwable ->
            refreshTokenAndRetry(t, apiService.getWorkOrderAttachmentThumb(workOrderId, attachment.id))
        }.map { responseBody ->
            val bitmap = BitmapFactory.decodeStream(responseBody.byteStream())
            cache.putThumb(attachment.key, bitmap)
            bitmap
        }.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
    }

    suspend fun getFileAttachment(
            attachment: Attachment): File? {
        // Every "/" is removed so the name can act as a cache file name, e.g. "a/b.pdf" becomes
        // "ab.pdf". The key-based methods cache under attachment.key instead, so files fetched
        // here and in loadFileAttachmentByUri are stored under different names.
        val attachmentName = attachment.name.replace(VALUE_SLASH, "")
        val cachedAttachment = cache.getCachedFile(attachmentName)
        return if (cachedAttachment == null)
            getFileByUrl(attachment.uri, attachmentName)
        else
            cachedAttachment
    }

    /**
     * just attempt of url correcting
     */
    private suspend fun getFileByUrl(url: String, attachmentName: String): File? {
        val responseBody = try {
            unAuthorizedApi.service.getFileFromUrl(url)
        } catch (error: Throwable) {
            // Retries once with the query string cut off. If the URL has no "?", the same URL is
            // requested a second time.
            val newUrl = url.substringBefore("?")
            // If this second request also throws, the exception leaves this suspend function; only
            // failures while caching are turned into null below.
            unAuthorizedApi.service.getFileFromUrl(newUrl)
        }

        // A failure while writing to or reading from the cache yields null rather than an
        // exception.
        return try {
            cache.put(attachmentName, responseBody.byteStream())
            cache.getCachedFile(attachmentName)
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * A cache hit emits the stored File directly. A miss downloads it, writes it under
     * attachment.key and emits the read-back copy.
     */
    override fun loadFileAttachmentByUri(attachment: Attachment, sticky: Boolean) {
        val cachedAttachment = cache.getCachedFile(attachment.key)
        val apiObservable = if (cachedAttachment != null) {
            Observable.just(cachedAttachment)
        } else {
            unAuthorizedApi.service.getAttachment(attachment.uri)
                    .onErrorResumeNext { t: Throwable ->
                        refreshTokenAndRetry(t,
                                             unAuthorizedApi.service.getAttachment(attachment.uri))
                    }
                    .map { responseBody ->
                        cache.put(attachment.key, responseBody.byteStream())
                        cache.getCachedFile(attachment.key)
                    }
        }

        val subscriber = apiObservable
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseResultObserver<File>() {
                    override fun postSuccessful(data: File) {
                        // Runs on the main thread for both hit and miss paths and stores the File
                        // under the key again.
                        cache.put(attachment.key, data)

                        if (!attachment.isImage) {
                            val cachedFile = cache.getCachedFile(attachment.key)
                            if (cachedFile != null) {
                                attachment.path = cachedFile.absolutePath
                                attachment.uri = "file://${cachedFile.absolutePath}"
                                attachment.fileName = cachedFile.name
                            }
                        }

                        // A sticky post keeps the latest event of this type for subscribers that
                        // register later; a plain post reaches only current subscribers.
                        if (sticky) EventBus.getDefault()
                                .postSticky(SCELoadFileAttachment(data, attachment))
                        else EventBus.getDefault().post(SCELoadFileAttachment(data, attachment))
                    }
                })
        // No value is returned, so adding the subscription here is what lets BaseRepo dispose of
        // it later.
        compositeSubscription.add(subscriber)
    }

    /**
     * Uses the same cache-or-download flow as loadFileAttachmentByUri, but through the authorized
     * audit endpoint. The result goes to AttachmentRepoLoadAuditFileAttachmentObserverClosure
     * together with sticky and attachment.
     */
    override fun loadAuditFileAttachment(commentId: Int, attachment: Attachment, sticky: Boolean) {
        val cachedAttachment = cache.getCachedFile(attachment.key)
        val apiObservable = if (cachedAttachment != null) {
            Observable.just(cachedAttachment)
        } else {
            apiService.getAuditAttachment(commentId, attachment.id)
                    .onErrorResumeNext { t: Throwable ->
                        refreshTokenAndRetry(t,
                                             apiService.getAuditAttachment(commentId, attachment.id))
                    }
                    .map { responseBody ->
                        cache.put(attachment.key, responseBody.byteStream())
                        cache.getCachedFile(attachment.key)
                    }
        }

        val subscriber = apiObservable
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(AttachmentRepoLoadAuditFileAttachmentObserverClosure(sticky, attachment))
        compositeSubscription.add(subscriber)
    }

    override fun createAuditAttachmentObservable(commentId: Int,
                                                 attachment: Attachment): Observable<Bitmap> {
        val image = cache.get(attachment.key)
        if (image != null) return Observable.just(image)

        val apiObservable = apiService.getAuditAttachment(commentId, attachment.id)
        return apiObservable.onErrorResumeNext { t: Throwable ->
            refreshTokenAndRetry(t, apiService.getAuditAttachment(commentId, attachment.id))
        }.map { responseBody ->
            cache.put(attachment.key, responseBody.byteStream())
            // The read-back is asserted non-null, so a missing bitmap becomes an error on the
            // stream rather than the placeholder that createAttachmentObservableByUri falls back
            // to.
            cache.get(attachment.key)!!
        }.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Cache only, with no network. It returns null rather than an observable when the attachment
     * is null or has no cached thumbnail.
     */
    override fun createCacheAttachmentThumbObservable(
            attachment: Attachment?): Observable<Bitmap>? {
        return if (attachment != null) {
            val image = cache.getThumb(attachment.key)
            if (image != null)
                Observable.just(image)
            else
                null
        } else {
            null
        }
    }

    /**
     * Cache only, with no scheduler applied, so it emits on the subscribing thread.
     */
    override fun createCacheAttachmentObservable(
            attachment: Attachment): Observable<Bitmap> {
        return Observable.just(cache.get(attachment.key))
    }

    override fun createVideoThumbnailObservable(attachment: Attachment): Observable<Bitmap> {
        // defer postpones frame extraction until subscription. With no schedulers applied, the
        // work runs on whichever thread subscribes.
        return Observable.defer { Observable.just(getVideoThumbnailByUri(attachment)) }
    }

    /**
     * Takes the sync frame nearest time 0, passing no request headers. Any exception is printed
     * and null is returned. The release in finally frees the retriever on both the success and the
     * failure path.
     */
    private fun getVideoThumbnailByUri(attachment: Attachment): Bitmap? {
        var bitmap: Bitmap? = null
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(attachment.uri, HashMap())
            bitmap = retriever.getFrameAtTime(0,
                                              MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            retriever.release()
        }
        return bitmap
    }
}
