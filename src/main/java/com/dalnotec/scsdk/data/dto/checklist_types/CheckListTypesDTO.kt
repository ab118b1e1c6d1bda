/*
 * Gson wrapper holding the list read from the "ChecklistTypes" JSON key.
 */
package com.dalnotec.scsdk.data.dto.checklist_types

import com.google.gson.annotations.SerializedName

data class CheckListTypesDTO(
        @SerializedName("ChecklistTypes") val checkListTypes: List<CheckListTypeDTO>
)
