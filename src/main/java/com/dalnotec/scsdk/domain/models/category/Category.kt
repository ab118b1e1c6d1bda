/*
 * Holds a selectable category that can be shown in a simple selector, filtered by text, and passed
 * between Android components through a Parcel. The label shown in the selector is translated
 * through CategoryTypes, while toString and filtering use the raw name.
 */
package com.dalnotec.scsdk.domain.models.category

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItem
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItemWrapper

data class Category(
    var id: Int = 0,
    var name: String = "",
    var isChecked: Boolean = false,
) : SimpleItem, Parcelable {

    /**
     * Reads fields in the same order writeToParcel writes them (id, name, isChecked as an int),
     * where any nonzero int means checked.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
    )

    fun getLocalName(context: Context): String {
        return CategoryTypes.getTranslationByName(name, context)
    }

    override fun map(context: Context): SimpleItemWrapper {
        return SimpleItemWrapper(getLocalName(context), null, this)
    }

    override fun toString(): String {
        return name
    }

    /**
     * A null or empty constraint matches every category; otherwise it is a case-insensitive
     * substring test on the raw name, so "rep" matches "REPAIRS".
     */
    fun isFilterSatisfies(constraint: CharSequence?) =
        if (constraint.isNullOrEmpty()) true else name.contains(constraint, true)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            return Category(parcel)
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }
}
