/*
 * Defines the destinations a Cicerone router can open from the proposal feature. Each case is a
 * data class that holds its arguments and builds the matching fragment through that fragment's
 * newInstance when the navigator asks for it. The supplied FragmentFactory is ignored in every
 * case. Because the cases are data classes, two screens with equal arguments compare equal.
 */
package com.dalnotec.features.proposal.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.dalnotec.features.budget.BudgetInsightsFragment
import com.dalnotec.features.proposal.details.ProposalDetailsFragment
import com.dalnotec.features.proposal.list.ProposalListFragment
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.WorkOrderDetailsTabFragment
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.model.WorkOrderDetailsParams
import com.dalnotec.scsdk.domain.models.BudgetInsightsFlowType
import com.dalnotec.scsdk.domain.models.proposal.Proposal

/**
 * Sealed, so a when over ProposalScreens can cover every case without an else branch.
 */
sealed interface ProposalScreens : FragmentScreen {

    /**
     * By default the list is opened with no location filter (null) and as nested, and both values
     * go unchanged to ProposalListFragment.newInstance.
     */
    data class ProposalListScreen(

        val locationId: Int? = null,
        val isNested: Boolean = true

    ) : ProposalScreens {
        override fun createFragment(factory: FragmentFactory): Fragment =
            ProposalListFragment.newInstance(locationId, isNested)
    }

    data class ProposalDetailsScreen(

        val proposal: Proposal

    ) : ProposalScreens {

        override fun createFragment(factory: FragmentFactory): Fragment =
            ProposalDetailsFragment.newInstance(proposal)
    }

    data class BudgetInsightsScreen(

        val params: BudgetInsightsFlowType

    ) : ProposalScreens {

        override fun createFragment(factory: FragmentFactory): Fragment {
            return BudgetInsightsFragment.newInstance(params)
        }
    }

    data class WorkOrderDetailsScreen(

        val params: WorkOrderDetailsParams

    ) : ProposalScreens {

        override fun createFragment(factory: FragmentFactory): Fragment {
            return WorkOrderDetailsTabFragment.newInstance(params)
        }
    }
}
