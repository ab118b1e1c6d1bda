/*
 * Carries the selector setup across a Parcel: icon, title, items, preselected items, search and
 * multiselect flags, gravity and a request key. writeToParcel and createFromParcel must keep the
 * same field order: icon flag and value, title, item count and items, selected count and items,
 * two boolean ints, gravity, then request key. A change on one side must be mirrored on the other,
 * or every later field is read from the wrong position.
 */
package com.dalnotec.commonfeatures.simpleselector.model

import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity
import androidx.annotation.DrawableRes

data class SimpleSelectorParams(
    @DrawableRes val iconResId: Int? = null,
    val title: String = "",
    val itemList: List<SimpleItem> = listOf(),
    val selectedItemList: List<SimpleItem> = listOf(),
    val canSearch: Boolean = false,
    val allowMultiselect: Boolean = false,
    val gravity: Int = Gravity.CENTER_HORIZONTAL,
    val requestKey: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SimpleSelectorParams> {
            override fun createFromParcel(parcel: Parcel): SimpleSelectorParams {
                // Reads the presence flag first, and only when it is nonzero takes a second int as
                // the value, matching the 0 or 1-then-value layout written below.
                val iconResId: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
                val title = parcel.readString()
                val sizeItems = parcel.readInt()
                val itemList = mutableListOf<SimpleItem>()
                for (i in 0 until sizeItems) {
                    // The count prefix drives exactly that many reads, and a null result is
                    // skipped, so the list can come back shorter than the count. The class loader
                    // is taken from this creator object's class.
                    parcel.readParcelable<SimpleItem>(javaClass.classLoader)?.let {
                        itemList.add(it)
                    }
                }
                val sizeSelectItems = parcel.readInt()
                val selectedItemList = mutableListOf<SimpleItem>()
                for (i in 0 until sizeSelectItems) {
                    parcel.readParcelable<SimpleItem>(javaClass.classLoader)?.let {
                        selectedItemList.add(it)
                    }
                }
                val canSearch = parcel.readInt() != 0
                val allowMultiselect = parcel.readInt() != 0
                val gravity = parcel.readInt()
                val requestKey = parcel.readString()
                return SimpleSelectorParams(
                    iconResId = iconResId,
                    title = title!!,
                    itemList = itemList,
                    selectedItemList = selectedItemList,
                    canSearch = canSearch,
                    allowMultiselect = allowMultiselect,
                    gravity = gravity,
                    requestKey = requestKey
                )
            }

            override fun newArray(size: Int): Array<SimpleSelectorParams?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copied to a local so the null check smart-casts it to Int for writeInt.
        val iconResId = iconResId
        // A single 0 marks a missing icon; otherwise a 1 is followed by the value
        if (iconResId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(iconResId)
        }
        parcel.writeString(title)
        parcel.writeInt(itemList.size)
        itemList.forEach {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeInt(selectedItemList.size)
        selectedItemList.forEach {
            parcel.writeParcelable(it, flags)
        }
        // Booleans are written as 1 or 0 and read back with nonzero meaning true.
        parcel.writeInt(if (canSearch) 1 else 0)
        parcel.writeInt(if (allowMultiselect) 1 else 0)
        parcel.writeInt(gravity)
        parcel.writeString(requestKey)
    }
}
