/*
 * Bundles the work order a note is added to with an optional edit type, reassign reason and edited
 * object; the strings default to empty and the reason to null.
 */
package com.dalnotec.scsdk.domain.models.notes

import android.os.Parcelable
import com.dalnotec.scsdk.domain.models.ReassignReason
import com.dalnotec.scsdk.domain.models.WorkOrder
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddNoteParams(
    val workOrder: WorkOrder,
    val editableType: String = "",
    val reason: ReassignReason? = null,
    val editableObject: String = ""
) : Parcelable
