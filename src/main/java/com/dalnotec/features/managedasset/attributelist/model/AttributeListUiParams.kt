/*
 * Carries the parameters of an asset's attribute-list screen across an Android Parcel.
 * writeToParcel writes the fields in a fixed order, and each list is preceded by its size.
 * Creator.createFromParcel reads them back in exactly that order, so any change to one side must
 * be made to the other. Attribute items use their own writeToParcel and AssetAttributeUi.CREATOR,
 * while meters go through writeParcelable and readParcelable.
 */
package com.dalnotec.features.managedasset.attributelist.model

import android.os.Parcel
import android.os.Parcelable
import com.dalnotec.features.managedasset.common.model.AssetAttributeUi
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetTypeMeter
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType

data class AttributeListUiParams(
    val assetId: Int,
    val title: String,
    val managedAssetType: ManagedAssetType,
    val assetAttributesUi: List<AssetAttributeUi> = emptyList(),
    val assetTypeMeters: List<AssetTypeMeter> = emptyList(),
    val isCreateMode: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(assetId)
        parcel.writeString(title)
        parcel.writeParcelable(managedAssetType, flags)
        // Writing the count first tells the reader how many records follow. For example, two
        // attributes write 2 and then two item records.
        parcel.writeInt(assetAttributesUi.size)
        assetAttributesUi.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(assetTypeMeters.size)
        assetTypeMeters.forEach { parcel.writeParcelable(it, flags) }
        // The flag is stored as 1 or 0. The reader treats any nonzero value as true.
        parcel.writeInt(if (isCreateMode) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<AttributeListUiParams> {
        // Meters are taken as read, without a null check.
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): AttributeListUiParams {
            val assetId = parcel.readInt()
            // The !! throws if a null title was written. Title is a non-null property, so
            // writeToParcel always writes a string here.
            val title = parcel.readString()!!
            val managedAssetType =
                parcel.readParcelable<ManagedAssetType>(AttributeListUiParams::class.java.classLoader)!!
            val assetAttributesUi = mutableListOf<AssetAttributeUi>().apply {
                // This reads the count that writeToParcel wrote before the items, then decodes
                // exactly that many records.
                val size = parcel.readInt()
                repeat(size) {
                    add(AssetAttributeUi.CREATOR.createFromParcel(parcel))
                }
            }
            val assetTypeMeters = mutableListOf<AssetTypeMeter?>().apply {
                val size = parcel.readInt()
                repeat(size) {
                    add(parcel.readParcelable<AssetTypeMeter>(AttributeListUiParams::class.java.classLoader))
                }
            }
            val isCreateMode = parcel.readInt() != 0
            return AttributeListUiParams(
                assetId,
                title,
                managedAssetType,
                assetAttributesUi,
                assetTypeMeters as List<AssetTypeMeter>,
                isCreateMode
            )
        }

        override fun newArray(size: Int): Array<AttributeListUiParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AttributeListUiParams> = Creator()
    }
}
