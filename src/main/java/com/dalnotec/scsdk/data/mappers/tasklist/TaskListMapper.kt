/*
 * Converts checklist, task, asset-task and checklist-type DTOs into their domain models, with one
 * extension function per DTO. The nested mappers call each other: a response maps each of its
 * checklists, and each checklist maps its tasks through TaskDTO.asData, so a single call on the
 * top-level DTO converts the whole tree. Nullable text fields become empty strings, and the other
 * fields are passed through unchanged.
 */
package com.dalnotec.scsdk.data.mappers.tasklist

import com.dalnotec.scsdk.data.dto.assettask.AssetTaskDTO
import com.dalnotec.scsdk.data.dto.checklist_types.CheckListTypeDTO
import com.dalnotec.scsdk.data.dto.checklist_types.CheckListTypesDTO
import com.dalnotec.scsdk.data.dto.tasklist.CheckListWithTaskResponseDTO
import com.dalnotec.scsdk.data.dto.tasklist.ChecklistWithTasksDTO
import com.dalnotec.scsdk.data.dto.tasklist.TaskDTO
import com.dalnotec.scsdk.domain.models.assettask.AssetTask
import com.dalnotec.scsdk.domain.models.checklist_types.CheckListType
import com.dalnotec.scsdk.domain.models.checklist_types.CheckListTypes
import com.dalnotec.scsdk.domain.models.checklist_types.Type
import com.dalnotec.scsdk.domain.models.tasklist.CheckListWithTaskResponse
import com.dalnotec.scsdk.domain.models.tasklist.ChecklistWithTasks
import com.dalnotec.scsdk.domain.models.tasklist.Task

/**
 * Only the three text fields are defaulted with orEmpty, so a null name or description arrives as
 * an empty string; the ids are copied as they are.
 */
fun TaskDTO.asData(): Task {
    return Task(
        id = id,
        checkListId = checkListId,
        typeId = typeId,
        taskTypeId = taskTypeId,
        taskTypeName = taskTypeName.orEmpty(),
        name = name.orEmpty(),
        description = description.orEmpty()
    )
}

fun ChecklistWithTasksDTO.asData(): ChecklistWithTasks {
    return ChecklistWithTasks(
        id = id,
        checklistName = checklistName.orEmpty(),
        isActive = isActive,
        createdDate = createdDate,
        updatedDate = updatedDate,
        createdBy = createdBy,
        updatedBy = updatedBy,
        tasks = tasks.map { it.asData() }
    )
}

fun CheckListWithTaskResponseDTO.asData(): CheckListWithTaskResponse {
    return CheckListWithTaskResponse(checkList.map { it.asData() })
}

fun AssetTaskDTO.asData(): AssetTask {
    return AssetTask(
        id = id,
        assetTaskId = assetTaskId,
        assetId = assetId,
        workorderId = workorderId,
        attempt = attempt,
        startTime = startTime,
        endTime = endTime,
        userId = userId
    )
}

/**
 * Type.valueOf is given the name of the DTO's type value, so the two sets of names must match for
 * the lookup to succeed.
 */
fun CheckListTypeDTO.asData() : CheckListType {
    return CheckListType(
        id = id,
        type = Type.valueOf(type.name)
    )
}

fun CheckListTypesDTO.asData() : CheckListTypes {

    return CheckListTypes(checkListTypes.asSequence().map { it.asData() }.toList())
}
