/*
 * Describes the outcome passed back from the comment screen: a comment was deleted, updated or
 * added. The delete and update outcomes carry the comment id. Each variant writes exactly one int
 * and its creator reads one int back. Nothing in those bytes records which variant was written, so
 * the bytes must be read with the creator of the variant that wrote them. AddComment reads its
 * marker int, ignores it, and returns its single instance.
 */
package com.dalnotec.features.addcomment.model

import android.os.Parcel
import android.os.Parcelable

sealed interface CommentResultMode : Parcelable {
    data class DeleteComment(
        val id: Int
    ) : CommentResultMode {
        companion object CREATOR : Parcelable.Creator<DeleteComment> {
            override fun createFromParcel(parcel: Parcel) =
                DeleteComment(
                    parcel.readInt()
                )

            override fun newArray(size: Int): Array<DeleteComment?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(id)
        }
    }

    /**
     * This type is separate from CommentMode.UpdateComment even though the two store the same
     * data. They do not match each other in `is` checks or `when` branches.
     */
    data class UpdateComment(
        val id: Int
    ) : CommentResultMode {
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

    object AddComment : CommentResultMode {
        @JvmField
        val CREATOR: Parcelable.Creator<AddComment> = Creator()

        override fun describeContents() = 0

        // The singleton has no state; a marker value is written in its place
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class Creator : Parcelable.Creator<AddComment> {
            override fun createFromParcel(parcel: Parcel): AddComment {
                // Discards the marker and returns the one instance, so `==` and `is` tests on the
                // rebuilt value still match.
                parcel.readInt()
                return AddComment
            }

            override fun newArray(size: Int): Array<AddComment?> {
                return arrayOfNulls(size)
            }
        }
    }
}
