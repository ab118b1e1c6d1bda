/*
 * Implements the proposal repository over the SC REST service and the SCM work-order and user
 * SDKs, in two styles. Suspend functions mostly switch to the background dispatcher and call
 * scApi.service directly. RxJava functions call apiService, send any error through
 * refreshTokenAndRetry with a freshly built copy of the same request, subscribe on an IO or new
 * thread and deliver on the Android main thread. Proposal reads run one OData list query with
 * related entities expanded and map each row through ProposalOdataToProposalRemoteMapper, then
 * ProposalMapper; single lookups then add categories, attachments and RFP data to the first
 * result. Callback-style Rx methods add their disposables to compositeSubscription, while the
 * others hand back the Observable or Completable for the caller to subscribe.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.NetworkProvider
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scmsdk.api.features.user.model.params.UserPermissionParams
import com.dalnotec.scmsdk.api.features.workorder.ScmWorkOrder
import com.dalnotec.scmsdk.api.features.workorder.model.SdkWorkOrderShort
import com.dalnotec.scmsdk.api.features.workorder.model.params.WeatherTypeIdsParams
import com.dalnotec.scmsdk.api.features.workorder.model.params.WeatherTypesParams
import com.dalnotec.scmsdk.api.features.workorder.model.params.WorkOrderCategoriesParams
import com.dalnotec.scmsdk.api.features.workorder.model.params.WorkOrderDatesParams
import com.dalnotec.scmsdk.api.features.workorder.model.params.WorkOrderIdsParams
import com.dalnotec.scmsdk.api.features.workorder.model.params.WorkOrderInvoicedStatusParams
import com.dalnotec.scmsdk.api.features.workorder.model.params.WorkOrderLocationsParams
import com.dalnotec.scmsdk.api.features.workorder.model.params.WorkOrderNotToExceedAmount
import com.dalnotec.scmsdk.api.features.workorder.model.params.WorkOrderNumbersParams
import com.dalnotec.scmsdk.api.features.workorder.model.params.WorkOrderPrioritiesParams
import com.dalnotec.scmsdk.api.features.workorder.model.params.WorkOrderProvidersParams
import com.dalnotec.scmsdk.api.features.workorder.model.params.WorkOrderPurchaseNumbersParams
import com.dalnotec.scmsdk.api.features.workorder.model.params.WorkOrderStatusesParams
import com.dalnotec.scmsdk.api.features.workorder.model.params.WorkOrderTradesParams
import com.dalnotec.scmsdk.api.features.workorder.model.params.WorkOrdersFilters
import com.dalnotec.scmsdk.api.features.workorder.model.params.WorkOrdersPagination
import com.dalnotec.scsdk.SCSDK
import com.dalnotec.scsdk.application.tools.extension.toFormat_yyyy_MM_dd_HH_mm_ss_SSS_Z
import com.dalnotec.scsdk.data.datastore.base.BaseRepo
import com.dalnotec.scsdk.data.dto.proposal.EscalateDTO
import com.dalnotec.scsdk.data.dto.proposal.PutAssignUserRequestDTO
import com.dalnotec.scsdk.data.dto.proposal.PutProposalStatusRequestDTO
import com.dalnotec.scsdk.data.dto.proposal.legacy.mapper.ProposalOdataToProposalRemoteMapper
import com.dalnotec.scsdk.data.mappers.AttachmentMapper
import com.dalnotec.scsdk.data.mappers.ProposalCategoryParser
import com.dalnotec.scsdk.data.mappers.ProviderAssignmentMapper
import com.dalnotec.scsdk.data.mappers.ProviderMapper
import com.dalnotec.scsdk.data.mappers.RecipientMapper
import com.dalnotec.scsdk.data.mappers.UserInfoMapper
import com.dalnotec.scsdk.data.mappers.WorkOrderMapper
import com.dalnotec.scsdk.data.mappers.proposal.ProposalFilterMapper
import com.dalnotec.scsdk.data.mappers.proposal.ProposalMapper
import com.dalnotec.scsdk.data.mappers.proposal.ProposalReasonMapper
import com.dalnotec.scsdk.data.mappers.proposal.RfpMapper
import com.dalnotec.scsdk.data.remote.retrofit.ISCApiService
import com.dalnotec.scsdk.data.remote.retrofit.ScApi
import com.dalnotec.scsdk.domain.models.Provider
import com.dalnotec.scsdk.domain.models.Recipient
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.proposal.Escalate
import com.dalnotec.scsdk.domain.models.proposal.Proposal
import com.dalnotec.scsdk.domain.models.proposal.ProposalReason
import com.dalnotec.scsdk.domain.models.proposal.ProposalStatusType
import com.dalnotec.scsdk.domain.models.status.WoStatusPrimaryTypes
import com.dalnotec.scsdk.domain.models.user.UserInfo
import com.dalnotec.scsdk.domain.repository.ProposalRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

/**
 * Every dependency comes in through the constructor. scApi, scmWorkOrder, attachmentMapper,
 * rfpMapper and apiService are internal rather than private, so other code in the same module can
 * reach them.
 */
class ProposalRepositoryImpl @Inject constructor(
    internal val scApi: ScApi,
    private val scmAuthorizedUser: ScmAuthorizedUser,
    private val scmUserAccess: ScmUserAccess,
    internal val scmWorkOrder: ScmWorkOrder,
    private val filterRepo: FilterRepo,
    private val proposalMapper: ProposalMapper,
    private val proposalOdataToProposalRemoteMapper: ProposalOdataToProposalRemoteMapper,
    private val proposalFilterMapper: ProposalFilterMapper,
    private val proposalReasonMapper: ProposalReasonMapper,
    internal val attachmentMapper: AttachmentMapper,
    internal val rfpMapper: RfpMapper,
    private val userInfoMapper: UserInfoMapper,
    private val workOrderMapper: WorkOrderMapper,
    private val recipientMapper: RecipientMapper,
    private val providerMapper: ProviderMapper,
    private val dispatcherProvider: DispatcherProvider,
    private val networkProvider: NetworkProvider,
    private val mapper: ProviderAssignmentMapper
) : BaseRepo(), ProposalRepository {

    /**
     * These values are used only by the work-order lookups: the sort string goes to the SCM SDK,
     * and the page values ask for page 1 with 100 rows.
     */
    companion object {
        private const val WO_SORT_ORDER = "ScheduleDate desc"
        private const val PAGE_SIZE = 100
        private const val START_PAGE = 1
    }

    /**
     * This is fetched from SCSDK once, when the repository is built. Only the Rx methods use it;
     * the suspend methods go through scApi.service.
     */
    internal val apiService: ISCApiService = SCSDK.getSCApiService()

    /**
     * Reads the current user's default proposal filter and creates one when none is stored, so a
     * first-time user still gets order and filter strings. The fourth query argument is pageNumber
     * times pageSize: pageNumber 2 with pageSize 20 gives 40, followed by 20. A null list in the
     * response becomes an empty result.
     */
    override suspend fun getProposalList(locationId: Int?, pageNumber: Int, pageSize: Int): List<Proposal> = withContext(dispatcherProvider.background()) {
        val currentUserId = scmAuthorizedUser.getUserId()
        val proposalFilter = filterRepo.getProposalFilterDefault(currentUserId) ?: filterRepo.createDefaultProposalFilter(currentUserId)
        val oDataOrder = proposalFilter.getODataOrder()
        val oDataFilter = proposalFilter.getODataFilter(locationId, currentUserId, networkProvider, mapper)
        val proposalListOdata = scApi.service.getProposalListOdata(
                null, "Provider,WorkOrder,Location,Trade,RFP,Currency,Subscriber(\$expand=PrimaryCurrency)",
                oDataOrder, pageNumber * pageSize, pageSize, oDataFilter
        ).list.orEmpty().map { proposalOdataToProposalRemoteMapper.map(it) }.map { proposalRemote ->
            proposalMapper.map(proposalRemote)
        }
        proposalListOdata
    }

    /**
     * The coroutine body is the ProposalRepositoryImplGetProposalByIdClosure2 instance, built from
     * proposalId and this repository and run on the background dispatcher.
     */
    override suspend fun getProposalById(proposalId: Int): Proposal =
        withContext(dispatcherProvider.background(), ProposalRepositoryImplGetProposalByIdClosure2(proposalId, this))

    /**
     * Unlike most suspend methods here, this one does not switch dispatcher, so every request runs
     * in the caller's coroutine context. Single quotes in the number are doubled to stay inside
     * the OData string literal: O'Neil becomes 'O''Neil'. Only one row is requested.
     */
    override suspend fun getProposalByNum(proposalNum: String): Proposal? {
        val proposals = scApi.service.getProposalListOdata(
                null, "Provider,WorkOrder,Location,Trade,RFP,Currency,Subscriber(\$expand=PrimaryCurrency)",
                null, 0, 1,
                "(Number eq '${proposalNum.replace("'", "''")}')"
        ).list.orEmpty().map { proposalOdataToProposalRemoteMapper.map(it) }.map { proposalRemote ->
            proposalMapper.map(proposalRemote)
        }
        // The elvis return leaves the whole function with null when no proposal matched. Otherwise
        // the block fills in the found proposal and returns that same object.
        with(proposals.firstOrNull() ?: return null) {
            val categoryResponse = scApi.service.getProposalCategoryList(id)
            // The raw category JSON is parsed with the proposal's currency. The result is
            // force-unwrapped, so a null from the parser throws instead of leaving the list empty.
            amountCategoryList = ProposalCategoryParser(currency).deserializeFromJSON(categoryResponse.body()?.string())!!
            attachmentList = scApi.service.getProposalAttachmentList(this.id).map { attachmentMapper.map(it) }
            // The RFP is replaced only when the proposal already has one and the RFP query returns
            // at least one entry. Otherwise the value mapped from the OData row stays.
            rfp?.let { rfp ->
                val rfpList = scApi.service.getRfpProposals(listOf(rfp.id))
                if (rfpList.isNotEmpty()) {
                    this.rfp = rfpMapper.mapRfp(rfpList)
                }
            }
            return this
        }
    }

    /**
     * Does the same lookup and enrichment as getProposalByNum, but matches on the numeric Id, so
     * no quoting is needed. It returns null when nothing matches.
     */
    internal suspend fun getProposal(proposalId: Int): Proposal? {
        val proposalList = scApi.service.getProposalListOdata(
            null, "Provider,WorkOrder,Location,Trade,RFP,Currency,Subscriber(\$expand=PrimaryCurrency)",
            null, 0, 1,
            "(Id eq $proposalId)"
        ).list.orEmpty().map { proposalOdataToProposalRemoteMapper.map(it) }.map { proposalRemote ->
            proposalMapper.map(proposalRemote)
        }
        with(proposalList.firstOrNull() ?: return null) {
            val categoryResponse = scApi.service.getProposalCategoryList(id)
            val categoryList = ProposalCategoryParser(currency).deserializeFromJSON(
                categoryResponse.body()?.string())!!
            amountCategoryList = categoryList
            val attachmentList = scApi.service.getProposalAttachmentList(id).map { attachment ->
                attachmentMapper.map(attachment)
            }
            this.attachmentList = attachmentList
            rfp?.let { rfp ->
                val rfpList = scApi.service.getRfpProposals(listOf(rfp.id))
                if (rfpList.isNotEmpty()) {
                    this.rfp = rfpMapper.mapRfp(rfpList)
                }
            }
            return this
        }
    }

    /**
     * Each user returned by the service is mapped one by one into UserInfo.
     */
    override suspend fun getProposalAssignUserList(proposalId: Int): List<UserInfo> = withContext(dispatcherProvider.background()) {
        scApi.service.getProposalAssignUsers(proposalId).map { userInfoMapper.map(it) }
    }

    /**
     * The service response is not returned; the caller only learns whether the call threw.
     */
    override suspend fun validateProposal(proposalId: Int) {
        withContext(dispatcherProvider.background()) {
            scApi.service.validateProposal(proposalId)
        }
    }

    /**
     * Unlike the approval and assign reasons, the whole rejection response goes to the mapper in
     * one call.
     */
    override suspend fun getRejectionReasonList(): List<ProposalReason> = withContext(dispatcherProvider.background()) {
        proposalReasonMapper.map(scApi.service.getProposalRejectionReasons())
    }

    /**
     * The service returns bare reason values, so each one is wrapped with id -1. Callers cannot
     * tell these reasons apart by id.
     */
    override suspend fun getApprovalReasonList(trade: String, category: String): List<ProposalReason> = withContext(dispatcherProvider.background()) {
        scApi.service.getProposalApprovalReasons(trade, category).map { reason -> ProposalReason(-1, reason) }
    }

    /**
     * Each reason gets id -1 in the same way as the approval reasons.
     */
    override suspend fun getAssignReasonList(trade: String, category: String): List<ProposalReason> = withContext(dispatcherProvider.background()) {
        scApi.service.getProposalAssignReasons(trade, category).map { reason -> ProposalReason(-1, reason) }
    }

    /**
     * Runs ProposalRepositoryImplPutProposalUserAssignClosure2, built from the user, comments,
     * reason, this repository and proposalId, on the background dispatcher.
     */
    override suspend fun putProposalUserAssign(proposalId: Int, user: UserInfo, comments: String?, reason: String?) {
        withContext(
            dispatcherProvider.background(),
            ProposalRepositoryImplPutProposalUserAssignClosure2(user, comments, reason, this, proposalId)
        )
    }

    /**
     * The service method name is spelled this way in ISCApiService and must be kept as is.
     */
    override suspend fun putProposalWoAssign(proposalId: Int, workOrderId: Int) {
        withContext(dispatcherProvider.background()) {
            scApi.service.putProposalAssingWorkOrder(proposalId, workOrderId)
        }
    }

    /**
     * Runs ProposalRepositoryImplPutProposalStatusClosure2 with status, this repository,
     * proposalId and params on the background dispatcher.
     */
    override suspend fun putProposalStatus(proposalId: Int, status: String, params: PutProposalStatusRequestDTO) {
        withContext(
            dispatcherProvider.background(),
            ProposalRepositoryImplPutProposalStatusClosure2(status, this, proposalId, params)
        )
    }

    /**
     * The SDK query already gets WO_SORT_ORDER. The mapped list is then sorted again locally with
     * the comparator instance passed to sortedWith, so that comparator decides the final order.
     */
    override suspend fun getProposalWorkOrdersList(locationId: Int, providerId: Int, trade: String): List<WorkOrder> = withContext(dispatcherProvider.background()) {
        val woFilters = getWorkOrdersFilters(locationId, providerId, trade)
        val workOrders = scmWorkOrder.getFilteredWorkOrders(woFilters, WO_SORT_ORDER)
        workOrders.map { workOrderMapper.map(it) }
            .sortedWith(ProposalRepositoryImplGetProposalWorkOrdersListInvokeSuspendInlinedSortedByClosure2x1<WorkOrder>())
    }

    /**
     * Only four things are narrowed: location, provider, trade, and one status list of IN_PROGRESS
     * and OPEN. Every other parameter is All or None. The arguments are positional, including the
     * two WorkOrderDatesParams and the two WorkOrderStatusesParams, so their order must match the
     * WorkOrdersFilters constructor.
     */
    private fun getWorkOrdersFilters(locationId: Int, providerId: Int, trade: String): WorkOrdersFilters = WorkOrdersFilters(
        WorkOrdersPagination.Pagination(START_PAGE, PAGE_SIZE),
        WorkOrderCategoriesParams.All,
        WorkOrderDatesParams.All,
        WorkOrderDatesParams.All,
        WorkOrderIdsParams.All,
        WorkOrderLocationsParams.Locations(listOf(locationId), emptyList()),
        WorkOrderNotToExceedAmount.None,
        WorkOrderNumbersParams.All,
        WorkOrderPrioritiesParams.All,
        WorkOrderProvidersParams.Providers(listOf(providerId)),
        WorkOrderPurchaseNumbersParams.All,
        WorkOrderStatusesParams.Statuses(listOf(WoStatusPrimaryTypes.IN_PROGRESS.status, WoStatusPrimaryTypes.OPEN.status)),
        WorkOrderStatusesParams.All,
        WorkOrderTradesParams.Trades(listOf(trade), false),
        WeatherTypeIdsParams.All,
        WeatherTypesParams.All,
        WorkOrderInvoicedStatusParams.All
    )

    /**
     * Runs ProposalRepositoryImplEscalateProposalClosure2 with escalate, this repository and
     * proposalId on the background dispatcher, and returns the Proposal it produces.
     */
    override suspend fun escalateProposal(proposalId: Int, escalate: Escalate): Proposal =
        withContext(dispatcherProvider.background(), ProposalRepositoryImplEscalateProposalClosure2(escalate, this, proposalId))

    /**
     * The force-unwrap throws NullPointerException when the SDK finds no work order for the id.
     */
    override suspend fun loadWorkOrderById(workorderId: Int): WorkOrder = withContext(dispatcherProvider.background()) {
        val workOrder = scmWorkOrder.getWorkOrderById(workorderId)!!
        workOrderMapper.map(workOrder)
    }

    /**
     * The recipient list is made mutable so the provider's own address can be appended below.
     */
    override suspend fun getProposalRecipientList(proposalId: Int, provider: Provider?): List<Recipient> = withContext(dispatcherProvider.background()) {
        val recipients = scApi.service.getProposalRecipientList(proposalId).map { recipientMapper.map(it) }.toMutableList()
        if (provider != null) {
            // Every recipient whose email exactly equals the provider's recipientEmail is marked
            // selected, including duplicates.
            for (selectedRecipient in recipients) {
                if (selectedRecipient.email == provider.recipientEmail) {
                    selectedRecipient.selected = true
                }
            }
            if (provider.recipientEmail.isNotBlank() && !recipients.any { it.email == provider.recipientEmail }) {
                recipients.add(
                    Recipient(
                        name = provider.name, email = provider.recipientEmail, type = Recipient.RecipientTypeEnum.PROVIDER, selected = true
                    )
                )
            }
        }
        // A provider recipient holding several ';'-separated addresses becomes one recipient per address
        recipients.map { recipient ->
            listOf(recipient)
        }.map { recipient ->
            with(recipient[0]) {
                if (type == Recipient.RecipientTypeEnum.PROVIDER && email.contains(';')) {
                    val sourceEmails = this.email.split(';')
                    val destinationEmails = mutableListOf<String>()
                    sourceEmails.forEach {
                        destinationEmails.add(it.trim())
                    }
                    // Each split address gets the original id plus its index. Other fields come
                    // from the original recipient, but selected is always true.
                    destinationEmails.mapIndexed { index, stringValue ->
                        Recipient(
                            id = id + index,
                            name = name,
                            email = stringValue,
                            type = Recipient.RecipientTypeEnum.PROVIDER,
                            selected = true
                        )
                    }
                } else {
                    // Recipients that are not split stay in their one-element list, so flatten can
                    // join both branches.
                    recipient
                }
            }
        }.flatten()
    }

    /**
     * No dispatcher switch happens here, so the request runs in the caller's context.
     */
    override suspend fun getProviderById(providerId: Int): Provider {
        return providerMapper.map(scApi.service.getProviderById(providerId))
    }

    override fun getProposalList(locationId: Int?, pageNumber: Int, pageSize: Int, onLoadProposals: (proposals: List<Proposal>) -> Unit) {}

    /**
     * Passes no proposal number. The id-and-date filter is used only when createDate is non-null.
     */
    override fun getProposal(proposalId: Int, createDate: Date?): Observable<Proposal> {
        return getProposal(proposalId, null, createDate)
    }

    /**
     * Passes neither id nor date, so only the number branch of the filter can match.
     */
    override fun getProposal(proposalNumber: String): Observable<Proposal> {
        return getProposal(null, proposalNumber, null)
    }

    /**
     * The filter is picked in this order: id with createDate, id alone, then number. With id 42
     * and a date, the query keeps proposal 42 only if it was created at or after that formatted
     * date.
     */
    private fun getProposal(proposalId: Int?, proposalNumber: String?, createDate: Date?): Observable<Proposal> {
        val filter = if (proposalId != null && createDate != null) {
            "((Id eq $proposalId) and (CreatedDate ge ${createDate.toFormat_yyyy_MM_dd_HH_mm_ss_SSS_Z()}))"
        } else if (proposalId != null) {
            "(Id eq $proposalId)"
        } else if (proposalNumber != null) {
            "(Number eq '${proposalNumber.replace("'", "''")}')"
        } else {
            // With no id and no number, a null filter is sent.
            null
        }
        // On the first error, refreshTokenAndRetry receives a newly built request with the same
        // arguments, so the retry does not reuse the failed Observable.
        return apiService.getProposalList(null, "Provider,WorkOrder,Location,Trade,RFP,Currency,Subscriber(\$expand=PrimaryCurrency)", null, 0, 1, filter)
            .onErrorResumeNext { throwable: Throwable -> refreshTokenAndRetry(throwable, apiService.getProposalList(null, "Provider,WorkOrder,Location,Trade,RFP,Currency,Subscriber(\$expand=PrimaryCurrency)", null, 0, 1, filter)) }
            .map { it.list.orEmpty().map { proposalRemote -> proposalOdataToProposalRemoteMapper.map(proposalRemote) } }
            .map { proposalMapper.map(it) }
            .map { list: List<Proposal> ->
                if (list.isNotEmpty()) {
                    // The outer map returns the proposal right after starting the category
                    // subscription. It does not wait, so the subscriber can receive the proposal
                    // before the categories and attachments are added. That inner disposable is
                    // not added to compositeSubscription.
                    val proposal = list.first()
                    // Categories and attachments are filled into the returned proposal by a separate subscription
                    apiService.getProposalCategoryListRx(proposal.id)
                        .onErrorResumeNext(ProposalRepositoryImplGetProposalClosure6x1(this, proposal))
                        .map(ProposalRepositoryImplGetProposalClosure6x2(proposal))
                        .map(ProposalRepositoryImplGetProposalClosure6x3(this, proposal))
                        .subscribeWith(ProposalRepositoryImplGetProposalClosure6x4())
                    proposal
                } else {
                    // When nothing matches, an empty Proposal is emitted rather than an error or
                    // an empty stream.
                    Proposal()
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The result reaches onProposalUserListAssigned through the observer built by
     * ProposalRepositoryImplGetProposalAssignUserListObserverClosure3.
     */
    override fun getProposalAssignUserList(proposalId: Int, onProposalUserListAssigned: (userList: List<UserInfo>) -> Unit) {
        val subscriber = apiService.getProposalAssignUsersRx(proposalId)
            .onErrorResumeNext { throwable: Throwable -> refreshTokenAndRetry(throwable, apiService.getProposalAssignUsersRx(proposalId)) }
            .map { proposalUserInfoList -> userInfoMapper.map(proposalUserInfoList) }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(ProposalRepositoryImplGetProposalAssignUserListObserverClosure3(onProposalUserListAssigned))
        // Storing the disposable in compositeSubscription means whatever clears that container
        // also stops this request.
        compositeSubscription.add(subscriber)
    }

    /**
     * Nothing is subscribed here. The request runs only when the caller subscribes, and it then
     * delivers on the main thread.
     */
    override fun validateProposalRx(proposalId: Int): Observable<ResponseBody> {
        return apiService.validateProposalRx(proposalId)
            .onErrorResumeNext { throwable: Throwable -> refreshTokenAndRetry(throwable, apiService.validateProposalRx(proposalId)) }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The mapped reasons reach onLoadReasonList through the observer from
     * ProposalRepositoryImplLoadRejectionReasonListObserverClosure3. The disposable is kept in
     * compositeSubscription.
     */
    override fun loadRejectionReasonList(onLoadReasonList: (proposalReasonList: List<ProposalReason>) -> Unit) {
        val subscriber = apiService.getProposalRejectionReasonsRx()
            .onErrorResumeNext { throwable: Throwable -> refreshTokenAndRetry(throwable, apiService.getProposalRejectionReasonsRx()) }
            .map { reasonsDTOList -> proposalReasonMapper.map(reasonsDTOList) }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(ProposalRepositoryImplLoadRejectionReasonListObserverClosure3(onLoadReasonList))
        compositeSubscription.add(subscriber)
    }

    /**
     * Here the mapping is done by the ProposalRepositoryImplLoadApprovalReasonListObserverClosure2
     * object, not by proposalReasonMapper.
     */
    override fun loadApprovalReasonList(trade: String, category: String, onLoadReasonList: (proposalReasonList: List<ProposalReason>) -> Unit) {
        val subscriber = apiService.getProposalApprovalReasonsRx(trade, category)
            .onErrorResumeNext { throwable: Throwable -> refreshTokenAndRetry(throwable, apiService.getProposalApprovalReasonsRx(trade, category)) }
            .map(ProposalRepositoryImplLoadApprovalReasonListObserverClosure2)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(ProposalRepositoryImplLoadApprovalReasonListObserverClosure3(onLoadReasonList))
        compositeSubscription.add(subscriber)
    }

    /**
     * category may be null and is passed through to the service unchanged. The caller subscribes
     * to the returned stream.
     */
    override fun getAssignReasonListObservable(trade: String, category: String?): Observable<List<ProposalReason>> {
        return apiService.getProposalAssignReasons(trade, category)
            .onErrorResumeNext { throwable: Throwable -> refreshTokenAndRetry(throwable, apiService.getProposalAssignReasons(trade, category)) }
            .map(ProposalRepositoryImplGetAssignReasonListObservableClosure2)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * A null comment is sent as an empty string, while a null reason is sent as null.
     */
    override fun putProposalUserAssign(proposalId: Int, user: UserInfo, comments: String?, reason: String?, onProposalUserAssigned: (user: UserInfo) -> Unit) {
        val putProposalAssignUserRequest = PutAssignUserRequestDTO(user.id, comments ?: "", user.email, reason)
        // On success, the observer is built with both the callback and the assigned user.
        val subscriber = apiService.putProposalAssignUserRx(proposalId, putProposalAssignUserRequest)
            .onErrorResumeNext { throwable: Throwable -> refreshTokenAndRetry(throwable, apiService.putProposalAssignUserRx(proposalId, putProposalAssignUserRequest)) }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(ProposalRepositoryImplPutProposalUserAssignObserverClosure2(onProposalUserAssigned, user))
        compositeSubscription.add(subscriber)
    }

    /**
     * onProposalWoAssigned takes no arguments, so the caller learns only that the call completed.
     */
    override fun putProposalWoAssign(proposalId: Int, workOrderId: Int, onProposalWoAssigned: () -> Unit) {
        val subscriber = apiService.putProposalAssingWorkOrderRx(proposalId, workOrderId)
            .onErrorResumeNext { throwable: Throwable -> refreshTokenAndRetry(throwable, apiService.putProposalAssingWorkOrderRx(proposalId, workOrderId)) }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(ProposalRepositoryImplPutProposalWoAssignObserverClosure2(onProposalWoAssigned))
        compositeSubscription.add(subscriber)
    }

    override fun putProposalStatusRx(
        proposal: Proposal,
        status: String,
        request: PutProposalStatusRequestDTO
    ): Completable {
        // Only the APPROVED, REJECTED and ON_HOLD labels are turned into path words. For example,
        // the APPROVED label is sent as "approve", and any other status is sent unchanged.
        val mappingStatus = when (status) {
            ProposalStatusType.APPROVED.label -> "approve"
            ProposalStatusType.REJECTED.label -> "reject"
            ProposalStatusType.ON_HOLD.label -> "onhold"
            else -> status
        }
        // Only proposal.id is read from the proposal. The Completable starts nothing until the
        // caller subscribes.
        return apiService.putProposalStatusRx(proposal.id, mappingStatus, request)
            .onErrorResumeNext { throwable: Throwable -> refreshTokenAndRetry(throwable, apiService.putProposalStatusRx(proposal.id, mappingStatus, request)) }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The filters are built once, when the method is called, and are shared by every subscription.
     */
    override fun getProposalWorkOrdersListRx(storeId: Int, providerId: Int, trade: String): Observable<List<SdkWorkOrderShort>> {

        val params = getWorkOrdersFilters(storeId, providerId, trade)
        // runBlocking blocks whichever thread subscribes until the SDK call finishes. No
        // subscribeOn is set here, so the caller picks that thread.
        return Observable.fromCallable {
            runBlocking(block = ProposalRepositoryImplGetProposalWorkOrdersListRxClosure1x1(this@ProposalRepositoryImpl, params))
        }
    }

    /**
     * The request is not subscribed here despite the variable's name. The caller gets the
     * Completable and starts it.
     */
    override fun escalateProposalRx(escalate: Escalate, proposalId: Int): Completable {
        val request = EscalateDTO(escalate)
        val subscriber = apiService.putProposalEscalateRx(proposalId, request)
            .onErrorResumeNext { throwable: Throwable -> refreshTokenAndRetry(throwable, apiService.putProposalEscalateRx(proposalId, request)) }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
        return subscriber
    }

    /**
     * runBlocking holds the calling thread until the permission check returns.
     */
    override fun isFeedbackEnabled(): Boolean = runBlocking { scmUserAccess.isPermissionGranted(UserPermissionParams.FEEDBACK_VIEW) }

}
