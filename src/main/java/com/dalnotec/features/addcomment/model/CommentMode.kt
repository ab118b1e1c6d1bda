/*
 * Tells the comment screen whether it should add a new comment or edit an existing one, as a
 * sealed type that can travel in a Parcel. UpdateComment writes its comment id as a single int.
 * AddComment has no data, but it still writes one int, which its Creator reads and throws away
 * before returning the same singleton. Because of that, `is` checks and `==` comparisons keep
 * working after the value is rebuilt from a Parcel.
 */
package com.dalnotec.features.addcomment.model

import android.os.Parcel
import android.os.Parcelable

sealed interface CommentMode : Parcelable {
    data class UpdateComment(
        val id: Int
    ) : CommentMode {
        companion object CREATOR : Parcelable.Creator<UpdateComment> {
            override fun createFromParcel(parcel: Parcel) =
                UpdateComment(
                    parcel.readInt()
                )

            override fun newArray(size: Int): Array<UpdateComment?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(id)
        }
    }

    object AddComment : CommentMode {
        @JvmField
        val CREATOR: Parcelable.Creator<AddComment> = Creator()

        override fun describeContents() = 0

        // The singleton has no state; a marker value is written in its place
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class Creator : Parcelable.Creator<AddComment> {
            override fun createFromParcel(parcel: Parcel): AddComment {
                // Reads the marker only to keep the Parcel position in step with writeToParcel.
                // Its value is never checked.
                parcel.readInt()
                return AddComment
            }

            override fun newArray(size: Int): Array<AddComment?> {
                return arrayOfNulls(size)
            }
        }
    }
}
