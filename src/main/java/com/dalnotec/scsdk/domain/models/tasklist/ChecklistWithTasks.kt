/*
 * Parcelable checklist with its tasks and audit fields. Both dates and updatedBy may be null,
 * while createdBy and the task list must be supplied.
 */
package com.dalnotec.scsdk.domain.models.tasklist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class ChecklistWithTasks(
        val id: Int,
        val checklistName: String,
        val isActive: Boolean,
        val createdDate: Date?,
        val updatedDate: Date?,
        val createdBy: Int,
        val updatedBy: Int?,
        val tasks: List<Task>
) : Parcelable
