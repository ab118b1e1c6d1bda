/*
 * Carries the area, equipment and problem type for an issue request; areaName is sent under the
 * ExtendedAreaName key.
 */
package com.dalnotec.scsdk.data.dto

import com.google.gson.annotations.SerializedName

class IssueRequestDTO {

    @SerializedName("AreaId")
    var areaId: Int? = null
    @SerializedName("ExtendedAreaName")
    var areaName : String? = null
    @SerializedName("EquipmentType")
    var equipmentType : String? = null
    @SerializedName("ProblemType")
    var problemType : String? = null
}
