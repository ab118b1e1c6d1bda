/*
 * Holds a single review and serialises it to a Parcel field by field. createFromParcel must read
 * values in the same order and with the same types that writeToParcel writes them. Otherwise every
 * later field shifts and decodes wrongly.
 */
package com.dalnotec.scsdk.domain.models.feedback

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

data class Review(
    var id: Int = 0,
    var trackingNumber: Int = 0,
    var subscriberName: String = "",
    var storeName: String = "",
    var userFullName: String = "",
    var reviewedDate: Date? = null,
    var score: Int = 0,
    var comment: String = ""
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Review> = object : Parcelable.Creator<Review> {
            // Each readString()!! throws if the parcel holds a null string at that position.
            // writeToParcel only writes non-null Strings, so a round trip through this pair
            // succeeds.
            override fun createFromParcel(source: Parcel): Review = source.run {
                Review(
                    id = readInt(),
                    trackingNumber = readInt(),
                    subscriberName = readString()!!,
                    storeName = readString()!!,
                    userFullName = readString()!!,
                    reviewedDate = readSerializable() as Date?,
                    score = readInt(),
                    comment = readString()!!
                )
            }

            override fun newArray(size: Int): Array<Review?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(id)
            writeInt(trackingNumber)
            writeString(subscriberName)
            writeString(storeName)
            writeString(userFullName)
            // The Date is written as a Serializable, so a null reviewedDate survives the round
            // trip and reads back as null.
            writeSerializable(reviewedDate)
            writeInt(score)
            writeString(comment)
        }
    }
}
