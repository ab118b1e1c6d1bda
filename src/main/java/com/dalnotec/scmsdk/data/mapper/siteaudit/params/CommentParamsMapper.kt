/*
 * Packs the arguments for adding or editing a check-item comment into local-storage params, with
 * no validation or conversion.
 */
package com.dalnotec.scmsdk.data.mapper.siteaudit.params

import com.dalnotec.scmsdk.data.core.local.models.params.CheckItemAddCommentLocalParams
import com.dalnotec.scmsdk.data.core.local.models.params.CheckItemUpdateCommentLocalParams
import com.dalnotec.scmsdk.data.model.siteaudit.CommonAttachmentData

class CommentParamsMapper {

    /**
     * The date is stored exactly as the caller formats it. A null commentText is passed through
     * unchanged.
     */
    fun mapToAdd(
        checkItemId: String,
        commentText: String?,
        isPersistent: Boolean,
        currentDate: String,
        userName: String
    ): CheckItemAddCommentLocalParams =
        CheckItemAddCommentLocalParams(
            checkItemId = checkItemId,
            commentText = commentText,
            isPersistent = isPersistent,
            date = currentDate,
            userName = userName
        )

    /**
     * The attachment list and the isReplaceAllAttachments and isPosted flags are copied as given.
     * How the attachments are merged or replaced is left to whatever consumes these params.
     */
    fun mapToUpdate(
        commentId: Int,
        commentText: String?,
        isPersistent: Boolean,
        commentAttachments: List<CommonAttachmentData>,
        isReplaceAllAttachments: Boolean,
        isPosted: Boolean
    ): CheckItemUpdateCommentLocalParams =
        CheckItemUpdateCommentLocalParams(
            commentId = commentId,
            commentText = commentText,
            isPersistent = isPersistent,
            commentAttachments = commentAttachments,
            isReplaceAllAttachments = isReplaceAllAttachments,
            isPosted = isPosted
        )
}
