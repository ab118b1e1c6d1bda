/*
 * Defines the selectable work-order choices for a proposal, each carrying a numeric code, an
 * English label and a localized string resource. The companion resolves an entry from a label
 * string and writes entries to and from a Parcel by enum name. The map method turns an entry into
 * a selector row that shows the localized text.
 */
package com.dalnotec.features.proposal.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.StringRes

import com.dalnotec.commonfeatures.simpleselector.model.SimpleItem
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItemWrapper
import com.dalnotec.localization.R

enum class ProposalSelectWOType(
        val number: Int,
        val label: String,
        @StringRes val labelId: Int
) : Parcelable, SimpleItem {

    ORIGINAL(number = 0, label = "Original", R.string.proposal_select_wo__original),
    /**
     * ORIGIN has the same number and string resource as ORIGINAL, so both show the same translated
     * text and only their labels differ.
     */
    ORIGIN(number = 0, label = "Origin", R.string.proposal_select_wo__original),
    NEW(number = 1, label = "New", R.string.proposal_select_wo__new),
    EXISTING(number = 2, label = "Existing", R.string.proposal_select_wo__existing),;

    companion object {
        /**
         * Matches on label ignoring case, so "new" gives NEW; a string matching no label makes
         * first throw NoSuchElementException.
         */
        fun getByValue(value: String): ProposalSelectWOType {
            return values().first { it.label.equals(value, ignoreCase = true) }
        }

        /**
         * Unlike getByValue this never throws: an unknown value such as "Pending" comes back
         * unchanged instead of translated.
         */
        fun getTranslationByValue(value: String, context: Context): String {
            return values().firstOrNull { it.label.equals(value, ignoreCase = true) }?.let {
                context.getString(it.labelId)
            } ?: value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ProposalSelectWOType> = object : Parcelable.Creator<ProposalSelectWOType> {
            // Reads the name that writeToParcel stored; valueOf throws if that name matches no
            // entry.
            override fun createFromParcel(source: Parcel): ProposalSelectWOType {
                val name = source.readString()!!
                return ProposalSelectWOType.valueOf(name)
            }

            override fun newArray(size: Int): Array<ProposalSelectWOType?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    /**
     * The row's text is the localized label, and the entry itself is kept as the item so a pick
     * can be mapped back to it.
     */
    override fun map(context: Context): SimpleItemWrapper = SimpleItemWrapper(
            context.getString(labelId),
            item = this
    )
}
