package com.dalnotec.features.proposal.view

import android.content.Context
import android.util.AttributeSet

/**
 * Row of the proposal details' category list (proposal_category_list_item). The expandable
 * category row itself is presentation's ProposalCategoryView; this name is the one the layout and
 * its binding use.
 */
class ProposalCategoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : com.dalnotec.presentation.ui.custom.proposals.ProposalCategoryView(context, attrs)
