/*
 * Holds the thumbnail and document paths of one picture, either of which may be null, and carries
 * them through a Parcel. The constructor reads two strings in the order writeToParcel writes them,
 * thumbnail first. If either side swaps that order, the two paths will be swapped.
 */
package com.dalnotec.scsdk.data.dto.checklist

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CheckListResponsePicture(
        @SerializedName("ThumbnailPath")
        val thumbnail: String?,
        @SerializedName("DocumentPath")
        val url: String?
) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(thumbnail)
        parcel.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<CheckListResponsePicture> {
        override fun createFromParcel(parcel: Parcel): CheckListResponsePicture {
            return CheckListResponsePicture(parcel)
        }

        override fun newArray(size: Int): Array<CheckListResponsePicture?> {
            return arrayOfNulls(size)
        }
    }
}
