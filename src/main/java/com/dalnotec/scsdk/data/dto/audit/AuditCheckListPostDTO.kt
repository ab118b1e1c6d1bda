/*
 * Outgoing checklist whose CheckListItems is a MutableList of AuditCheckItemPostDTO, so items can
 * be added before Gson writes it; every field starts null.
 */
package com.dalnotec.scsdk.data.dto.audit

import com.google.gson.annotations.SerializedName

open class AuditCheckListPostDTO {

    @SerializedName("Name")
    var name: String? = null

    @SerializedName("CheckListItems")
    var checkItemList: MutableList<AuditCheckItemPostDTO>? = null

    @SerializedName("SortOrder")
    var sortOrder: Int? = null

    @SerializedName("TemplateName")
    var templateName: String? = null

    @SerializedName("Unlisted")
    var unlisted: Boolean? = null
}
