/*
 * Unwraps the ProblemGroupNames JSON array into a list of plain strings.
 */
package com.dalnotec.scsdk.data.dto.issue

import com.google.gson.annotations.SerializedName

class IssueProblemTypeListDTO {
    @SerializedName("ProblemGroupNames") val data: List<String>? = null
}
