/*
 * Describes one proposal-assignment filter option as a parcelable selector item. map shows the
 * label whose string resource is held in id, while name is the plain text that toString returns
 * and that searches match against.
 */
package com.dalnotec.scsdk.domain.models.filter

import android.content.Context
import android.os.Parcelable
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItem
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItemWrapper
import com.dalnotec.localization.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProposalAssignedTo(
    var id: Int = 0,
    var name: String = "",
) : SimpleItem, Parcelable {

    // id holds the string resource of the localized label
    fun getLocalName(context: Context): String = context.getString(id)

    override fun map(context: Context): SimpleItemWrapper = SimpleItemWrapper(
        title = getLocalName(context),
        item = this
    )

    override fun toString(): String {
        return name
    }

    /**
     * A null or empty constraint accepts every item; otherwise the test is a case-insensitive
     * substring match on name, so "me" matches "Assigned to Me".
     */
    fun isFilterSatisfies(constraint: CharSequence?): Boolean {
        if (constraint.isNullOrEmpty()) return true

        return name.contains(constraint, ignoreCase = true)
    }

    /**
     * Each resource id is paired with the name constant of the same option.
     */
    companion object {

        val STATUS_Assigned_to_Me_res = R.string.proposal_assigned_to_me
        val STATUS_Assigned_to_Anyone_res = R.string.proposal_assigned_to_anyone
        val STATUS_Unnasigned_res = R.string.proposal_unassigned

        const val STATUS_Assigned_to_Me = "Assigned to Me"
        const val STATUS_Assigned_to_Anyone = "Assigned to Anyone"
        const val STATUS_Unnasigned = "Unnasigned"
    }

}
