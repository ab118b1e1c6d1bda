/*
 * Gson model pairing a checklist type's numeric id with its kind.
 */
package com.dalnotec.scsdk.data.dto.checklist_types

import com.google.gson.annotations.SerializedName

data class CheckListTypeDTO(
        @SerializedName("id") val id: Int,
        @SerializedName("Type") val type: TypeDTO
)
