/*
 * A selectable proposal reason: it shows its name in a simple selector list, filters by that name,
 * and can be written to and rebuilt from a Parcel.
 */
package com.dalnotec.scsdk.domain.models.proposal

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItem
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItemWrapper

data class ProposalReason(var id: Int = 0, var name: String = "") : SimpleItem {

    /**
     * Returns only the name, not the id.
     */
    override fun toString() = name

    /**
     * Wraps itself so the selector shows name as the title.
     */
    override fun map(context: Context): SimpleItemWrapper {
        return SimpleItemWrapper(title = name, item = this)
    }

    /**
     * A null or empty constraint keeps every reason; otherwise the name must contain it ignoring
     * case, so "dam" keeps "Damage".
     */
    fun isFilterSatisfies(constraint: CharSequence?): Boolean {
        return if (!constraint.isNullOrEmpty()) name.contains(constraint, ignoreCase = true) else true
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProposalReason?> {
        override fun createFromParcel(pc: Parcel): ProposalReason {
            return ProposalReason(pc.readInt(), pc.readString()!!)
        }

        override fun newArray(size: Int): Array<ProposalReason?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProposalReason?> = Creator()
    }
}
