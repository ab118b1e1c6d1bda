/*
 * Describes a meter on an asset type and makes it Parcelable by hand: writeToParcel writes the
 * fields in a fixed order, and the nested Creator reads them back in that same order.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.model

import android.os.Parcel
import android.os.Parcelable

data class AssetTypeMeter(
    val id: Int,
    val name: String,
    val maxValue: Double?,
    val notes: String?,
    val inactive: Boolean,
    val editOnWO: Boolean,
    val assetTypeId: Int,
    val unitOfMeasure: Int,
    val unitOfMeasureName: String
): Parcelable {

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        // Parcel has no nullable double, so an int flag comes first (0 for null, 1 for present),
        // and the reader checks it before reading a double.
        if (maxValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(maxValue)
        }
        parcel.writeString(notes)
        // Booleans are written as ints, 1 for true; the reader treats any nonzero value as true.
        parcel.writeInt(if (inactive) 1 else 0)
        parcel.writeInt(if (editOnWO) 1 else 0)
        parcel.writeInt(assetTypeId)
        parcel.writeInt(unitOfMeasure)
        parcel.writeString(unitOfMeasureName)
    }

    class Creator: Parcelable.Creator<AssetTypeMeter> {
        override fun createFromParcel(parcel: Parcel): AssetTypeMeter {
            // Reads must follow the write order exactly; name and unitOfMeasureName are asserted
            // non-null, so a null string there throws.
            return AssetTypeMeter(
                id = parcel.readInt(),
                name = parcel.readString()!!,
                maxValue = if (parcel.readInt() == 0 ) null else parcel.readDouble(),
                notes = parcel.readString(),
                inactive = parcel.readInt() != 0,
                editOnWO = parcel.readInt() != 0,
                assetTypeId = parcel.readInt(),
                unitOfMeasure = parcel.readInt(),
                unitOfMeasureName = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AssetTypeMeter?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AssetTypeMeter> = Creator();
    }
}
