/*
 * Immutable task-list state where hasTasks is derived from tasks; setTasks keeps both in step.
 */
package com.dalnotec.presentation.ui.tasklist.viewmodel

import com.dalnotec.scsdk.domain.models.tasklist.TaskModel

data class ViewState(
    val tasks: List<TaskModel> = emptyList(),
    val hasTasks: Boolean = tasks.isNotEmpty()
)

fun ViewState.setTasks(tasks: List<TaskModel>): ViewState =
    copy(tasks = tasks, hasTasks = tasks.isNotEmpty())
