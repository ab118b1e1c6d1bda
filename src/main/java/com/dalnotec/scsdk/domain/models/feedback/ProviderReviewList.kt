/*
 * Holds one page of provider reviews with totals and paging values, and flattens it to an Android
 * Parcel so it can pass between components. writeToParcel writes the review count, then each
 * review through Review's own writer, then the four ints. CREATOR reads them back in exactly that
 * order.
 */
package com.dalnotec.scsdk.domain.models.feedback

import android.os.Parcel
import android.os.Parcelable

data class ProviderReviewList(
    var reviewList: List<Review> = listOf(),
    var totalCount: Int = 0,
    var totalFilteredCount: Int = 0,
    var pageSize: Int = 0,
    var pageOffset: Int = 0
) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ProviderReviewList> = object :
            Parcelable.Creator<ProviderReviewList> {
            override fun createFromParcel(source: Parcel): ProviderReviewList = source.run {
                // The leading count says how many Review records follow. For example, 3 means
                // three nested reads before totalCount is read.
                val reviewListSize = readInt()
                val reviewList = mutableListOf<Review>()
                repeat(reviewListSize) {
                    reviewList.add(Review.CREATOR.createFromParcel(source))
                }

                // Named arguments are evaluated in the order written, so the four ints are read in
                // the same order writeToParcel wrote them.
                ProviderReviewList(
                    reviewList = reviewList,
                    totalCount = readInt(),
                    totalFilteredCount = readInt(),
                    pageSize = readInt(),
                    pageOffset = readInt()
                )
            }

            override fun newArray(size: Int): Array<ProviderReviewList?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // The size must come before the reviews so that createFromParcel knows how many to
            // read. An empty list writes just 0.
            writeInt(reviewList.size)
            reviewList.forEach { it.writeToParcel(out, flags) }
            writeInt(totalCount)
            writeInt(totalFilteredCount)
            writeInt(pageSize)
            writeInt(pageOffset)
        }
    }
}
