/*
 * Declares proposal operations in two styles: suspend functions, and Rx or callback forms that
 * often mirror them with different parameters or return types. Implementations decide threading
 * and error handling, while the interface fixes only the signatures.
 */
package com.dalnotec.scsdk.domain.repository

import com.dalnotec.scmsdk.api.features.workorder.model.SdkWorkOrderShort
import com.dalnotec.scsdk.data.dto.proposal.PutProposalStatusRequestDTO
import com.dalnotec.scsdk.domain.models.Provider
import com.dalnotec.scsdk.domain.models.Recipient
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.proposal.Escalate
import com.dalnotec.scsdk.domain.models.proposal.Proposal
import com.dalnotec.scsdk.domain.models.proposal.ProposalReason
import com.dalnotec.scsdk.domain.models.user.UserInfo
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.Date
import okhttp3.ResponseBody

/**
 * Proposals (requests for approval of work): suspend calls for the newer screens, Rx and callback
 * forms for the older ones.
 */
interface ProposalRepository {

    /**
     * locationId is nullable, and pageNumber and pageSize are passed as given, with no range rule
     * declared here.
     */
    suspend fun getProposalList(locationId: Int?, pageNumber: Int, pageSize: Int): List<Proposal>

    suspend fun getProposalById(proposalId: Int): Proposal

    /**
     * Returns a nullable Proposal, while getProposalById declares a non-null one, so callers of
     * this lookup must handle null.
     */
    suspend fun getProposalByNum(proposalNum: String): Proposal?

    suspend fun getProposalAssignUserList(proposalId: Int): List<UserInfo>

    suspend fun validateProposal(proposalId: Int)

    suspend fun getRejectionReasonList(): List<ProposalReason>

    suspend fun getApprovalReasonList(trade: String, category: String): List<ProposalReason>

    suspend fun getAssignReasonList(trade: String, category: String): List<ProposalReason>

    suspend fun putProposalUserAssign(proposalId: Int, user: UserInfo, comments: String?, reason: String?)

    suspend fun putProposalWoAssign(proposalId: Int, workOrderId: Int)

    suspend fun putProposalStatus(proposalId: Int, status: String, params: PutProposalStatusRequestDTO)

    suspend fun getProposalWorkOrdersList(locationId: Int, providerId: Int, trade: String): List<WorkOrder>

    /**
     * Returns the escalated Proposal. escalateProposalRx takes its arguments in the opposite order
     * and returns only a Completable.
     */
    suspend fun escalateProposal(proposalId: Int, escalate: Escalate): Proposal

    suspend fun loadWorkOrderById(workorderId: Int): WorkOrder

    suspend fun getProposalRecipientList(proposalId: Int, provider: Provider?): List<Recipient>

    suspend fun getProviderById(providerId: Int): Provider

    /**
     * Shares its name and first three parameters with the suspend getProposalList and is told
     * apart by the trailing callback, which receives the list instead of a return value.
     */
    fun getProposalList(locationId: Int?, pageNumber: Int, pageSize: Int, onLoadProposals: (proposals: List<Proposal>) -> Unit)

    /**
     * createDate defaults to null, so Kotlin callers may pass only the id. The String overload
     * below looks a proposal up by its number.
     */
    fun getProposal(proposalId: Int, createDate: Date? = null): Observable<Proposal>

    fun getProposal(proposalNumber: String): Observable<Proposal>

    fun getProposalAssignUserList(proposalId: Int, onProposalUserListAssigned: (userList: List<UserInfo>) -> Unit)

    fun validateProposalRx(proposalId: Int): Observable<ResponseBody>

    fun loadRejectionReasonList(onLoadReasonList: (proposalReasonList: List<ProposalReason>) -> Unit)

    fun loadApprovalReasonList(trade: String, category: String, onLoadReasonList: (proposalReasonList: List<ProposalReason>) -> Unit)

    /**
     * category is nullable here, while the suspend getAssignReasonList requires it.
     */
    fun getAssignReasonListObservable(trade: String, category: String?): Observable<List<ProposalReason>>

    fun putProposalUserAssign(proposalId: Int, user: UserInfo, comments: String?, reason: String?, onProposalUserAssigned: (user: UserInfo) -> Unit)

    fun putProposalWoAssign(proposalId: Int, workOrderId: Int, onProposalWoAssigned: () -> Unit)

    /**
     * Takes the whole Proposal, unlike putProposalStatus, which takes only its id.
     */
    fun putProposalStatusRx(proposal: Proposal, status: String, request: PutProposalStatusRequestDTO): Completable

    /**
     * Names the parameter storeId where the suspend form says locationId, and emits
     * SdkWorkOrderShort items rather than WorkOrder.
     */
    fun getProposalWorkOrdersListRx(storeId: Int, providerId: Int, trade: String): Observable<List<SdkWorkOrderShort>>

    fun escalateProposalRx(escalate: Escalate, proposalId: Int): Completable

    /**
     * The only plain synchronous call here, with no suspend, Rx type or callback.
     */
    fun isFeedbackEnabled(): Boolean
}
