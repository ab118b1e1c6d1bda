/*
 * Options for opening a selection, written to a Parcel in declaration order and read back in that
 * same order.
 */
package com.dalnotec.commonfeatures.textselect.model

import android.os.Parcel
import android.os.Parcelable
import com.dalnotec.commonfeatures.textselect.domain.model.TextSelectConfig

data class SelectParams(
    val title: String,
    val selectMode: SelectMode,
    val config: TextSelectConfig,
    val isSearchEnabled: Boolean,
    val isStatusEnabled: Boolean,
    val emptyStatusLabel: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // The mode is stored by its constant name. SelectMode.valueOf throws
        // IllegalArgumentException for an unknown name, so renaming a constant breaks reading
        // parcels written earlier.
        parcel.writeString(selectMode.name)
        // writeParcelable records the concrete config class, so any TextSelectConfig
        // implementation can be restored through this class loader.
        parcel.writeParcelable(config, flags)
        parcel.writeInt(if (isSearchEnabled) 1 else 0)
        parcel.writeInt(if (isStatusEnabled) 1 else 0)
        // The label may be null: writeString accepts null and readString returns it, so the read
        // uses no !!.
        parcel.writeString(emptyStatusLabel)
    }

    companion object CREATOR : Parcelable.Creator<SelectParams> {

        override fun createFromParcel(parcel: Parcel): SelectParams {
            return SelectParams(
                title = parcel.readString()!!,
                selectMode = SelectMode.valueOf(parcel.readString()!!),
                config = parcel.readParcelable(SelectParams::class.java.classLoader)!!,
                isSearchEnabled = parcel.readInt() != 0,
                isStatusEnabled = parcel.readInt() != 0,
                emptyStatusLabel = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SelectParams?> {
            return arrayOfNulls(size)
        }
    }
}
