/*
 * Gson model of one checklist, with its name, active flag, creation and update audit fields, and
 * the TaskDTO items nested under "Tasks".
 */
package com.dalnotec.scsdk.data.dto.tasklist

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * isActive is the only property without a default, so any code that constructs this class must
 * supply it.
 */
data class ChecklistWithTasksDTO(
    @SerializedName("Id")
    val id: Int = 0,
    @SerializedName("ChecklistName")
    val checklistName: String? = null,
    @SerializedName("IsActive")
    val isActive: Boolean,
    @SerializedName("CreatedDate")
    val createdDate: Date? = null,
    @SerializedName("UpdatedDate")
    val updatedDate: Date? = null,
    @SerializedName("CreatedBy")
    val createdBy: Int = 0,
    @SerializedName("UpdatedBy")
    val updatedBy: Int? = null,
    @SerializedName("Tasks")
    val tasks: List<TaskDTO> = emptyList()
)
