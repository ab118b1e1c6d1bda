/*
 * Parcelable arguments for one selection screen: a title, a config, a mode, and flags that allow
 * an empty selection and a select-all choice.
 */
package com.dalnotec.features.selectWithPagination.api.model

import android.os.Parcel
import android.os.Parcelable

data class SelectParams(
    val title: String,
    val selectConfig: SelectConfig,
    val selectMode: SelectMode,
    val allowUnselected: Boolean,
    val allowSelectAll: Boolean
) : Parcelable {

    /**
     * Field order must match createFromParcel exactly. The mode is written as its constant name
     * and each flag as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeParcelable(selectConfig, flags)
        writeString(selectMode.name)
        writeInt(if (allowUnselected) 1 else 0)
        writeInt(if (allowSelectAll) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectParams> = object : Parcelable.Creator<SelectParams> {
            // The nested config is read with this class's class loader so its concrete
            // SelectConfig class can be found. The !! calls assume parcels written by
            // writeToParcel, where title, config and mode are non-null.
            override fun createFromParcel(parcel: Parcel): SelectParams = SelectParams(
                title = parcel.readString()!!,
                selectConfig = parcel.readParcelable<SelectConfig>(SelectParams::class.java.classLoader)!!,
                selectMode = SelectMode.valueOf(parcel.readString()!!),
                allowUnselected = parcel.readInt() != 0,
                allowSelectAll = parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<SelectParams?> = arrayOfNulls(size)
        }
    }
}
