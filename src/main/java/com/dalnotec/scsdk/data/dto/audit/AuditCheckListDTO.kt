/*
 * Read-side checklist as parsed by Gson, grouping AuditCheckItemDTO items under a name and sort
 * order; its outgoing twin AuditCheckListPostDTO has no WorkOrderIds key.
 */
package com.dalnotec.scsdk.data.dto.audit

import com.google.gson.annotations.SerializedName

open class AuditCheckListDTO {

    @SerializedName("Name")
    var name: String? = null

    @SerializedName("CheckListItems")
    var checkItemList: List<AuditCheckItemDTO>? = null

    @SerializedName("SortOrder")
    var sortOrder: Int? = null

    @SerializedName("TemplateName")
    var templateName: String? = null

    @SerializedName("Unlisted")
    var unlisted: Boolean? = null

    @SerializedName("WorkOrderIds")
    var workOrderIds: List<Int>? = null
}
