/*
 * Adapts a typed callback to a (requestKey, Bundle) listener by pulling a WorkorderAssignResult
 * out of the bundle under a fixed key.
 */
package com.dalnotec.features.proposal.edit

import android.os.Bundle
import com.dalnotec.platformtoolskit.extensions.getParcelableArg

internal class ProposalWorkOrderDetailsDialogCompanionOnProposalWorkOrderAssignClosure(
    private val action: (ProposalWorkOrderDetailsDialog.WorkorderAssignResult) -> Unit,
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        // requestKey is ignored, and when the lookup yields null, action is not invoked.
        bundle
            .getParcelableArg(
                "ProposalWorkOrderDetailsDialog.WORKORDER_ASSIGN_RESULT_KEY",
                ProposalWorkOrderDetailsDialog.WorkorderAssignResult::class.java
            )
            ?.let(action)
    }
}
