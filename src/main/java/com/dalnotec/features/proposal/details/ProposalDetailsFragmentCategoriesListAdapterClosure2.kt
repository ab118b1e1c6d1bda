/*
 * Acts as a no-argument factory that builds a new ProposalCategoryListAdapter on every call.
 */
package com.dalnotec.features.proposal.details

import com.dalnotec.features.proposal.view.ProposalCategoryListAdapter

internal object ProposalDetailsFragmentCategoriesListAdapterClosure2 : () -> ProposalCategoryListAdapter {
    override fun invoke() = ProposalCategoryListAdapter()
}
