/*
 * Turns the ten values of an id-lookup row into a CommentAttachmentLocal. It fits the mapper slot
 * of the id cursor closure.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.dalnotec.scmsdk.db.siteaudit.CommentAttachmentLocal

internal object CommentAttachmentQueriesImplGetByIdClosure2 : Function10<Int, Int, String, String, String,
        String, Boolean, Int?, String?, String?,
        CommentAttachmentLocal> {
    /**
     * Each argument goes to the constructor slot of the same position. Changing the order would
     * mix up the String fields without a compile error.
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
