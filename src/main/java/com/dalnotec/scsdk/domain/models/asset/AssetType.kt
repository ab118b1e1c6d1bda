/*
 * Describes an asset type that can be matched against a text filter and passed between Android
 * components as a Parcel. The private Parcel constructor reads fields in exactly the order
 * writeToParcel writes them. CREATOR hands that constructor to the framework when it rebuilds an
 * instance.
 */
package com.dalnotec.scsdk.domain.models.asset

import android.os.Parcel
import android.os.Parcelable
import com.dalnotec.scsdk.domain.models.IFilterable

data class AssetType(
    var id: Int = 0,
    var isActive: Boolean = false,
    var name: String = "",
    var primaryTrade: String = "",
    var parentId: Int = 0,
    var refrigerantPurpose: Int = 0,
    var additionalTrades: List<String> = ArrayList()
) : IFilterable, Parcelable {

    /**
     * A null or empty constraint matches every type. Otherwise only name and primaryTrade are
     * checked, as case-insensitive substrings, so "hvac" matches a primaryTrade of "HVAC". The id,
     * parentId and additionalTrades fields are never searched.
     */
    override fun isFilterSatisfies(constraint: CharSequence?): Boolean {
        return (constraint.isNullOrEmpty()
                || name.contains(constraint, true)
                || primaryTrade.contains(constraint, true))
    }

    /**
     * Each read consumes the next value in the order writeToParcel wrote it, so reordering either
     * side shifts every later field.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        isActive = parcel.readInt() != 0,
        name = parcel.readString()!!,
        primaryTrade = parcel.readString()!!,
        parentId = parcel.readInt(),
        refrigerantPurpose = parcel.readInt(),
        additionalTrades = parcel.createStringArrayList()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // The Boolean travels as an int, and the constructor turns any nonzero value back into
        // true.
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeString(name)
        parcel.writeString(primaryTrade)
        parcel.writeInt(parentId)
        parcel.writeInt(refrigerantPurpose)
        parcel.writeStringList(additionalTrades)
    }

    companion object CREATOR : Parcelable.Creator<AssetType> {
        override fun createFromParcel(parcel: Parcel): AssetType {
            return AssetType(parcel)
        }

        override fun newArray(size: Int): Array<AssetType?> {
            return arrayOfNulls(size)
        }
    }
}
