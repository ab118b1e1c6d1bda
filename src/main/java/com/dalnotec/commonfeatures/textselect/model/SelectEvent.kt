/*
 * Result events of a selection. SuccessSelect carries the chosen items and a request code as one
 * parcelable value.
 */
package com.dalnotec.commonfeatures.textselect.model

import android.os.Parcel
import android.os.Parcelable

sealed interface SelectEvent : Parcelable {

    data class SuccessSelect(val selectedItems: List<TextItemUi>, val requestCode: Int) : SelectEvent {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The count prefix tells createFromParcel how many items to read. writeParcelable
            // records each item's concrete class, so a DescriptionItemUi or a SelectedItemUi comes
            // back as the same type.
            parcel.writeInt(selectedItems.size)
            selectedItems.forEach { parcel.writeParcelable(it, flags) }
            parcel.writeInt(requestCode)
        }

        companion object CREATOR : Parcelable.Creator<SuccessSelect> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel): SuccessSelect {
                val size = source.readInt()
                val selectedItems = ArrayList<TextItemUi?>(size)
                for (i in 0 until size) {
                    // The class loader of SuccessSelect resolves each item's recorded class.
                    // requestCode is read only after all items, because it was written last.
                    selectedItems.add(source.readParcelable(SuccessSelect::class.java.classLoader))
                }
                // The unchecked cast relabels the nullable list as List<TextItemUi> without
                // checking its elements.
                return SuccessSelect(
                    selectedItems = selectedItems as List<TextItemUi>,
                    requestCode = source.readInt()
                )
            }

            override fun newArray(size: Int): Array<SuccessSelect?> {
                return arrayOfNulls(size)
            }
        }
    }
}
