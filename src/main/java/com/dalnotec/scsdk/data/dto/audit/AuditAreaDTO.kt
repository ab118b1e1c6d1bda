package com.dalnotec.scsdk.data.dto.audit

import com.google.gson.annotations.SerializedName

/**
 * An area of a site audit with its check lists and the work orders raised in it.
 */
class AuditAreaDTO {
    @SerializedName("Id")
    var id: Int? = null

    @SerializedName("Name")
    var name: String? = null

    @SerializedName("SortOrder")
    var sortOrder: Int? = null

    @SerializedName("WorkOrderIds")
    var workOrderIds: List<Int>? = null

    @SerializedName("Checklists")
    var checklistList: List<AuditCheckListDTO>? = null
}
