/*
 * Packs the ten values from a by-comment-id row into a CommentAttachmentLocal. Its signature
 * matches the mapper parameter of the matching cursor closure.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.dalnotec.scmsdk.db.siteaudit.CommentAttachmentLocal

internal object CommentAttachmentQueriesImplGetAttachmentsByCommentIdClosure2 : Function10<Int, Int,
        String, String, String, String, Boolean, Int?, String?, String?,
        CommentAttachmentLocal> {
    /**
     * Arguments are forwarded in the order received. Several neighbours share the type String, so
     * a reordering on either side would not be caught by the compiler.
     */
    override fun invoke(
        id: Int,
        commentId: Int,
        fileName: String,
        filePath: String,
        mimeType: String,
        remoteName: String,
        isPosted: Boolean,
        serverId: Int?,
        url: String?,
        urlResized: String?
    ): CommentAttachmentLocal = CommentAttachmentLocal(
        id,
        commentId,
        fileName,
        filePath,
        mimeType,
        remoteName,
        isPosted,
        serverId,
        url,
        urlResized
    )
}
