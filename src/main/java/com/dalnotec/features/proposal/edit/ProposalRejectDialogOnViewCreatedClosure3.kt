/*
 * Serves as a plain function callback that hands a received list of recipients to the dialog's
 * doActionRejectUsers.
 */
package com.dalnotec.features.proposal.edit

import com.dalnotec.scsdk.domain.models.Recipient

internal class ProposalRejectDialogOnViewCreatedClosure3(
    private val dialog: ProposalRejectDialog
) : ((List<Recipient>) -> Unit) {

    override fun invoke(p0: List<Recipient>) {
        dialog.doActionRejectUsers(p0)
    }
}
