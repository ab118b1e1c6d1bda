/*
 * Reads and updates proposals through the SDK's OData API service and turns the responses into
 * domain models, reason lists and user lists. Every request is chained the same way. A failure is
 * passed to the inherited refreshTokenAndRetry together with a freshly built copy of the same
 * request, the work runs on a background scheduler, and results come back on the Android main
 * thread. Methods that return an Observable or Completable leave subscribing to the caller.
 * Methods that take a callback subscribe themselves and add the Disposable to the inherited
 * compositeSubscription.
 */
package com.dalnotec.scsdk.data.datastore

import android.annotation.SuppressLint

import com.dalnotec.scsdk.SCSDK
import com.dalnotec.scsdk.application.tools.extension.toFormat_yyyy_MM_dd_HH_mm_ss_SSS_Z
import com.dalnotec.scsdk.data.datastore.base.BaseRepo
import com.dalnotec.scsdk.data.dto.proposal.EscalateDTO
import com.dalnotec.scsdk.data.dto.proposal.PutAssignUserRequestDTO
import com.dalnotec.scsdk.data.dto.proposal.PutProposalStatusRequestDTO
import com.dalnotec.scsdk.data.dto.workorder.ODataWorkOrderListDTO
import com.dalnotec.scsdk.data.mappers.proposal.ProposalMapper
import com.dalnotec.scsdk.data.remote.retrofit.ISCApiService
import com.dalnotec.scsdk.domain.models.proposal.Escalate
import com.dalnotec.scsdk.domain.models.proposal.Proposal
import com.dalnotec.scsdk.domain.models.proposal.ProposalReason
import com.dalnotec.scsdk.domain.models.user.UserInfo

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Date

import okhttp3.ResponseBody

class ProposalRepo : BaseRepo() {

    /**
     * Fetched once per repository instance, and shared by every request and every retry this class
     * builds.
     */
    internal val apiService: ISCApiService = SCSDK.getSCApiService()

    /**
     * Filters by id. When createDate is given, it also requires CreatedDate to be at or after that
     * moment.
     */
    fun getProposal(proposalId: Int, createDate: Date?): Observable<Proposal> {
        return getProposal(proposalId, null, createDate)
    }

    /**
     * Looks a proposal up by its number instead of its id.
     */
    fun getProposal(proposalNumber: String): Observable<Proposal> {
        return getProposal(null, proposalNumber, null)
    }

    /**
     * The lint suppression covers the lint check on discarded Rx return values. The built chain
     * itself is returned to the caller, who must subscribe for the request to run.
     */
    @SuppressLint("CheckResult")
    private fun getProposal(proposalId: Int?, proposalNumber: String?, createDate: Date?): Observable<Proposal> {
        // The backslash keeps "$expand" a literal OData option rather than a Kotlin string
        // template, so Subscriber is sent with its PrimaryCurrency nested in.
        val dataExpand = "Provider,WorkOrder,Location,Trade,RFP,Currency," +
                "Subscriber(\$expand=PrimaryCurrency)"
        // Precedence is id plus date, then id alone, then number. For example, id 42 with no date
        // gives "(Id eq 42)". If both id and number are null, the filter stays null and the
        // request is sent unfiltered.
        var filter: String? = null
        if (proposalId != null && createDate != null) {
            filter = "((Id eq $proposalId) and (CreatedDate ge ${createDate.toFormat_yyyy_MM_dd_HH_mm_ss_SSS_Z()}))"
        } else if (proposalId != null) {
            filter = "(Id eq $proposalId)"
        } else if (proposalNumber != null) {
            // OData string literals escape a single quote by doubling it
            filter = "(Number eq '${proposalNumber.replace("'", "''")}')"
        }

        // One mapper instance is handed to both mapping steps below.
        val mapper = ProposalMapper()

        // Skip 0 and top 1 limit the response to at most one matching proposal. This path uses the
        // io scheduler, while the other requests here use newThread.
        return apiService.getProposalList(null, dataExpand, null, 0, 1, filter)
                .onErrorResumeNext { t: Throwable -> refreshTokenAndRetry(t, apiService.getProposalList(null, dataExpand, null, 0, 1, filter)) }
                .map(ProposalRepoGetProposalClosure2(mapper))
                .map(ProposalRepoGetProposalClosure3(this, mapper))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Pages through proposals using the current user's default proposal filter, and delivers the
     * mapped list to onLoadProposals on the main thread.
     */
    fun getProposalList(locationId: Int?, skip: Int, top: Int, onLoadProposals: (proposals: List<Proposal>) -> Unit) {
        val userInfo = UserInfoRepo().get()
        var filter = FilterRepo().getProposalFilterDefault(userInfo.id)
        // A user with no saved default filter gets one created, so filter is non-null from here
        // on.
        if (filter == null) {
            filter = FilterRepo().createDefaultProposalFilter(UserInfoRepo().get().id)
        }

        // Sort order and filter string both come from the filter object. locationId (possibly
        // null) is passed through to getODataFilter for building the filter string.
        val filterOrder = filter.oDataOrder
        val fs = filter.getODataFilter(locationId)
        val selectProposal = "Id,Description,CreatedDate,ScheduledDate,Status,AmountCategories," +
                "AssignedTo,Number,Recommendation, MlpRecommendations, LevelsEscalateTo, Actions, CurrentProposalMlpLevelName"
        // Nested $select clauses trim each expanded entity to the fields the list needs.
        // Subscriber is still expanded in full with its PrimaryCurrency.
        val propExpand = "WorkOrder(\$select=Id,Number,Priority,Status),Location(\$select=Id,StoreId)," +
                "Provider(\$select=Id,Name,Email,ProcessingEmail,DoNotDispatch),Trade(\$select=Id,Name),Currency(\$select=Id,AlphabeticalCode)," +
                "Subscriber(\$expand=PrimaryCurrency)"

        // skip and top are passed straight through as the page offset and page size.
        val disposable = apiService.getProposalList(selectProposal, propExpand, filterOrder, skip, top, fs)
                .onErrorResumeNext { t: Throwable -> refreshTokenAndRetry(t, apiService.getProposalList(selectProposal, propExpand, filterOrder, skip, top, fs)) }
                .map(ProposalRepoGetProposalListObserverClosure2)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(ProposalRepoGetProposalListObserverClosure3(onLoadProposals))

        compositeSubscription.add(disposable)
    }

    /**
     * Lists every proposal attached to one work order, with no paging, ordering or expansion, and
     * only Id, Number and Status selected.
     */
    fun getProposalList(workOrderId: Int, onLoadProposals: (proposals: List<Proposal>) -> Unit) {
        val fs = "(WorkOrder/Id eq $workOrderId)"

        val disposable = apiService.getProposalList("Id, Number, Status", null, null, null, null, fs)
                .onErrorResumeNext { t: Throwable -> refreshTokenAndRetry(t, apiService.getProposalList("Id, Number, Status", null, null, null, null, fs)) }
                .map(ProposalRepoGetProposalListObserverClosure5)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(ProposalRepoGetProposalListObserverClosure6(onLoadProposals))

        compositeSubscription.add(disposable)
    }

    /**
     * Loads the users a proposal can be assigned to, maps them to UserInfo and passes the list to
     * the callback on the main thread.
     */
    fun getProposalAssignUserList(proposalId: Int, onProposalUserListAssigned: (proposalUserList: List<UserInfo>) -> Unit) {

        val disposable = apiService.getProposalAssignUsers(proposalId)
                .onErrorResumeNext { t: Throwable -> refreshTokenAndRetry(t, apiService.getProposalAssignUsers(proposalId)) }
                .map(ProposalRepoGetProposalAssignUserListObserverClosure2)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(ProposalRepoGetProposalAssignUserListObserverClosure3(onProposalUserListAssigned))

        compositeSubscription.add(disposable)
    }

    /**
     * Returns the raw response body unmapped, so the caller must read and close it.
     */
    fun validateProposal(proposalId: Int): Observable<ResponseBody> {
        return apiService.validateProposal(proposalId)
                .onErrorResumeNext { t: Throwable -> refreshTokenAndRetry(t, apiService.validateProposal(proposalId)) }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Loads rejection reasons and hands the mapped list to onLoadReasonList.
     */
    fun loadRejectionReasonList(onLoadReasonList: (reasons: List<ProposalReason>) -> Unit) {

        val disposable = apiService.getProposalRejectionReasons()
                .onErrorResumeNext { t: Throwable -> refreshTokenAndRetry(t, apiService.getProposalRejectionReasons()) }
                .map(ProposalRepoLoadRejectionReasonListObserverClosure2)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(ProposalRepoLoadRejectionReasonListObserverClosure3(onLoadReasonList))

        compositeSubscription.add(disposable)
    }

    /**
     * Approval reasons are requested per trade and category.
     */
    fun loadApprovalReasonList(trade: String, category: String, onLoadReasonList: (reasons: List<ProposalReason>) -> Unit) {

        val disposable = apiService.getProposalApprovalReasons(trade, category)
                .onErrorResumeNext { t: Throwable -> refreshTokenAndRetry(t, apiService.getProposalApprovalReasons(trade, category)) }
                .map(ProposalRepoLoadApprovalReasonListObserverClosure2)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(ProposalRepoLoadApprovalReasonListObserverClosure3(onLoadReasonList))

        compositeSubscription.add(disposable)
    }

    /**
     * Same pattern as the approval reasons, but returned as an Observable and category may be
     * null.
     */
    fun getAssignReasonListObservable(trade: String, category: String?): Observable<List<ProposalReason>> {
        return apiService.getProposalAssignReasons(trade, category)
                .onErrorResumeNext { t: Throwable -> refreshTokenAndRetry(t, apiService.getProposalAssignReasons(trade, category)) }
                .map(ProposalRepoGetAssignReasonListObservableClosure2)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Assigns the proposal to user. The same request DTO object is sent on both the first attempt
     * and the retry.
     */
    fun putProposalUserAssign(proposalId: Int, user: UserInfo, comments: String? = null, reason: String? = null, onProposalUserAssigned: (proposalUser: UserInfo) -> Unit) {
        val putModel = PutAssignUserRequestDTO(user)
        // A null comment is sent as an empty string, while a null reason is left as null.
        putModel.comments = comments ?: ""
        putModel.reason = reason

        val disposable = apiService.putProposalAssignUser(proposalId, putModel)
                .onErrorResumeNext { t: Throwable -> refreshTokenAndRetry(t, apiService.putProposalAssignUser(proposalId, putModel)) }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(ProposalRepoPutProposalUserAssignObserverClosure2(onProposalUserAssigned, user))

        compositeSubscription.add(disposable)
    }

    /**
     * Links the proposal to a work order and invokes the no-argument callback through the
     * subscribing closure.
     */
    fun putProposalWoAssign(proposalId: Int, workOrderId: Int, onProposalWoAssigned: () -> Unit) {

        val disposable = apiService.putProposalAssingWorkOrder(proposalId, workOrderId)
                .onErrorResumeNext { t: Throwable -> refreshTokenAndRetry(t, apiService.putProposalAssingWorkOrder(proposalId, workOrderId)) }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(ProposalRepoPutProposalWoAssignObserverClosure2(onProposalWoAssigned))

        compositeSubscription.add(disposable)
    }

    /**
     * Maps the display status to the API's status segment, then sends request for proposal.id.
     */
    fun putProposalStatus(proposal: Proposal, status: String, request: PutProposalStatusRequestDTO): Completable {

        // Display status names map to the API's status segment; anything else is passed as is
        val statusDto = when (status) {
            "Rejected" -> "reject"
            "Approved" -> "approve"
            "On Hold" -> "onhold"
            else -> status
        }

        return apiService.putProposalStatus(proposal.id, statusDto, request)
                .onErrorResumeNext { t: Throwable -> refreshTokenAndRetry(t, apiService.putProposalStatus(proposal.id, statusDto, request)) }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Finds work orders that match the proposal's store, provider and trade and are still Open or
     * In Progress, ordered by scheduled date, earliest first.
     */
    fun getProposalWorkOrdersList(storeId: Int, providerId: Int, trade: String): Observable<ODataWorkOrderListDTO> {
        // Quotes in trade are doubled for the OData literal. For example, Men's becomes 'Men''s',
        // so the filter clause reads (Trade eq 'Men''s').
        val filter = "(Location/Id eq $storeId) and (Trade eq '${trade.replace("'", "''")}') and (Provider/Id eq $providerId) " +
                "and((Status/Primary eq 'In Progress') or (Status/Primary eq 'Open'))"
        val select = "Id, Description, Priority, Trade, ScheduledDate_DTO, Status, Currency"
        val expand = "Location(\$select=Id), Provider(\$select=Id, Name), Currency"

        return apiService.getWorkOrdeList(select, expand, "ScheduledDate asc", null, null, filter, false)
                .onErrorResumeNext { t: Throwable -> refreshTokenAndRetry(t, apiService.getWorkOrdeList(select, expand, "ScheduledDate asc", null, null, filter, false)) }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Converts the escalation to its DTO once, and the same DTO is reused if the request is
     * retried.
     */
    fun escalateProposal(escalate: Escalate, proposalId: Int): Completable {
        val value = EscalateDTO(escalate)
        return apiService.putProposalEscalate(proposalId, value)
                .onErrorResumeNext { t: Throwable -> refreshTokenAndRetry(t, apiService.putProposalEscalate(proposalId, value)) }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
