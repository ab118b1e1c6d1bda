/*
 * Holds a work order attachment's id, name, description, timestamp and links.
 */
package com.dalnotec.scmsdk.api.features.siteaudit.model.workorder

data class WorkOrderAttachmentInfo(
    val id: Int,
    val description: String,
    val name: String,
    val timeStamp: String,
    val uri: String,
    val urlResized: String
)
