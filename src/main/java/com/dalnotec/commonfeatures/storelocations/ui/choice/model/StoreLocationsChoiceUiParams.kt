/*
 * Carries an optional query through a Parcel with a hand-written Parcelable. writeToParcel writes
 * the single field, and the Parcel constructor reads it back. Both must keep the same field order
 * if fields are added.
 */
package com.dalnotec.commonfeatures.storelocations.ui.choice.model

import android.os.Parcel
import android.os.Parcelable

internal data class StoreLocationsChoiceUiParams(
    val query: String?
) : Parcelable {

    /**
     * readString can return null, which fits the nullable query.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(query)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Parcelable reading looks up a static field of that
     * name.
     */
    companion object CREATOR : Parcelable.Creator<StoreLocationsChoiceUiParams> {
        override fun createFromParcel(parcel: Parcel): StoreLocationsChoiceUiParams {
            return StoreLocationsChoiceUiParams(parcel)
        }

        override fun newArray(size: Int): Array<StoreLocationsChoiceUiParams?> {
            return arrayOfNulls(size)
        }
    }
}
