/*
 * Groups an audit area's ids, name and sortOrder with its check lists.
 */
package com.dalnotec.scmsdk.data.model.siteaudit

internal data class AuditAreaData(
        val auditAreaId: String,
        val serverId: Int,
        val name: String,
        val sortOrder: Int,

        val checkLists: List<AuditCheckListData>
)
