/*
 * Builds a CommentAttachmentLocal from the ten row values. Its signature matches the mapper that
 * the get-all cursor closure expects.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.dalnotec.scmsdk.db.siteaudit.CommentAttachmentLocal

internal object CommentAttachmentQueriesImplGetAllClosure2 : Function10<Int, Int, String, String, String,
        String, Boolean, Int?, String?, String?, CommentAttachmentLocal> {
    /**
     * Values pass straight through by position. Swapping same-typed arguments, such as fileName
     * and filePath, would still compile but store the wrong fields.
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
