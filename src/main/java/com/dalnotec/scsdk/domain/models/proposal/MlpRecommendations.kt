/*
 * Holds one recommendation record of eleven status, tracking, purchase-order, approval and
 * rejection fields, and makes it Parcelable so Android can pass it between components.
 * writeToParcel writes the fields in declaration order, and CREATOR.createFromParcel reads them
 * back in that same order. Because a Parcel has no field names and is read by position, any field
 * added, removed or retyped must be changed in both places at once.
 */
package com.dalnotec.scsdk.domain.models.proposal

import android.os.Parcel
import android.os.Parcelable

data class MlpRecommendations(
    var status: String = "",
    var woType: String = "",
    var originalTrackingNumber: Int = 0,
    var selectedTrackingNumber: Int = 0,
    var poNumber: String = "",
    var category: String = "",
    var approvalCode: String = "",
    var priority: String = "",
    var comment: String = "",
    var rejectCodeId: Int = 0,
    var approvalReason: String = "",
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MlpRecommendations> = object : Parcelable.Creator<MlpRecommendations> {
            // Each read must match the type and position of the matching write, or every later
            // field shifts and gets the wrong value. The !! throws if the parcel holds a null
            // string.
            override fun createFromParcel(parcel: Parcel): MlpRecommendations {
                return MlpRecommendations(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                )
            }

            // Parcel calls this when it needs an array of this type; every slot starts as null.
            override fun newArray(size: Int): Array<MlpRecommendations?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Zero means the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(woType)
        // Int fields use writeInt here and readInt in createFromParcel, so changing a field's type
        // means changing both ends.
        parcel.writeInt(originalTrackingNumber)
        parcel.writeInt(selectedTrackingNumber)
        parcel.writeString(poNumber)
        parcel.writeString(category)
        parcel.writeString(approvalCode)
        parcel.writeString(priority)
        parcel.writeString(comment)
        parcel.writeInt(rejectCodeId)
        parcel.writeString(approvalReason)
    }
}
