/*
 * A Parcelable, filterable, checkable item keyed by an integer id, which serves as a base class
 * whose id is the Room primary key. equals and hashCode use only the id, and toString returns the
 * name for display. findByName finds an item in an untyped list by its name.
 */
package com.dalnotec.scsdk.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.dalnotec.scsdk.domain.FilterableCheckable
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

open class SimpleFilterableParcelableCheckable : Parcelable, FilterableCheckable {

    @PrimaryKey
    override var id: Int = 0

    override var name: String = ""

    override var isChecked: Boolean = false

    constructor() : super()

    @Ignore
    constructor(parcel: Parcel) : super() {
        id = parcel.readInt()
        name = parcel.readString().orEmpty()
        isChecked = parcel.readInt() != 0
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeInt(if (isChecked) 1 else 0)
    }

    override fun toString(): String = name

    override fun hashCode(): Int = id

    /**
     * Any FilterableCheckable with the same id is equal, even one of a different subclass, so a
     * Category and a base instance that both have id 3 match.
     */
    override fun equals(other: Any?): Boolean = (other as? FilterableCheckable)?.id == id

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimpleFilterableParcelableCheckable> = object : Parcelable.Creator<SimpleFilterableParcelableCheckable> {
            override fun createFromParcel(source: Parcel): SimpleFilterableParcelableCheckable = SimpleFilterableParcelableCheckable(source)
            override fun newArray(size: Int): Array<SimpleFilterableParcelableCheckable?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun findByName(list: List<*>?, name: String?): Int = name?.let {
            list?.withIndex()?.firstOrNull {
                it.value is FilterableCheckable && name.equals((it.value as FilterableCheckable).name, true)
            }?.index ?: -1
        } ?: -1
    }

}
