/*
 * Outgoing audit area for Gson: each property maps to its capitalised JSON key, all start null,
 * and CheckLists is a MutableList so callers can add checklists to it.
 */
package com.dalnotec.scsdk.data.dto.audit

import com.google.gson.annotations.SerializedName

open class AuditAreaPostDTO {
    @SerializedName("Id")
    var id: Int? = null
    @SerializedName("Name")
    var name: String? = null
    @SerializedName("CheckLists")
    var checklistList: MutableList<AuditCheckListPostDTO> ? = null
    @SerializedName("SortOrder")
    var sortOrder: Int? = null
    @SerializedName("WorkOrderIds")
    var workOrderIds: List<Int> ? = null
}
