/*
 * Holds the display state of one site-audit statistic item and converts it to and from an Android
 * Parcel. writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads
 * them back in that same order, so any field added or moved must change in both places together.
 * Lists go out as their size followed by their elements, the nullable score carries a presence
 * marker, booleans become 0 or 1 ints, and ratingValueMode travels as its enum name.
 */
package com.dalnotec.features.siteaudit.statisticitems.model

import android.os.Parcel
import android.os.Parcelable
import com.dalnotec.features.siteaudit.main.model.RatingValueMode

data class StatisticItemUi(
    /**
     * The id of Statistic Item instance
     */
    val id: Int,
    /**
     * The value list of this Statistic Item
     */
    val itemValues: List<StatisticItemValueUi>,
    val quantity: Pair<String, Int>,
    val title: String,
    val titleBackgroundResId: Int,
    val titleTextColorResId: Int,
    val statusIconResId: Int,
    val statusText: String,
    val statusTextColorResId: Int,
    val workOrderCount: Int,
    val commentsCount: Int,
    val attachmentsCount: Int,
    /**
     * The number of quantity observed
     */
    val quantityCount: Int,
    /**
     * The score, or null when it is not set
     */
    val score: Int?,
    val system: Int,
    val range: List<Int>,

    val isExpanded: Boolean,
    val ratingValueMode: RatingValueMode = RatingValueMode.UNTOUCHED,

    val isHasData: Boolean
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<StatisticItemUi> {
        override fun createFromParcel(parcel: Parcel) = StatisticItemUi(
            id = parcel.readInt(),
            itemValues = mutableListOf<StatisticItemValueUi>().apply {
                // The count written by writeToParcel decides how many nested values are read; an
                // empty list writes 0 and reads nothing.
                repeat(parcel.readInt()) {
                    // The nested values are loaded with this class's class loader, and the
                    // non-null assertion makes a null entry throw instead of being stored.
                    add(parcel.readParcelable(StatisticItemUi::class.java.classLoader)!!)
                }
            },
            quantity = parcel.readSerializable() as Pair<String, Int>,
            title = parcel.readString()!!,
            titleBackgroundResId = parcel.readInt(),
            titleTextColorResId = parcel.readInt(),
            statusIconResId = parcel.readInt(),
            statusText = parcel.readString()!!,
            statusTextColorResId = parcel.readInt(),
            workOrderCount = parcel.readInt(),
            commentsCount = parcel.readInt(),
            attachmentsCount = parcel.readInt(),
            quantityCount = parcel.readInt(),
            score = if (parcel.readInt() == 0) null else parcel.readInt(),
            system = parcel.readInt(),
            range = mutableListOf<Int>().apply {
                repeat(parcel.readInt()) {
                    add(parcel.readInt())
                }
            },
            isExpanded = parcel.readInt() != 0,
            ratingValueMode = RatingValueMode.valueOf(parcel.readString()!!),
            isHasData = parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<StatisticItemUi>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeInt(itemValues.size)
        itemValues.forEach { writeParcelable(it, flags) }
        writeSerializable(quantity)
        writeString(title)
        writeInt(titleBackgroundResId)
        writeInt(titleTextColorResId)
        writeInt(statusIconResId)
        writeString(statusText)
        writeInt(statusTextColorResId)
        writeInt(workOrderCount)
        writeInt(commentsCount)
        writeInt(attachmentsCount)
        writeInt(quantityCount)
        // presence marker: 0 for null, 1 followed by the value otherwise
        if (score == null) writeInt(0) else {
            writeInt(1)
            writeInt(score)
        }
        writeInt(system)
        writeInt(range.size)
        range.forEach { writeInt(it) }
        // Written as 1 or 0 because the reader treats any nonzero int as true.
        writeInt(if (isExpanded) 1 else 0)
        writeString(ratingValueMode.name)
        writeInt(if (isHasData) 1 else 0)
    }
}
