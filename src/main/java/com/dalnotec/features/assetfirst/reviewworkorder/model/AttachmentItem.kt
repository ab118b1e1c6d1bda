/*
 * Sealed set of list entries: one shared add-button object, or an Attachment tagged as video or
 * image.
 */
package com.dalnotec.features.assetfirst.reviewworkorder.model

import com.dalnotec.scsdk.domain.models.attachment.Attachment

sealed interface AttachmentItem {

    object ButtonAdd : AttachmentItem

    data class Video(val attachment: Attachment) : AttachmentItem

    data class Image(val attachment: Attachment) : AttachmentItem
}
