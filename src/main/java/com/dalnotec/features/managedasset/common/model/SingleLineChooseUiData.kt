/*
 * Holds the display and edit state of a single-line choose field for a managed asset attribute,
 * and carries it between Android components as a Parcel. The secondary constructor must read the
 * fields in exactly the order that writeToParcel writes them. CREATOR hands each parcel to that
 * constructor.
 */
package com.dalnotec.features.managedasset.common.model

import android.os.Parcel
import android.os.Parcelable
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType

/**
 * @param counterMaxLength Max length of input value
 */
data class SingleLineChooseUiData(
    val type: AttributeValueTypeUi,
    val managedAssetType: ManagedAssetType,
    val hint: String,
    val title: String,
    val value: String,
    val isEditable: Boolean,
    val isRequired: Boolean,
    val isScanAvailable: Boolean = false,
    val maxValue: String? = null,
    val counterMaxLength: Int? = null
) : Parcelable {

    /**
     * The type is restored by its enum name, so a name missing from AttributeValueTypeUi makes
     * valueOf throw. The !! calls reject a null for any required field.
     */
    constructor(parcel: Parcel) : this(
        AttributeValueTypeUi.valueOf(parcel.readString()!!),
        parcel.readParcelable(SingleLineChooseUiData::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeParcelable(managedAssetType, flags)
        parcel.writeString(hint)
        parcel.writeString(title)
        parcel.writeString(value)
        parcel.writeInt(if (isEditable) 1 else 0)
        parcel.writeInt(if (isRequired) 1 else 0)
        parcel.writeInt(if (isScanAvailable) 1 else 0)
        parcel.writeString(maxValue)
        // A presence flag comes before the nullable Int. Null writes only 0, while 5 writes 1 and
        // then 5. The constructor reads the flag first and reads the second Int only when the flag
        // is set.
        parcel.writeInt(if (counterMaxLength != null) 1 else 0)
        if (counterMaxLength != null) {
            parcel.writeInt(counterMaxLength)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SingleLineChooseUiData> {
        override fun createFromParcel(parcel: Parcel): SingleLineChooseUiData {
            return SingleLineChooseUiData(parcel)
        }

        override fun newArray(size: Int): Array<SingleLineChooseUiData?> {
            return arrayOfNulls(size)
        }
    }
}
