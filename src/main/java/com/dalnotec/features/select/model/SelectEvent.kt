/*
 * Events produced by the select screen, passed as Parcelable. SuccessSelect carries the chosen
 * items and a request code. Its parcel layout is the item count, then each item as a typed
 * Parcelable, then the request code. createFromParcel reads that layout back in the same order.
 */
package com.dalnotec.features.select.model

import android.os.Parcel
import android.os.Parcelable

sealed interface SelectEvent : Parcelable {

    data class SuccessSelect(
        val selectedItems: List<TextItemUi>,
        val requestCode: Int
    ) : SelectEvent {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The count goes first so the reader knows how many items follow; for example, two
            // items write 2, then both items, then requestCode.
            parcel.writeInt(selectedItems.size)
            selectedItems.forEach { parcel.writeParcelable(it, flags) }
            parcel.writeInt(requestCode)
        }

        companion object CREATOR : Parcelable.Creator<SuccessSelect> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): SuccessSelect {
                val size = parcel.readInt()
                val items = ArrayList<TextItemUi?>(size)
                repeat(size) {
                    // The SuccessSelect class loader resolves each item's concrete class, such as
                    // DescriptionItemUi, from the class name that writeParcelable stored.
                    items.add(parcel.readParcelable<TextItemUi>(SuccessSelect::class.java.classLoader))
                }
                return SuccessSelect(
                    selectedItems = items as List<TextItemUi>,
                    requestCode = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<SuccessSelect?> {
                return arrayOfNulls(size)
            }
        }
    }
}
