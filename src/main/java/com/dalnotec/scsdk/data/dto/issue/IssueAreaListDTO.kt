/*
 * Unwraps the IssueAreas JSON array into pairs of id and name.
 */
package com.dalnotec.scsdk.data.dto.issue

import com.google.gson.annotations.SerializedName

class IssueAreaListDTO {
    @SerializedName("IssueAreas") val data: List<IssueAreaDTO>? = null

    inner class IssueAreaDTO {
        /**
         * Accepts either ID or Id, and is 0 when neither key appears.
         */
        @SerializedName(value = "ID", alternate = ["Id"]) val id: Int? = 0
        @SerializedName("Name") val name: String? = null
    }
}
