/*
 * Gson maps a task record's capitalized JSON keys onto these read-only fields; a missing key
 * leaves zero for a numeric id and null for a text field.
 */
package com.dalnotec.scsdk.data.dto.tasklist

import com.google.gson.annotations.SerializedName

data class TaskDTO(
    @SerializedName("Id")
    val id: Int = 0,

    @SerializedName("CheckListId")
    val checkListId: Int = 0,

    @SerializedName("TypeId")
    val typeId: Int = 0,

    @SerializedName("TaskTypeId")
    val taskTypeId: Int = 0,

    @SerializedName("TaskTypeName")
    val taskTypeName: String? = null,

    @SerializedName("Name")
    val name: String? = null,

    @SerializedName("Description")
    val description: String? = null
)
