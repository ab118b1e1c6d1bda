/*
 * Holds one audit checklist's identity, display order, visibility flag and check-item counts.
 */
package com.dalnotec.scmsdk.data.model.siteaudit

data class AuditCheckListData(
    val serverId: Int,
    val checkListId: String,
    val name: String,
    val countCheckItems: Int,
    val restOfCheckItems:Int,
    val sortOrder: Int,
    val isUnlisted: Boolean
)
