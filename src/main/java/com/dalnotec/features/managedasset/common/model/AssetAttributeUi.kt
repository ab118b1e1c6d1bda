/*
 * Carries an asset attribute UI model through an Android Parcel, together with its select options
 * and nested sub-attributes. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in exactly that order, so the two must always change
 * together. Enums travel as their names, nullable ids as a flag int followed by the value, and
 * lists as a count followed by each element. Sub-attributes recurse through the same pair of
 * methods, so a tree of any depth round-trips.
 */
package com.dalnotec.features.managedasset.common.model

import android.os.Parcel
import android.os.Parcelable

data class AssetAttributeUi(
    val id: AttributeId,
    val attributeId: Int = 0,
    val attributeType: Int = 0,
    val viewType: AttributeViewTypeUi,
    val valueType: AttributeValueTypeUi,
    val isRequired: Boolean = false,
    val isEditable: Boolean = false,
    val isHidden: Boolean = false,
    val title: String,
    val titleForUi: String = "",
    val hintValue: String = "",
    val value: Any,
    val rawValue: Any? = null,
    val multiplyOptions: List<AssetAttributeSelectOptionUi> = emptyList(),
    val subAttributes: List<AssetAttributeUi> = emptyList()
): Parcelable {

    /**
     * One selectable option of a multi-option attribute, parcelled with the same fixed-order
     * scheme as its parent.
     */
    data class AssetAttributeSelectOptionUi(
        val assetTypeAttributeSelectOptionId: Int,
        val assetTypeAttributeId: Int,
        val assetAttributeSelectOptionId: Int?,
        val assetAttributeId: Int?,
        val text: String,
        val selected: Boolean
    ): Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(assetTypeAttributeSelectOptionId)
            parcel.writeInt(assetTypeAttributeId)
            // A null id is written as a lone 0, and an id such as 5 is written as 1 then 5, so the
            // reader knows whether a second int follows.
            if (assetAttributeSelectOptionId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(assetAttributeSelectOptionId)
            }
            if (assetAttributeId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(assetAttributeId)
            }
            parcel.writeString(text)
            parcel.writeInt(if (selected) 1 else 0)
        }

        /**
         * Android looks up the static CREATOR field to rebuild this type, which is why the
         * companion carries that name.
         */
        companion object CREATOR: Parcelable.Creator<AssetAttributeSelectOptionUi> {
            override fun createFromParcel(parcel: Parcel): AssetAttributeSelectOptionUi {
                return AssetAttributeSelectOptionUi(
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
            }
            override fun newArray(size: Int): Array<AssetAttributeSelectOptionUi?> = arrayOfNulls(size)
        }
    }

    companion object CREATOR : Parcelable.Creator<AssetAttributeUi> {
        override fun createFromParcel(parcel: Parcel): AssetAttributeUi {
            return AssetAttributeUi(
                AttributeId.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readInt(),
                AttributeViewTypeUi.valueOf(parcel.readString()!!),
                AttributeValueTypeUi.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readValue(AssetAttributeUi::class.java.classLoader)!!,
                parcel.readValue(AssetAttributeUi::class.java.classLoader),
                // multiplyOptions
                ArrayList<AssetAttributeSelectOptionUi>().apply {
                    // This count was written by writeToParcel before the elements, and it tells
                    // the loop how many options to read.
                    val size = parcel.readInt()
                    repeat(size) {
                        this.add(AssetAttributeSelectOptionUi.createFromParcel(parcel))
                    }
                },
                // subAttributes
                ArrayList<AssetAttributeUi>().apply {
                    val size = parcel.readInt()
                    repeat(size) {
                        // Each nested attribute is read by a recursive call that consumes its
                        // whole subtree before the next sibling is read.
                        this.add(createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<AssetAttributeUi?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The field order here is the contract with createFromParcel above.
        parcel.writeString(id.name)
        parcel.writeInt(attributeId)
        parcel.writeInt(attributeType)
        parcel.writeString(viewType.name)
        parcel.writeString(valueType.name)
        parcel.writeInt(if (isRequired) 1 else 0)
        parcel.writeInt(if (isEditable) 1 else 0)
        parcel.writeInt(if (isHidden) 1 else 0)
        parcel.writeString(title)
        parcel.writeString(titleForUi)
        parcel.writeString(hintValue)
        parcel.writeValue(value)
        parcel.writeValue(rawValue)
        // Two options, for example, are written as 2 followed by both option records.
        parcel.writeInt(multiplyOptions.count())
        multiplyOptions.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(subAttributes.count())
        subAttributes.forEach {
            it.writeToParcel(parcel, flags)
        }
    }
}
