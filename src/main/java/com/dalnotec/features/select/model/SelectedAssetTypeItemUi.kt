/*
 * Parcelable UI item for an asset-type entry. It carries a trade id and trade name alongside the
 * common id, name and selection state.
 */
package com.dalnotec.features.select.model

import android.os.Parcel
import android.os.Parcelable

data class SelectedAssetTypeItemUi(
    override val id: Int,
    override val name: String,
    override val isSelected: Boolean,
    val tradeId: Int,
    val tradeName: String,
) : TextItemUi, Parcelable {

    override fun describeContents(): Int = 0

    /**
     * This order is the contract that createFromParcel reads back: id, name, the selected flag as
     * 1 or 0, tradeId, then tradeName.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeInt(tradeId)
        dest.writeString(tradeName)
    }

    companion object CREATOR : Parcelable.Creator<SelectedAssetTypeItemUi> {
        override fun createFromParcel(parcel: Parcel): SelectedAssetTypeItemUi {
            return SelectedAssetTypeItemUi(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SelectedAssetTypeItemUi?> {
            return arrayOfNulls(size)
        }
    }
}
