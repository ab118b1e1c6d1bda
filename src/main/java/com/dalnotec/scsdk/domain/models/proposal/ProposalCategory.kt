/*
 * Holds a proposal category with its cost, sort order and currency, plus nested lists of details
 * and questions, and makes it Parcelable. writeToParcel writes the scalar fields first, then each
 * list, and hands every item to that item's own writeToParcel. createFromParcel reads in the same
 * order and rebuilds each item through its type's CREATOR. The category and item formats together
 * make one continuous stream, so a change to any of them breaks reading for everything after it.
 */
package com.dalnotec.scsdk.domain.models.proposal

import android.os.Parcel
import android.os.Parcelable

data class ProposalCategory(
    var id: Int = 0,
    var name: String = "",
    var totalCost: Float = 0f,
    var sortOrder: Int = 0,
    var currency: String = "",
    var details: List<ProposalCategoryDetail> = emptyList(),
    var questions: List<ProposalCategoryQuestion> = emptyList(),
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProposalCategory> = object : Parcelable.Creator<ProposalCategory> {
            override fun createFromParcel(parcel: Parcel): ProposalCategory {
                // The restored lists are MutableList instances, while a default-built category has
                // read-only emptyList() values.
                return ProposalCategory(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readFloat(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    // Each list is written as its size followed by its items
                    mutableListOf<ProposalCategoryDetail>().apply {
                        // A stored size of 2 runs createFromParcel twice, and each run reads
                        // exactly what one item wrote; an empty list writes 0 and reads back
                        // empty.
                        repeat(parcel.readInt()) {
                            add(ProposalCategoryDetail.CREATOR.createFromParcel(parcel))
                        }
                    },
                    mutableListOf<ProposalCategoryQuestion>().apply {
                        repeat(parcel.readInt()) {
                            add(ProposalCategoryQuestion.CREATOR.createFromParcel(parcel))
                        }
                    },
                )
            }

            override fun newArray(size: Int): Array<ProposalCategory?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeFloat(totalCost)
        parcel.writeInt(sortOrder)
        parcel.writeString(currency)
        // The size must come before the items so the reader knows how many to read, and details
        // must come before questions to match the read order.
        parcel.writeInt(details.size)
        details.forEach {
            // The flags are passed on unchanged to each nested item.
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(questions.size)
        questions.forEach {
            it.writeToParcel(parcel, flags)
        }
    }
}
