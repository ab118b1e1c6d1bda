/*
 * Takes a mapped proposal list and keeps its first entry. It then starts follow-up requests that
 * write category amounts, attachments and RFP proposals onto that same object. On error, each
 * request falls back to repo.refreshTokenAndRetry. Each request is also subscribed with a
 * BaseResultObserver that has no overrides, so results reach the caller only as changes to the
 * returned Proposal. The chain is nested: the attachment request is started inside the category
 * map step, and the RFP request inside the attachment map step. As a result, each stage begins
 * only after the previous response has been handled.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.data.dto.attachment.ODataAttachmentListDTO
import com.dalnotec.scsdk.data.dto.proposal.ODataProposalListDTO
import com.dalnotec.scsdk.data.mappers.AttachmentMapper
import com.dalnotec.scsdk.data.mappers.ProposalCategoryParser
import com.dalnotec.scsdk.data.mappers.proposal.ProposalMapper
import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import com.dalnotec.scsdk.domain.models.proposal.Proposal
import com.dalnotec.scsdk.domain.models.proposal.ProposalCategory
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

class ProposalRepoGetProposalClosure3(
    private val repo: ProposalRepo,
    private val proposalMapper: ProposalMapper
) : Function<List<Proposal>, Proposal> {

    // Returns the first proposal at once and fills in its categories, attachments
    // and linked RFP proposals in the background.
    override fun apply(it: List<Proposal>): Proposal {
        // An empty input gives a fresh Proposal() and makes no requests; otherwise only the first
        // element is used and the rest are dropped.
        return when {
            it.isNotEmpty() -> {
                val proposal = it.first()
                // After refreshing the token, the retry builds the same category request again
                // with the same proposal id.
                repo.apiService.getProposalCategoryList(proposal.id)
                    .onErrorResumeNext(Function<Throwable, ObservableSource<out Response<ResponseBody>>> { t ->
                        repo.refreshTokenAndRetry(t, repo.apiService.getProposalCategoryList(proposal.id))
                    })
                    .map { response ->
                        val categoryList = ProposalCategoryParser(proposal.currency)
                            .deserializeFromJSON(response.body()?.string())
                        // The categories are set on the proposal before being passed on, so this
                        // field is already filled even if the later attachment or RFP steps fail.
                        proposal.amountCategoryList = categoryList
                        categoryList
                    }
                    .map { categoryList ->
                        repo.apiService.getProposalAttachmentList(proposal.id)
                            .onErrorResumeNext(Function<Throwable, ObservableSource<out ODataAttachmentListDTO>> { t ->
                                repo.refreshTokenAndRetry(
                                    t, repo.apiService.getProposalAttachmentList(proposal.id)
                                )
                            })
                            .map(Function<ODataAttachmentListDTO, Unit> { attachments ->
                                val list = AttachmentMapper().map(attachments.attachmentList)
                                // The attachment list is assigned inside the map as soon as this
                                // response is handled; the Unit result only serves to trigger the
                                // RFP step.
                                proposal.attachmentList = list
                            })
                            .map(Function<Unit, Unit> {
                                // The RFP lookup runs only when the proposal has an rfp; otherwise
                                // the step completes with nothing further requested.
                                if (proposal.rfp != null) {
                                    // The retry branch repeats this call with the same id and
                                    // strings, so any change to these arguments must be made in
                                    // both places.
                                    repo.apiService.getRfpProposals(
                                        proposal.rfp?.id ?: 0,
                                        "Id, Number, Status",
                                        "CreatedDate desc"
                                    )
                                        .onErrorResumeNext(Function<Throwable, ObservableSource<out ODataProposalListDTO>> { t ->
                                            repo.refreshTokenAndRetry(
                                                t,
                                                repo.apiService.getRfpProposals(
                                                    proposal.rfp?.id ?: 0,
                                                    "Id, Number, Status",
                                                    "CreatedDate desc"
                                                )
                                            )
                                        })
                                        .map { dto ->
                                            val proposalList = proposalMapper.map(dto.list)
                                            // The mapped list replaces whatever list the rfp held
                                            // and is stored as a mutable copy made by
                                            // toMutableList.
                                            proposal.rfp?.proposalList = proposalList.toMutableList()
                                            proposalList
                                        }
                                        .subscribeWith(object : BaseResultObserver<List<Proposal>>() {})
                                }
                            })
                            .subscribeWith(object : BaseResultObserver<Unit>() {})
                        // Returns the categories unchanged; the attachment chain started above
                        // runs on its own subscription and does not feed this value.
                        categoryList
                    }
                    .subscribeWith(object : BaseResultObserver<List<ProposalCategory>>() {})
                // This is returned without waiting on the subscribed requests, so callers that
                // read categories, attachments or rfp.proposalList right away may not yet see the
                // values those requests set.
                proposal
            }
            else -> Proposal()
        }
    }
}
