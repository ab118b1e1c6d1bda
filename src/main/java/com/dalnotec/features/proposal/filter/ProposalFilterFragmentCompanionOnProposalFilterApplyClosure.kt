/*
 * Adapts a (String, Bundle) result callback: it reads a ProposalFilter from the bundle and passes
 * it to the wrapped action.
 */
package com.dalnotec.features.proposal.filter

import android.os.Bundle
import com.dalnotec.platformtoolskit.extensions.getParcelableArg
import com.dalnotec.scsdk.domain.models.filter.ProposalFilter

internal class ProposalFilterFragmentCompanionOnProposalFilterApplyClosure(private val action: (ProposalFilter) -> Unit) : (String, Bundle) -> Unit {
    override fun invoke(key: String, args: Bundle) {
        // The key argument is ignored; if no filter is found, action is never called.
        args.getParcelableArg("ProposalFilterFragment.FILTER_REQUEST_KEY", ProposalFilter::class.java)?.let { proposalFilter -> action(proposalFilter) }
    }
}
