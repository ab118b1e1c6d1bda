/*
 * Receives an OData work order page: the "value" array fills list, and the "@odata.count" and
 * "@odata.context" annotations sit beside it.
 */
package com.dalnotec.scsdk.data.dto.workorder

import com.google.gson.annotations.SerializedName

class ODataWorkOrderListDTO {
    @SerializedName("@odata.context")
    var context: String? = null
    @SerializedName("@odata.count")
    var count: Int = 0
    @SerializedName("value")
    var list: List<WorkOrderDTO>? = null
}
