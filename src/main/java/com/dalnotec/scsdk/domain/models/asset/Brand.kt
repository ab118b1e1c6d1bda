/*
 * A brand with an id and a name. It is Parcelable as the id followed by the name, and its string
 * form and filter test both use only the name.
 */
package com.dalnotec.scsdk.domain.models.asset

import android.os.Parcel
import android.os.Parcelable

data class Brand(
    var id: Int = 0,
    var name: String = ""
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Brand> {
        override fun createFromParcel(parcel: Parcel): Brand {
            return Brand(parcel)
        }

        override fun newArray(size: Int): Array<Brand?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Only the name is returned, so two brands with different ids print the same if their names
     * match.
     */
    override fun toString(): String = name

    /**
     * A null or empty constraint accepts every brand. Otherwise the match is a case-insensitive
     * substring test: for example, "ac" matches "Acme".
     */
    fun isFilterSatisfies(constraint: CharSequence?): Boolean {
        if (constraint.isNullOrEmpty()) return true
        return name.contains(constraint, true)
    }
}
