/*
 * Text-change callback that stores the minimum amount typed into the holder's field on the filter
 * item.
 */
package com.dalnotec.features.proposal.filter

import com.dalnotec.scsdk.domain.models.filter.ProposalFilter

internal class ProposalFilterListAdapterOnBindViewHolderClosure18(private val item: ProposalFilter, private val h: ProposalFilterListAdapter.Holder) : (String) -> Unit {
    override fun invoke(it: String) {
        if (it.isEmpty()) item.amountMin = null
        else {
            try {
                // Parses the field's text, not the argument; non-numeric or out-of-Int-range input
                // clears the value, e.g. "12a" gives null.
                item.amountMin = h.etAmountMin.text.toString().toInt()
            } catch (e: Exception) {
                item.amountMin = null
            }
        }
    }
}
