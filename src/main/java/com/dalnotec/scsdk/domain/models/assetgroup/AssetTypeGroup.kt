/*
 * Describes a subscriber's group of asset types, with file and image paths, URIs, member asset
 * type ids and an AssetGroupType, and makes it Parcelable. writeToParcel writes the fields in
 * declaration order, and CREATOR reads them back in that same order, so adding or reordering a
 * field means changing both.
 */
package com.dalnotec.scsdk.domain.models.assetgroup

import android.os.Parcel
import android.os.Parcelable

data class AssetTypeGroup(
    val id: Int,
    val subscriberId: Int,
    val name: String = "",
    val fileName: String = "",
    val filePath: String = "",
    val thumbnailPath: String = "",
    val assetTypeIds: List<Int> = emptyList(),
    val imgPath: String = "",
    val uri: String = "",
    val thumbnailUri: String = "",
    val assetGroupType: AssetGroupType = AssetGroupType.DETERMINATE
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AssetTypeGroup> = object : Parcelable.Creator<AssetTypeGroup> {

            override fun createFromParcel(parcel: Parcel) = AssetTypeGroup(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                List(parcel.readInt()) { parcel.readInt() },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                AssetGroupType.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int): Array<AssetTypeGroup?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeInt(id)
        writeInt(subscriberId)
        writeString(name)
        writeString(fileName)
        writeString(filePath)
        writeString(thumbnailPath)
        // The list is written as its size followed by each id. For example, [3, 7] becomes 2, 3,
        // 7, and createFromParcel reads the size first to build a list of that length.
        writeInt(assetTypeIds.size)
        assetTypeIds.forEach { writeInt(it) }
        writeString(imgPath)
        writeString(uri)
        writeString(thumbnailUri)
        // The enum is stored by its name, so renaming a constant makes valueOf throw
        // IllegalArgumentException when a parcel holding the old name is read.
        writeString(assetGroupType.name)
    }
}
