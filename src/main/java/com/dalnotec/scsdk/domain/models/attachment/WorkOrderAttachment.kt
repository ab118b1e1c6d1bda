/*
 * Wraps a list of attachments with an optional warning message.
 */
package com.dalnotec.scsdk.domain.models.attachment

data class WorkOrderAttachment(
    val attachments: List<Attachment> = listOf(),
    val warning: String? = null
)
