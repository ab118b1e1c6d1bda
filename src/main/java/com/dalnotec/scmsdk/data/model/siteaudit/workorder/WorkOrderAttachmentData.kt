/*
 * One work order attachment, with its path plus full-size and resized URLs.
 */
package com.dalnotec.scmsdk.data.model.siteaudit.workorder

data class WorkOrderAttachmentData(
    val id: String,
    val name: String,
    val path: String,
    val description: String,
    val url: String,
    val urlResized: String
)
