/*
 * Pairs a task with its Asset and three progress flags as a Parcelable value. writeToParcel writes
 * the fields in declaration order and puts the Asset's own fields inline instead of nesting it as
 * a Parcelable. Creator reads them back in that order. In the middle it hands the parcel to
 * Asset.CREATOR, which reads the Asset's part before the count is read.
 */
package com.dalnotec.scsdk.domain.models.tasklist

import android.os.Parcel
import android.os.Parcelable
import com.dalnotec.scsdk.domain.models.asset.Asset

data class TaskModel(
    val id: Int,
    val responseId: Int,
    val description: String,
    val checkListId: Int,
    val assetTypeId: Int,
    val asset: Asset,
    val count: Int = 0,
    val taskName: String,
    val taskType: String,
    val isConfirmed: Boolean = false,
    val isInProgress: Boolean = false,
    val isAssetTag: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(responseId)
        out.writeString(description)
        out.writeInt(checkListId)
        out.writeInt(assetTypeId)
        // No class-name marker is written for the Asset, so the reader has to call Asset.CREATOR
        // directly at this same position.
        asset.writeToParcel(out, flags)
        out.writeInt(count)
        out.writeString(taskName)
        out.writeString(taskType)
        // Each Boolean is stored as 1 or 0. The reader treats any non-zero value as true, so
        // isConfirmed = true writes 1, and 1 != 0 reads back as true.
        out.writeInt(if(isConfirmed) 1 else 0)
        out.writeInt(if(isInProgress) 1 else 0)
        out.writeInt(if(isAssetTag) 1 else 0)
    }

    class Creator : Parcelable.Creator<TaskModel> {
        override fun createFromParcel(parcel: Parcel): TaskModel {
            // Kotlin evaluates named arguments in the order they are written. These reads
            // therefore run top to bottom and must keep matching the order in writeToParcel.
            return TaskModel(
                id = parcel.readInt(),
                responseId = parcel.readInt(),
                description = parcel.readString()!!,
                checkListId = parcel.readInt(),
                assetTypeId = parcel.readInt(),
                asset = Asset.CREATOR.createFromParcel(parcel),
                count = parcel.readInt(),
                taskName = parcel.readString()!!,
                taskType = parcel.readString()!!,
                isConfirmed = parcel.readInt() != 0,
                isInProgress = parcel.readInt() != 0,
                isAssetTag = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TaskModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaskModel> = Creator()
    }
}
