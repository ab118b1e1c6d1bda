/*
 * Parcelable wrapper that carries a list of checklists, each with its tasks, as one object.
 */
package com.dalnotec.scsdk.domain.models.tasklist

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class CheckListWithTaskResponse(val checkList: List<ChecklistWithTasks>) : Parcelable
