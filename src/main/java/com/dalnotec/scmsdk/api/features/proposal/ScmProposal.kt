/*
 * Declares one suspending lookup that returns a list of Proposal values for a given work order id.
 */
package com.dalnotec.scmsdk.api.features.proposal

interface ScmProposal {

    suspend fun getProposalByWorkOrderId(workOrderId: Int): List<Proposal>
}
