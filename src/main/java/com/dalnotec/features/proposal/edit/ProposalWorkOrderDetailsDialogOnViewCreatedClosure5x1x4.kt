/*
 * A function object whose invoke does nothing and returns Unit.
 */
package com.dalnotec.features.proposal.edit

internal object ProposalWorkOrderDetailsDialogOnViewCreatedClosure5x1x4 : () -> Unit {
    override fun invoke() {}
}
