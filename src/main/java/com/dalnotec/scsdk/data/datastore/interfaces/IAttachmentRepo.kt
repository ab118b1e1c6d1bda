/*
 * Declares how attachment images are obtained as RxJava Observables of Bitmap, in full size and as
 * thumbnails. Each call is keyed by the attachment alone or together with an audit comment id or a
 * work order id.
 */
package com.dalnotec.scsdk.data.datastore.interfaces

import android.graphics.Bitmap

import com.dalnotec.scsdk.domain.models.attachment.Attachment

import io.reactivex.Observable

interface IAttachmentRepo {
    fun createAttachmentObservableByUri(attachment: Attachment): Observable<Bitmap>
    fun createAttachmentThumbObservableByUri(attachment: Attachment): Observable<Bitmap>
    /**
     * Unlike its Observable siblings this returns nothing, and callers may omit sticky since it
     * defaults to false.
     */
    fun loadFileAttachmentByUri(attachment: Attachment, sticky: Boolean = false)

    fun createAuditAttachmentObservable(commentId: Int, attachment: Attachment): Observable<Bitmap>
    fun createAuditAttachmentThumbObservable(commentId: Int, attachment: Attachment): Observable<Bitmap>
    fun loadAuditFileAttachment(commentId: Int, attachment: Attachment, sticky: Boolean = false)

    fun createCacheAttachmentObservable(attachment: Attachment): Observable<Bitmap>
    /**
     * The only nullable signature here: the attachment argument and the returned Observable may
     * both be null, so callers must check the result.
     */
    fun createCacheAttachmentThumbObservable(attachment: Attachment?): Observable<Bitmap>?

    fun createWorkOrderAttachmentThumbObservable(workOrderId: Int, attachment: Attachment): Observable<Bitmap>

    fun createVideoThumbnailObservable(attachment: Attachment): Observable<Bitmap>
}
