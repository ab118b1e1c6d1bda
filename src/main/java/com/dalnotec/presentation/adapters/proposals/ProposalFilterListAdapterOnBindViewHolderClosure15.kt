/*
 * Keeps a proposal filter's stored expanded flag and its expand button icon in step with the row's
 * expandable layout as it expands or collapses.
 */
package com.dalnotec.presentation.adapters.proposals

import com.dalnotec.R
import com.dalnotec.scsdk.domain.models.filter.ProposalFilter

import com.dalnotec.presentation.ui.custom.expandablelayout.ExpandableLayout

internal class ProposalFilterListAdapterOnBindViewHolderClosure15(private val item: ProposalFilter, private val holder: ProposalFilterListAdapter.Holder) : ExpandableLayout.OnExpansionUpdateListener {
    override fun onExpansionUpdate(expansionFraction: Float, state: Int) {
            // Runs on each expansion update but reads the layout's isExpanded, not
            // expansionFraction, so the icon changes only when that flag flips.
            item.isExpanded = holder.layExpandable.isExpanded

        if (holder.layExpandable.isExpanded) {
            holder.btnExpand.setImageResource(R.drawable.ic_collapse_blue)
        } else {
            holder.btnExpand.setImageResource(R.drawable.ic_expand_blue)
        }
    }
}
