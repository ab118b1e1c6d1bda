/*
 * Keeps a filter item's expanded flag and its expand button icon in step with the holder's
 * expandable layout on each expansion update.
 */
package com.dalnotec.features.proposal.filter

import com.dalnotec.brandbook.R
import com.dalnotec.presentation.ui.custom.expandablelayout.ExpandableLayout
import com.dalnotec.scsdk.domain.models.filter.ProposalFilter

class ProposalFilterListAdapterOnBindViewHolderClosure15(private val item: ProposalFilter, private val h: ProposalFilterListAdapter.Holder) : ExpandableLayout.OnExpansionUpdateListener {
    override fun onExpansionUpdate(expansionFraction: Float, state: Int) {
        // Reads the layout's isExpanded rather than the fraction, so the stored flag and icon
        // follow the layout's current state.
        item.isExpanded = h.layExpandable.isExpanded
        if (h.layExpandable.isExpanded) h.btnExpand.setImageResource(R.drawable.ic_collapse_blue)
        else h.btnExpand.setImageResource(R.drawable.ic_expand_blue)
    }
}
