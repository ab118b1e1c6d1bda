/*
 * Attachment entry held by uploaded work orders, with an integer id and timestamp.
 */
package com.dalnotec.scmsdk.data.model.siteaudit.workorder

data class WorkOrderAttachmentInfoData(
    val id: Int,
    val description: String,
    val name: String,
    val timeStamp: String,
    val uri: String,
    val urlResized: String
)
