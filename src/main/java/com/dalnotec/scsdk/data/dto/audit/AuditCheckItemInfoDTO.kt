/*
 * Extra data for one checklist item: its CheckListItemId plus comments, work orders (JSON key
 * Workorders) and quantity; fields absent from JSON stay null.
 */
package com.dalnotec.scsdk.data.dto.audit

import com.google.gson.annotations.SerializedName

open class AuditCheckItemInfoDTO {

    @SerializedName("CheckListItemId")
    var checkItemId: Int? = null

    @SerializedName("Comments")
    var commentList: List<AuditCommentDTO>? = null

    @SerializedName("Workorders")
    var workOrderList: List<AuditWorkOrderDTO>? = null

    @SerializedName("Quantity")
    var quantity: AuditQuantityDTO? = null
}
