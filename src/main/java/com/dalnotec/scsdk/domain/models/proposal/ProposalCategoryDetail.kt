/*
 * Holds one detail line of a proposal category and lets Android pass it between components as a
 * Parcelable. Its four fields are flattened in a fixed order, and the nested Creator reads them
 * back in that order.
 */
package com.dalnotec.scsdk.domain.models.proposal

import android.os.Parcel
import android.os.Parcelable

data class ProposalCategoryDetail(
    var sortOrder: Int = 0,
    var descr: String = "",
    var calculation: String = "",
    var total: Float = 0f
) : Parcelable {
    /**
     * Field order here must match the reads in createFromParcel exactly, or values shift into the
     * wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(sortOrder)
        out.writeString(descr)
        out.writeString(calculation)
        out.writeFloat(total)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProposalCategoryDetail> {
        override fun createFromParcel(pc: Parcel): ProposalCategoryDetail {
            return ProposalCategoryDetail(pc.readInt(), pc.readString()!!, pc.readString()!!, pc.readFloat())
        }

        override fun newArray(size: Int): Array<ProposalCategoryDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProposalCategoryDetail> = Creator()
    }
}
