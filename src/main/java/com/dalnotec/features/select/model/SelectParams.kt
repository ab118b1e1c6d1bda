/*
 * Parcelable setup for the select screen: a title, a selection mode, a TextSelectConfig and two
 * flags. writeToParcel and CREATOR share one field order. The mode travels as its enum name and
 * each boolean as 1 or 0.
 */
package com.dalnotec.features.select.model

import android.os.Parcel
import android.os.Parcelable
import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelectConfig

data class SelectParams(
    val title: String,
    val selectMode: SelectMode,
    val config: TextSelectConfig,
    val isSearchEnabled: Boolean,
    val isRequired: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // Because the mode is stored by name, valueOf in createFromParcel throws
        // IllegalArgumentException if the name matches no SelectMode constant.
        parcel.writeString(selectMode.name)
        parcel.writeParcelable(config, flags)
        parcel.writeInt(if (isSearchEnabled) 1 else 0)
        parcel.writeInt(if (isRequired) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SelectParams> {
        override fun createFromParcel(parcel: Parcel): SelectParams {
            return SelectParams(
                parcel.readString()!!,
                SelectMode.valueOf(parcel.readString()!!),
                parcel.readParcelable<TextSelectConfig>(SelectParams::class.java.classLoader)!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SelectParams?> {
            return arrayOfNulls(size)
        }
    }
}
