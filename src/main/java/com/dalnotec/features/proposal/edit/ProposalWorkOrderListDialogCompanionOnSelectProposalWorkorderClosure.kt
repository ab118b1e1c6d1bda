/*
 * Bridges a fragment result callback to an action: it reads a WorkOrder parcelable from the result
 * bundle and passes it on.
 */
package com.dalnotec.features.proposal.edit

import android.os.Bundle
import com.dalnotec.platformtoolskit.extensions.getParcelableArg
import com.dalnotec.scsdk.domain.models.WorkOrder

internal class ProposalWorkOrderListDialogCompanionOnSelectProposalWorkorderClosure(
    private val action: (WorkOrder) -> Unit
) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        // The request key is ignored, and if no WorkOrder is found the action is not called.
        bundle.getParcelableArg(
            "ProposalSelectWorkOrderListDialog.WORKORDER_RESULT_KEY",
            WorkOrder::class.java
        )?.let { action.invoke(it) }
    }
}
