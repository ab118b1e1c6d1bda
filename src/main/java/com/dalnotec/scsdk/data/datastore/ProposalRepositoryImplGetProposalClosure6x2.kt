/*
 * Parses a category-list response with a parser built from the proposal's currency, stores the
 * categories on the proposal and returns that same list.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.data.mappers.ProposalCategoryParser
import com.dalnotec.scsdk.domain.models.proposal.Proposal
import com.dalnotec.scsdk.domain.models.proposal.ProposalCategory

import okhttp3.ResponseBody

import retrofit2.Response

internal class ProposalRepositoryImplGetProposalClosure6x2(
    private val proposal: Proposal
):
    (Response<ResponseBody>) -> List<ProposalCategory> {

    override fun invoke(responseBodyResponse: Response<ResponseBody>): List<ProposalCategory> {
        val categories = ProposalCategoryParser(proposal.currency).deserializeFromJSON(responseBodyResponse.body()?.string())
        // A null parse result throws NullPointerException here, leaving amountCategoryList
        // unchanged.
        proposal.amountCategoryList = categories!!

        return categories
    }
}
