/*
 * Text-change callback that stores the maximum amount typed into the holder's field on the filter
 * item.
 */
package com.dalnotec.features.proposal.filter

import com.dalnotec.scsdk.domain.models.filter.ProposalFilter

internal class ProposalFilterListAdapterOnBindViewHolderClosure19(private val item: ProposalFilter, private val h: ProposalFilterListAdapter.Holder) : (String) -> Unit {
    override fun invoke(it: String) {
        if (it.isEmpty()) item.amountMax = null
        else {
            try {
                // Parses the field's text, not the argument; non-numeric or out-of-Int-range input
                // clears the value, e.g. "99x" gives null.
                item.amountMax = h.etAmountMax.text.toString().toInt()
            } catch (e: Exception) {
                item.amountMax = null
            }
        }
    }
}
