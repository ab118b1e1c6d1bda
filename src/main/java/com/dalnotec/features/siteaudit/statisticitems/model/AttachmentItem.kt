/*
 * Models an attachment list entry: an image wrapping its AttachmentUi, or a single More marker.
 */
package com.dalnotec.features.siteaudit.statisticitems.model

sealed interface AttachmentItem {
    data class Image(val attachmentUi: AttachmentUi) : AttachmentItem
    object More : AttachmentItem
}
