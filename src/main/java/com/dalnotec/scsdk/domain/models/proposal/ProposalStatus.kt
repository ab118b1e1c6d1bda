/*
 * Holds a proposal status as an id and a stored name, shows it in selection lists through the
 * SimpleItem mapping with a localized label, and writes itself to and rebuilds itself from a
 * Parcel. The stored name is the key passed to ProposalStatusType for translation. It is localized
 * only when it matches one of that enum's labels, ignoring case, and otherwise is shown raw.
 */
package com.dalnotec.scsdk.domain.models.proposal

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItem
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItemWrapper
import com.dalnotec.scsdk.SCSDK

data class ProposalStatus(
    var id: Int = 0,
    var name: String = ""
) : SimpleItem, Parcelable {

    /**
     * The id comes from the label's hashCode, so two statuses built from the same type get equal
     * ids and, as data class instances, compare equal.
     */
    constructor(type: ProposalStatusType) : this(type.label.hashCode(), type.label)

    fun getLocalName(context: Context): String = ProposalStatusType.getTranslationByName(name, context)

    override fun toString(): String = name

    override fun map(context: Context): SimpleItemWrapper =
        SimpleItemWrapper(getLocalName(context), item = this)

    fun isFilterSatisfies(constraint: CharSequence?): Boolean {
        if (constraint.isNullOrEmpty()) return true
        // This uses the SDK-wide context from SCSDK, not a caller's context. It matches against
        // the localized name, so filtering follows the displayed text.
        return getLocalName(SCSDK.getContext()).contains(constraint, ignoreCase = true)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order must match createFromParcel: id first, then name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProposalStatus> = object : Parcelable.Creator<ProposalStatus> {
            override fun createFromParcel(`in`: Parcel): ProposalStatus {
                // The non-null assertion holds because writeToParcel always writes the non-null
                // name.
                return ProposalStatus(`in`.readInt(), `in`.readString()!!)
            }

            override fun newArray(size: Int): Array<ProposalStatus?> {
                return arrayOfNulls(size)
            }
        }
    }
}
