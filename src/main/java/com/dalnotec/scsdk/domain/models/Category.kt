/*
 * A Room entity for the categories table that reuses the base class's id, name, checked state and
 * writeToParcel. Its own parcel constructor and CREATOR read those three fields back in the
 * written order, so unparcelling yields a Category.
 */
package com.dalnotec.scsdk.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import kotlin.jvm.JvmField

@Entity(tableName = "categories")
class Category : SimpleFilterableParcelableCheckable {

    constructor() : super()

    constructor(name: String) {
        this.name = name
    }

    @Ignore
    constructor(parcel: Parcel) : super() {
        id = parcel.readInt()
        name = parcel.readString().orEmpty()
        isChecked = parcel.readInt() != 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Category> = object : Parcelable.Creator<Category> {
            override fun createFromParcel(source: Parcel): Category = Category(source)
            override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
        }
    }

}
