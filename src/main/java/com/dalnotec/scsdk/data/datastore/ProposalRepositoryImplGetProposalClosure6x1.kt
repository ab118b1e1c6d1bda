/*
 * Turns any error from a proposal's category-list request into the source returned by
 * repository.refreshTokenAndRetry, given that error and a request for the same id.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.domain.models.proposal.Proposal

import io.reactivex.ObservableSource

import okhttp3.ResponseBody

import retrofit2.Response

internal class ProposalRepositoryImplGetProposalClosure6x1(
    private val repository: ProposalRepositoryImpl,
    private val proposal: Proposal
):
    (Throwable) -> ObservableSource<out Response<ResponseBody>> {

    override fun invoke(throwable: Throwable): ObservableSource<out Response<ResponseBody>> {
        // A new request is built on each call.
        return repository.refreshTokenAndRetry(throwable, repository.apiService.getProposalCategoryListRx(proposal.id))
    }
}
