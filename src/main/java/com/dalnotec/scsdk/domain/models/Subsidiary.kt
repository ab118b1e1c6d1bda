/*
 * A Parcelable subsidiary with an id, name and description that can be filtered by a text query.
 * equals and hashCode use only the id, and only another Subsidiary can be equal.
 */
package com.dalnotec.scsdk.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Ignore
import kotlin.jvm.JvmField

class Subsidiary : Parcelable, IFilterable {

    var name: String = ""

    var description: String = ""

    var id: Int = 0

    constructor() : super()

    @Ignore
    constructor(parcel: Parcel) : super() {
        id = parcel.readInt()
        name = parcel.readString().orEmpty()
        description = parcel.readString().orEmpty()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(description)
    }

    override fun isFilterSatisfies(constraint: CharSequence?): Boolean {
        // A null or empty query matches nothing. Otherwise both sides are lowercased and the name
        // is searched for the query text, so "ab" matches "Lab North"; the description is never
        // checked.
        return if (constraint.isNullOrEmpty()) {
            false
        } else {
            val currentConstraint = constraint.toString().lowercase()
            name.lowercase().contains(currentConstraint)
        }
    }

    override fun hashCode(): Int = id

    override fun equals(other: Any?): Boolean {
        if (other !is Subsidiary) return false
        return other.id == id
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Subsidiary> = object : Parcelable.Creator<Subsidiary> {
            override fun createFromParcel(source: Parcel): Subsidiary = Subsidiary(source)
            override fun newArray(size: Int): Array<Subsidiary?> = arrayOfNulls(size)
        }
    }

}
