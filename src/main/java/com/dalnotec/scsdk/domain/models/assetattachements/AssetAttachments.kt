/*
 * Describes a file attached to an asset: paths and URIs for the file and its thumbnail, a primary
 * flag, a comment, and a success flag with a message. It is Parcelable by hand. CREATOR reads back
 * each field in exactly the order writeToParcel writes it, so adding or moving a field means
 * changing both methods together.
 */
package com.dalnotec.scsdk.domain.models.assetattachements

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class AssetAttachments(
    val id: Int,
    val assetId: Int,
    val date: Date? = null,
    val fileName: String = "",
    val thumbnailUri: String = "",
    val filePath: String = "",
    val uri: String = "",
    val thumbnailPath: String = "",
    val isPrimary: Boolean = true,
    val comment: String = "",
    val isSuccess: Boolean,
    val message: String = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(id)
            writeInt(assetId)
            // The Date goes through Java serialization, which accepts null. The reader casts the
            // result back to Date?, so a missing date comes back as null.
            writeSerializable(date)
            writeString(fileName)
            writeString(thumbnailUri)
            writeString(filePath)
            writeString(uri)
            writeString(thumbnailPath)
            // Booleans are stored as ints, with 1 for true and 0 for false. The reader treats any
            // nonzero value as true.
            writeInt(if (isPrimary) 1 else 0)
            writeString(comment)
            writeInt(if (isSuccess) 1 else 0)
            writeString(message)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AssetAttachments> {
        override fun createFromParcel(parcel: Parcel): AssetAttachments {
            return AssetAttachments(
                id = parcel.readInt(),
                assetId = parcel.readInt(),
                date = parcel.readSerializable() as Date?,
                fileName = parcel.readString()!!,
                thumbnailUri = parcel.readString()!!,
                filePath = parcel.readString()!!,
                uri = parcel.readString()!!,
                thumbnailPath = parcel.readString()!!,
                isPrimary = parcel.readInt() != 0,
                comment = parcel.readString()!!,
                isSuccess = parcel.readInt() != 0,
                message = parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AssetAttachments?> {
            return arrayOfNulls(size)
        }
    }
}
