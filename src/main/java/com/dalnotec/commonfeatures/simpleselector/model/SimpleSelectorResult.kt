/*
 * Carries the selector output, the chosen items and whether all items were selected, through a
 * Parcel. Items are written as a count followed by each item, then the flag as 1 or 0, and
 * createFromParcel reads them back in that same order.
 */
package com.dalnotec.commonfeatures.simpleselector.model

import android.os.Parcel
import android.os.Parcelable

data class SimpleSelectorResult(
    val itemList: List<SimpleItem>,
    val isAllItemsSelected: Boolean
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SimpleSelectorResult> {
            override fun createFromParcel(parcel: Parcel): SimpleSelectorResult {
                val sizeItems = parcel.readInt()
                val items = mutableListOf<SimpleItem>()
                for (i in 0 until sizeItems) {
                    parcel.readParcelable<SimpleItem>(javaClass.classLoader)?.let {
                        items.add(it)
                    }
                }
                return SimpleSelectorResult(
                    itemList = items,
                    isAllItemsSelected = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<SimpleSelectorResult?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(itemList.size)
        itemList.forEach {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeInt(if (isAllItemsSelected) 1 else 0)
    }
}
