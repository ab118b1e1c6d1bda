/*
 * Enum of checklist kinds that Gson maps from the codes "0", "1" and "2".
 */
package com.dalnotec.scsdk.data.dto.checklist_types

import com.google.gson.annotations.SerializedName

enum class TypeDTO {

    @SerializedName("0")
    Checklist,

    @SerializedName("1")
    Survey,

    @SerializedName("2")
    AssetTask,

}
