/*
 * Unwraps the Problems JSON array into a list of plain strings.
 */
package com.dalnotec.scsdk.data.dto.issue

import com.google.gson.annotations.SerializedName

class IssueProblemCodeListDTO {
    @SerializedName("Problems") val data: List<String>? = null
}
