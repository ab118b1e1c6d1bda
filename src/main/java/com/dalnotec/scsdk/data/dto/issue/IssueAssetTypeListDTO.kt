/*
 * Unwraps the IssueEquipmentTypes JSON array into a list of strings.
 */
package com.dalnotec.scsdk.data.dto.issue

import com.google.gson.annotations.SerializedName

class IssueAssetTypeListDTO {
    @SerializedName("IssueEquipmentTypes") val data: List<String>? = null
}
