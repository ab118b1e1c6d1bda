/*
 * Parcelable question-and-answer pair of a proposal category, with sortOrder giving its position.
 */
package com.dalnotec.scsdk.domain.models.proposal

import android.os.Parcel
import android.os.Parcelable

data class ProposalCategoryQuestion(var sortOrder: Int = 0, var q: String = "", var a: String = "") : Parcelable {
    /**
     * Writes sortOrder, then q, then a; createFromParcel must read in this same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(sortOrder)
        out.writeString(q)
        out.writeString(a)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProposalCategoryQuestion> {
        override fun createFromParcel(pc: Parcel): ProposalCategoryQuestion {
            // The !! makes this throw a NullPointerException when a string read back is null,
            // rather than building an object with a null field.
            return ProposalCategoryQuestion(pc.readInt(), pc.readString()!!, pc.readString()!!)
        }

        override fun newArray(size: Int): Array<ProposalCategoryQuestion?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProposalCategoryQuestion> = Creator()
    }
}
