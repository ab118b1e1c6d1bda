/*
 * Groups two lookups by numeric id, one for a work order and one for a proposal. Each passes the
 * id as params to its injected use case and returns that result without caching or mapping.
 */
package com.dalnotec.scmcoredata.domain.logic.invoices.details

import com.dalnotec.scmcoredata.domain.logic.proposal.usecase.GetProposalByIdUseCase
import com.dalnotec.scmcoredata.domain.logic.workorder.usecase.GetWorkOrderByIdUseCase
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.proposal.Proposal
import javax.inject.Inject

class InvoiceDetailsInteractor @Inject constructor(
    private val getWorkOrderByIdUseCase: GetWorkOrderByIdUseCase,
    private val getProposalByIdUseCase: GetProposalByIdUseCase
) {

    suspend fun getWorkOrderById(id: Int): WorkOrder {
        return getWorkOrderByIdUseCase.invoke(params = id)
    }

    suspend fun getProposalById(proposalId: Int): Proposal {
        return getProposalByIdUseCase.invoke(params = proposalId)
    }
}
