/*
 * Response wrapper that lists checklists, each with its nested tasks, under "ChecklistWithTasks".
 */
package com.dalnotec.scsdk.data.dto.tasklist

import com.google.gson.annotations.SerializedName

data class CheckListWithTaskResponseDTO(
    @SerializedName("ChecklistWithTasks")
    val checkList: List<ChecklistWithTasksDTO> = emptyList()
)
