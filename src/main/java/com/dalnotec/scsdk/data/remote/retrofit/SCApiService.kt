/*
 * Builds one OkHttp client, one Gson instance and a Retrofit implementation of ISCApiService, then
 * forwards each interface method except refreshBaseUrl, unchanged, to that generated
 * implementation held in caller. Each request runs through the interceptors in the order they were
 * added and gains a User-Agent header and, when one is available, an Authorization header. Each
 * response body is wrapped in ProgressDownloadRequestBody and then decoded by Gson, whose
 * registered adapters handle Date, Uri and ApiErrorResponse; zero-length bodies become null before
 * reaching Gson. The base URL is read from SCSDK at construction, so refreshBaseUrl must be called
 * after it changes.
 */
package com.dalnotec.scsdk.data.remote.retrofit

import android.net.Uri

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.dalnotec.network.apilogger.SCMApiLogger
import com.dalnotec.network.timeout.TimeoutInterceptor
import com.dalnotec.platformtoolskit.network.interceptors.AcceptLanguageInterceptor
import com.dalnotec.scsdk.SCSDK
import com.dalnotec.scsdk.data.dto.NteSubtotalDTO
import com.dalnotec.scsdk.data.dto.RegisterSsoClientDTO
import com.dalnotec.scsdk.data.dto.ProviderAssignmentListDTO
import com.dalnotec.scsdk.data.dto.PutValueDTO
import com.dalnotec.scsdk.data.dto.ReassignReasonDTO
import com.dalnotec.scsdk.data.dto.ReassignRequestDTO
import com.dalnotec.scsdk.data.dto.RecipientDTO
import com.dalnotec.scsdk.data.dto.ServiceRequestInfoDTO
import com.dalnotec.scsdk.data.dto.TradeDTO
import com.dalnotec.scsdk.data.dto.asset.AssetAttachmentResponseDTO
import com.dalnotec.scsdk.data.dto.asset.AssetDTO
import com.dalnotec.scsdk.data.dto.asset.AssetFilterNetworkRemote
import com.dalnotec.scsdk.data.dto.asset.AssetIdDTO
import com.dalnotec.scsdk.data.dto.asset.AssetTypeAttrDTO
import com.dalnotec.scsdk.data.dto.asset.AssetValidationInformationDTO
import com.dalnotec.scsdk.data.dto.asset.AssetsODataDTO
import com.dalnotec.scsdk.data.dto.asset.AssociateAssetBodyDTO
import com.dalnotec.scsdk.data.dto.asset.BrandDTO
import com.dalnotec.scsdk.data.dto.asset.SearchAssetsBodyDTO
import com.dalnotec.scsdk.data.dto.asset.WorkOrderAssetValidationStatusRemoteParams
import com.dalnotec.scsdk.data.dto.assetchangelog.AssetChangeLogDTO
import com.dalnotec.scsdk.data.dto.assettask.AssetTaskDTO
import com.dalnotec.scsdk.data.dto.attachment.AttachmentDTO
import com.dalnotec.scsdk.data.dto.attachment.AttachmentListDTO
import com.dalnotec.scsdk.data.dto.audit.AuditAttachmentResponseDTO
import com.dalnotec.scsdk.data.dto.audit.AuditCheckItemInfoDTO
import com.dalnotec.scsdk.data.dto.audit.AuditInfoDTO
import com.dalnotec.scsdk.data.dto.audit.AuditInfoDTOPost
import com.dalnotec.scsdk.data.dto.audit.AuditListDTO
import com.dalnotec.scsdk.data.dto.audit.AuditTemplateTypeListDTO
import com.dalnotec.scsdk.data.dto.category.CategoryDTO
import com.dalnotec.scsdk.data.dto.category.CategoryGLCodeDTO
import com.dalnotec.scsdk.data.dto.category.CategoryPutDTO
import com.dalnotec.scsdk.data.dto.checklist.CheckListResponsesDto
import com.dalnotec.scsdk.data.dto.checklist_types.CheckListTypesDTO
import com.dalnotec.scsdk.data.dto.feedback.FeedbackAnswerDTO
import com.dalnotec.scsdk.data.dto.feedback.FeedbackQuestionDTO
import com.dalnotec.scsdk.data.dto.feedback.ProviderReviewDTO
import com.dalnotec.scsdk.data.dto.feedback.ProviderReviewListDTO
import com.dalnotec.scsdk.data.dto.feedback.ReviewListDTO
import com.dalnotec.scsdk.data.dto.feedback.ReviewProviderInfoDTO
import com.dalnotec.scsdk.data.dto.feedback.ReviewWorkOrderPostDTO
import com.dalnotec.scsdk.data.dto.issue.AssetIssueDTO
import com.dalnotec.scsdk.data.dto.issue.GlobalFieldsDTO
import com.dalnotec.scsdk.data.dto.issue.IssueAreaListDTO
import com.dalnotec.scsdk.data.dto.issue.IssueAssetTypeListDTO
import com.dalnotec.scsdk.data.dto.issue.IssueFieldDTO
import com.dalnotec.scsdk.data.dto.issue.IssueProblemCodeListDTO
import com.dalnotec.scsdk.data.dto.issue.IssueProblemTypeListDTO
import com.dalnotec.scsdk.data.dto.issue.IssueSolvedDTO
import com.dalnotec.scsdk.data.dto.priority.PriorityDTO
import com.dalnotec.scsdk.data.dto.priority.PriorityPutDTO
import com.dalnotec.scsdk.data.dto.proposal.EscalateDTO
import com.dalnotec.scsdk.data.dto.proposal.ProposalFilterRemote
import com.dalnotec.scsdk.data.dto.proposal.ProposalForWODTO
import com.dalnotec.scsdk.data.dto.proposal.ProposalRemote
import com.dalnotec.scsdk.data.dto.proposal.PutAssignUserRequestDTO
import com.dalnotec.scsdk.data.dto.proposal.PutProposalStatusRequestDTO
import com.dalnotec.scsdk.data.dto.proposal.legacy.ODataProposalListDTO
import com.dalnotec.scsdk.data.dto.provider.ProviderDTO
import com.dalnotec.scsdk.data.dto.status.StatusDTO
import com.dalnotec.scsdk.data.dto.status.WoStatusPutDTO
import com.dalnotec.scsdk.data.dto.tasklist.CheckListWithTaskResponseDTO
import com.dalnotec.scsdk.data.dto.workorder.WorkActivitiesRemote
import com.dalnotec.scsdk.data.dto.workorder.WorkOrderAttachmentResponseDTO
import com.dalnotec.scsdk.data.remote.ApiErrorResponseDeserializer
import com.dalnotec.scsdk.data.remote.ProgressDownloadRequestBody
import com.dalnotec.scsdk.data.remote.deserializers.UriDeserializer
import com.dalnotec.scsdk.data.remote.deserializers.UtcDateDeserializer
import com.dalnotec.scsdk.data.remote.network.interceptor.UpdateAppInterceptor
import com.dalnotec.scsdk.data.remote.responses.ApiErrorResponse
import com.dalnotec.scsdk.data.remote.responses.ApiIdResponse
import com.dalnotec.scsdk.data.remote.serializer.UtcDateSerializer
import com.dalnotec.scsdk.tools.SdkAuthorizationProvider

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import java.lang.reflect.Type
import java.util.Date
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Implements the same interface it delegates to, so code holding this object keeps working when
 * refreshBaseUrl swaps the generated implementation underneath. The authorization provider is not
 * read at construction; it is asked again on every request.
 */
class SCApiService(private val authorizationProvider: SdkAuthorizationProvider) : ISCApiService {

    /**
     * Connect and read each time out after 30 seconds. These are application interceptors, so each
     * sees the request in the order listed and the response in reverse order. The logging
     * interceptor is set to Level.NONE, so at that level it writes nothing.
     */
    private val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .addInterceptor(TimeoutInterceptor())
        .addInterceptor(AcceptLanguageInterceptor())
        .addInterceptor(UpdateAppInterceptor())
        .addInterceptor(
            HttpLoggingInterceptor(SCMApiLogger)
                .setLevel(HttpLoggingInterceptor.Level.NONE)
        )
        .addInterceptor(object :Interceptor{
            // Runs last among the interceptors, so the earlier interceptors do not see the headers
            // it adds. The header and body work happens here rather than per endpoint, so every
            // call made through caller gets it.
            override fun intercept(chain: Interceptor.Chain): Response {

                // Read on every request rather than cached, so a token change applies to the next
                // call without rebuilding the client or calling refreshBaseUrl.
                val authHeader = authorizationProvider.getAuthorization()

                // addHeader appends rather than replaces, so a User-Agent already on the request
                // is kept alongside this one.
                val requestBuilder = chain
                    .request()
                    .newBuilder()
                    .addHeader("User-Agent", SCSDK.getUserAgent())

                // Empty or whitespace-only values send no Authorization header at all. For
                // example, "" or "   " leaves the request unauthenticated instead of sending an
                // empty header.
                if (authHeader.isNotBlank()) {
                    requestBuilder.addHeader("Authorization", authHeader)
                }


                // proceed hands the request to the rest of the chain and the network, and returns
                // the response with its body still unread.
                val orignaleRequest = chain.proceed(requestBuilder.build())
                // The body can be null, which is why the wrapping below substitutes an empty body
                // before building the new response.
                val responseBody = orignaleRequest.body
                // Wraps the body for download progress; a missing body is replaced by an empty one
                return orignaleRequest.newBuilder()
                    .body(
                        ProgressDownloadRequestBody(responseBody
                            ?: ResponseBody.create("".toMediaTypeOrNull(), ""))
                    )
                    .build()
            }

        })

        .build()

    /**
     * The registered adapters take over from Gson's defaults for Date, Uri and ApiErrorResponse.
     * setDateFormat sets the pattern used by Gson's built-in date handling: milliseconds, with a
     * literal T and a literal Z.
     */
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(Date::class.java, UtcDateDeserializer())
        .registerTypeAdapter(Date::class.java, UtcDateSerializer())
        .registerTypeAdapter(Uri::class.java, UriDeserializer())
        .registerTypeAdapter(ApiErrorResponse::class.java, ApiErrorResponseDeserializer())
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        .create()

    // Turns empty response bodies into null instead of passing them to the JSON converter
    private val nullOnEmptyConverterFactory = object : Converter.Factory() {
        // Retrofit asks this factory first among those added here. nextResponseBodyConverter skips
        // this factory and finds the next one able to handle the type, which is the Gson factory
        // added after it. If the order of addConverterFactory calls were reversed, Gson would
        // claim every type and this check would never run.
        override fun responseBodyConverter(
            type: Type, annotations: Array<out Annotation>, retrofit: Retrofit
        ): Converter<ResponseBody, *>? {
            // Looked up once, when Retrofit builds the converter for a method's return type, not
            // once per response.
            val delegate = retrofit.nextResponseBodyConverter<Any>(this, type, annotations)
            // Only a reported length of exactly 0 yields null. A length of -1 (unknown, as with
            // chunked responses) still goes to Gson even if the body turns out to be empty.
            return Converter<ResponseBody, Any> { body ->
                if (body.contentLength() == 0L) null else delegate.convert(body)
            }
        }
    }

    /**
     * Kept as a field, not built inline, so refreshBaseUrl can change the base URL on the same
     * builder and keep the client, converters and call adapter. Retrofit places its built-in
     * converters before these factories. The RxJava2 adapter lets interface methods return
     * Observable, Single, Maybe or Completable.
     */
    private val builder: Retrofit.Builder = Retrofit.Builder()
        .baseUrl(SCSDK.getScApiUrl())
        .addConverterFactory(nullOnEmptyConverterFactory)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(client)

    /**
     * Replaced by refreshBaseUrl. Every override below reads it at call time, so a stream obtained
     * before a refresh keeps the old base URL.
     */
    private var caller: ISCApiService = builder.build().create(ISCApiService::class.java)

    /**
     * baseUrl is set on the builder before build, so the new proxy uses it. Retrofit rejects a
     * base URL whose path does not end in "/" with IllegalArgumentException. In that case the
     * exception is thrown here, caller keeps its previous value, and the builder keeps its earlier
     * URL.
     */
    override fun refreshBaseUrl() {
        builder.baseUrl(SCSDK.getScApiUrl())
        caller = builder.build().create(ISCApiService::class.java)
    }

    /**
     * Like the other overrides, this only forwards: the arguments pass through in the same order,
     * and the returned Single is the caller's own. No request is made until someone subscribes.
     */
    override fun getServiceRequestInfo(
        storeId: Int, areaName: String?, problemType: String?, assetType: String?,
        problemCode: String?, callDate: String?, dashboardId: Int?
    ): Single<ServiceRequestInfoDTO> {
        return caller.getServiceRequestInfo(
            storeId, areaName, problemType, assetType, problemCode, callDate, dashboardId
        )
    }

    /**
     * The Observable comes from the current caller. Each subscription starts its own HTTP call, so
     * subscribing twice sends two requests.
     */
    override fun getAuditList(days: Int): Observable<AuditListDTO> {
        return caller.getAuditList(days)
    }

    override fun getAuditTemplateList(storeId: Int): Observable<AuditTemplateTypeListDTO> {
        return caller.getAuditTemplateList(storeId)
    }

    override fun getAuditInfo(
        storeId: Int, templateTypeId: Int
    ): Observable<AuditInfoDTO> {
        return caller.getAuditInfo(storeId, templateTypeId)
    }

    /**
     * Declared as Observable<Unit>, so a subscriber gets its signal from completion or error
     * rather than from a useful value.
     */
    override fun postAuditInfo(
        storeId: Int, templateTypeId: Int, auditInfo: AuditInfoDTOPost
    ): Observable<Unit> {
        return caller.postAuditInfo(storeId, templateTypeId, auditInfo)
    }

    override fun getAuditCheckItemInfoList(
        checkListItemId: Int
    ): Observable<AuditCheckItemInfoDTO> {
        return caller.getAuditCheckItemInfoList(checkListItemId)
    }

    override fun getWorkOrderAttachmentList(workOrderId: Int): Observable<AttachmentListDTO> {
        return caller.getWorkOrderAttachmentList(workOrderId)
    }

    /**
     * ResponseBody results are handled by Retrofit's built-in converter, which comes before the
     * factories added here. The empty-body check and Gson therefore do not touch them, and the
     * subscriber must read and close the stream.
     */
    override fun getWorkOrderAttachmentThumb(
        workOrderId: Int, attachmentId: Int
    ): Observable<ResponseBody> {
        return caller.getWorkOrderAttachmentThumb(workOrderId, attachmentId)
    }

    override fun getAuditAttachmentThumb(
        commentId: Int, attachmentId: Int
    ): Observable<ResponseBody> {
        return caller.getAuditAttachmentThumb(commentId, attachmentId)
    }

    /**
     * Same raw-body path as the thumbnail calls. The body seen here is the
     * ProgressDownloadRequestBody wrapper added by the interceptor.
     */
    override fun getAuditAttachment(commentId: Int, attachmentId: Int): Observable<ResponseBody> {
        return caller.getAuditAttachment(commentId, attachmentId)
    }

    override fun getProviderListByTrade(trade: String?): Observable<List<ProviderDTO>> {
        return caller.getProviderListByTrade(trade)
    }

    /**
     * Completable carries no value, so only success or failure of the call reaches the subscriber.
     */
    override fun postReviewWorkOrder(
        workOrderId: Int,
        reviewWorkOrderPostDTO: ReviewWorkOrderPostDTO
    ): Completable {
        return caller.postReviewWorkOrder(workOrderId, reviewWorkOrderPostDTO)
    }

    /**
     * Paging values pass straight through. Any range check on pageSize or pageOffset is up to the
     * callee; none is done here.
     */
    override fun getProviderReviewList(
        providerId: Int, searchWithin: String?, pageSize: Int, pageOffset: Int, sortBy: String?
    ): Observable<ProviderReviewListDTO> {
        return caller.getProviderReviewList(providerId, searchWithin, pageSize, pageOffset, sortBy)
    }

    override fun getProviderById(providerId: Int): Single<ProviderDTO> {
        return caller.getProviderById(providerId)
    }

    override fun getProviderReviewInfo(providerId: Int): Observable<ReviewProviderInfoDTO> {
        return caller.getProviderReviewInfo(providerId)
    }

    override fun postProviderReview(providerReviewDTO: ProviderReviewDTO): Observable<ProviderReviewDTO> {
        return caller.postProviderReview(providerReviewDTO)
    }

    override fun getWorkOrderReviewList(workorderIds: List<Int>): Observable<ReviewListDTO> {
        return caller.getWorkOrderReviewList(workorderIds)
    }

    /**
     * A Single signals exactly one value or an error, unlike the Observable methods around it.
     */
    override fun getFeedbackQuestionList(storeId: Int): Single<List<FeedbackQuestionDTO>> {
        return caller.getFeedbackQuestionList(storeId)
    }

    /**
     * The list of maps is passed through as given. How it is serialized is decided by the
     * configured Gson instance.
     */
    override fun postSurveyAnswerList(
        storeId: Int, surveyAnsweredQuestionsDTO: List<Map<String, Int>>
    ): Completable {
        return caller.postSurveyAnswerList(storeId, surveyAnsweredQuestionsDTO)
    }

    /**
     * Maybe allows completion without a value as well as a single value or an error.
     */
    override fun getWoFeedbackAnswerList(workOrderId: Int): Maybe<List<FeedbackAnswerDTO>> {
        return caller.getWoFeedbackAnswerList(workOrderId)
    }

    /**
     * The multipart part is forwarded untouched. Building it, with name, file name and media type,
     * is the caller's job.
     */
    override fun postWorkOrderAttachment(
        workOrderId: Int, file: MultipartBody.Part
    ): Observable<WorkOrderAttachmentResponseDTO> {
        return caller.postWorkOrderAttachment(workOrderId, file)
    }

    override fun postAuditAttachment(
        commentId: Int, file: MultipartBody.Part
    ): Observable<List<AuditAttachmentResponseDTO>> {
        return caller.postAuditAttachment(commentId, file)
    }

    override fun getAsset(storeCode: String?, tag: String?): Observable<Unit> {
        return caller.getAsset(storeCode, tag)
    }

    override fun getAssetListByLocationId(locationId: Int): Observable<AssetsODataDTO> {
        return caller.getAssetListByLocationId(locationId)
    }

    override fun getAssetListByCode(
        storeId: Int,
        code: String,
        filter: String?,
        expand: String?
    ): Observable<AssetsODataDTO> {
        return caller.getAssetListByCode(storeId, code, filter, expand)
    }

    override fun getAssetIssueList(
        subscriberId: Int, assetType: String?, storeId: Int
    ): Observable<List<AssetIssueDTO>> {
        return caller.getAssetIssueList(subscriberId, assetType, storeId)
    }

    override fun getIssueAreaList(
        storeId: Int, dashboardId: Int?
    ): Observable<IssueAreaListDTO> {
        return caller.getIssueAreaList(storeId, dashboardId)
    }

    override fun getIssueProblemTypeList(
        areaId: Int, storeId: Int, dashboardId: Int?
    ): Observable<IssueProblemTypeListDTO> {
        return caller.getIssueProblemTypeList(areaId, storeId, dashboardId)
    }

    override fun getIssueAssetTypeList(
        areaId: Int, problemType: String?, storeId: Int, dashboardId: Int?
    ): Observable<IssueAssetTypeListDTO> {
        return caller.getIssueAssetTypeList(areaId, problemType, storeId, dashboardId)
    }

    override fun getIssueProblemCodeList(
        areaId: Int, problemType: String?, assetType: String?, storeId: Int, setupId: Int?
    ): Observable<IssueProblemCodeListDTO> {
        return caller.getIssueProblemCodeList(areaId, problemType, assetType, storeId, setupId)
    }

    override fun getGlobalFields(
        subscriberId: Int, locationId: Int, setupId: Int
    ): Observable<GlobalFieldsDTO> {
        return caller.getGlobalFields(subscriberId, locationId, setupId)
    }

    override fun getField(id: String?, setupId: Int?): Observable<IssueFieldDTO> {
        return caller.getField(id, setupId)
    }

    /**
     * Typed Any, so the decoded result is whatever Gson produces for that target type.
     */
    override fun postIssueSolved(issueSolved: IssueSolvedDTO): Observable<Any> {
        return caller.postIssueSolved(issueSolved)
    }

    override fun getStatusList(): Observable<List<StatusDTO>> {
        return caller.getStatusList()
    }

    /**
     * Forwards the status DTO unchanged; any field-level validation happens outside this class.
     */
    override fun putWorkOrderStatus(
        workOrderId: Int, status: WoStatusPutDTO
    ): Observable<Any> {
        return caller.putWorkOrderStatus(workOrderId, status)
    }

    override fun getProposalRecipientListRx(proposalId: Int): Observable<List<RecipientDTO>> {
        return caller.getProposalRecipientListRx(proposalId)
    }

    override fun getPriorityList(): Single<List<PriorityDTO>> {
        return caller.getPriorityList()
    }

    override fun putWorkOrderPriority(
        workOrderId: Int, value: PriorityPutDTO
    ): Observable<Unit> {
        return caller.putWorkOrderPriority(workOrderId, value)
    }

    override fun getCategoryList(): Observable<List<CategoryDTO>> {
        return caller.getCategoryList()
    }

    override fun putWorkOrderCategory(
        workOrderId: Int, value: CategoryPutDTO
    ): Observable<Unit> {
        return caller.putWorkOrderCategory(workOrderId, value)
    }

    override fun putWorkOrderScheduleDate(
        workOrderId: Int, value: PutValueDTO
    ): Observable<Unit> {
        return caller.putWorkOrderScheduleDate(workOrderId, value)
    }

    override fun putWorkOrderPurchasNumber(
        workOrderId: Int, value: PutValueDTO
    ): Observable<Unit> {
        return caller.putWorkOrderPurchasNumber(workOrderId, value)
    }

    override fun putWorkOrderDescription(
        workOrderId: Int, value: PutValueDTO
    ): Observable<Unit> {
        return caller.putWorkOrderDescription(workOrderId, value)
    }

    override fun putWorkOrderReassign(
        workOrderId: Int, value: ReassignRequestDTO
    ): Observable<Unit> {
        return caller.putWorkOrderReassign(workOrderId, value)
    }

    /**
     * First of two overloads with this name. Kotlin picks one by the static type of value: a
     * PutValueDTO argument binds here, an NteSubtotalDTO binds to the next method.
     */
    override fun putWorkOrderNte(
        workOrderId: Int, value: PutValueDTO
    ): Observable<Unit> {
        return caller.putWorkOrderNte(workOrderId, value)
    }

    /**
     * Same name as the method above but takes NteSubtotalDTO, and it forwards to the matching
     * overload on caller.
     */
    override fun putWorkOrderNte(
        workOrderId: Int, value: NteSubtotalDTO
    ): Observable<Unit> {
        return caller.putWorkOrderNte(workOrderId, value)
    }

    /**
     * Takes the same NteSubtotalDTO as the overload above but forwards to a separately named
     * caller method.
     */
    override fun putWorkOrderNteSubtotal(
        workOrderId: Int, value: NteSubtotalDTO
    ): Observable<Unit> {
        return caller.putWorkOrderNteSubtotal(workOrderId, value)
    }

    override fun getTradeList(): Observable<List<TradeDTO>> {
        return caller.getTradeList()
    }

    override fun getTradeListForStore(storeId: Int): Observable<List<TradeDTO>> {
        return caller.getTradeListForStore(storeId)
    }

    override fun getProviderAssignmentList(): Observable<ProviderAssignmentListDTO> {
        return caller.getProviderAssignmentList()
    }

    override fun getReassignReasonList(workOrderId: Int): Observable<List<ReassignReasonDTO>> {
        return caller.getReassignReasonList(workOrderId)
    }

    /**
     * Expression body with no declared type, so the return type is taken from caller's declaration
     * of the same method and changes if that declaration changes.
     */
    override fun getProposalRejectionReasonsRx() = caller.getProposalRejectionReasonsRx()

    override fun getProposalApprovalReasonsRx(
        trade: String?, category: String?
    ): Observable<List<String>> {
        return caller.getProposalApprovalReasonsRx(trade, category)
    }

    override fun getProposalAssignReasons(
        trade: String?, category: String?
    ): Observable<List<String>> {
        return caller.getProposalAssignReasons(trade, category)
    }

    override fun getAssetChangeLog(assetId: Int): Observable<List<AssetChangeLogDTO>> {
        return caller.getAssetChangeLog(assetId)
    }

    override fun getProposalAttachmentListRx(proposalId: Int): Observable<List<AttachmentDTO>> {
        return caller.getProposalAttachmentListRx(proposalId)
    }

    override fun getAssetTypeAttrList(assetTypeId: Int): Observable<List<AssetTypeAttrDTO>> {
        return caller.getAssetTypeAttrList(assetTypeId)
    }

    override fun getBrandList(): Observable<List<BrandDTO>> {
        return caller.getBrandList()
    }

    /**
     * The Int result is produced by Gson from the response body, unless the empty-body check turns
     * a zero-length body into null first.
     */
    override fun postBrand(brandName: String): Observable<Int> {
        return caller.postBrand(brandName)
    }

    /**
     * postAsset and putAsset take the same AssetDTO and return ApiIdResponse; they differ only in
     * which caller method they forward to.
     */
    override fun postAsset(asset: AssetDTO): Observable<ApiIdResponse> {
        return caller.postAsset(asset)
    }

    override fun putAsset(asset: AssetDTO): Observable<ApiIdResponse> {
        return caller.putAsset(asset)
    }

    override fun postAssetAttachment(
        assetId: Int,
        file: MultipartBody.Part
    ): Observable<List<AssetAttachmentResponseDTO>> {
        return caller.postAssetAttachment(assetId, file)
    }

    override fun postAssetListByCode(searchAssetsBodeDTO: SearchAssetsBodyDTO): Observable<List<AssetDTO>> {
        return caller.postAssetListByCode(searchAssetsBodeDTO)
    }

    override fun postAssociateAssetIdToCode(associateAssetBodyDTO: AssociateAssetBodyDTO): Observable<Boolean> {
        return caller.postAssociateAssetIdToCode(associateAssetBodyDTO)
    }

    override fun getProposalListAsyncRx(filter: ProposalFilterRemote): Observable<List<ProposalRemote>> {
        return caller.getProposalListAsyncRx(filter)
    }

    /**
     * All six values are nullable and forwarded in the same order. Nothing here builds or checks
     * the query expressions in select, expand, orderBy or filter.
     */
    override fun getProposalList(
        select: String?, expand: String?, orderBy: String?, skip: Int?, top: Int?, filter: String?
    ): Observable<ODataProposalListDTO> {
        return caller.getProposalList(select, expand, orderBy, skip, top, filter)
    }

    override fun getProposalsAssociatedWithWorkOrderRx(trackingNumber: Int?): Observable<List<ProposalForWODTO>> {
        return caller.getProposalsAssociatedWithWorkOrderRx(trackingNumber)
    }

    /**
     * Raw ResponseBody again, so the built-in converter handles it and the empty-body check is
     * skipped.
     */
    override fun validateProposalRx(proposalId: Int): Observable<ResponseBody> {
        return caller.validateProposalRx(proposalId)
    }

    /**
     * Return type inferred from caller, as with the other expression-bodied overrides below.
     */
    override fun getRfpProposalsRx(rfpId: List<Int>) = caller.getRfpProposalsRx(rfpId)

    /**
     * Wrapping the body in retrofit2.Response means the RxJava2 adapter emits the response for any
     * HTTP status instead of signalling non-2xx codes as errors. The subscriber must check the
     * status code itself.
     */
    override fun getProposalCategoryListRx(id: Int): Observable<retrofit2.Response<ResponseBody>> {
        return caller.getProposalCategoryListRx(id)
    }

    override fun getProposalAssignUsersRx(proposalId: Int) =
        caller.getProposalAssignUsersRx(proposalId)

    /**
     * The status string and the request DTO are both forwarded unchanged to the same call.
     */
    override fun putProposalStatusRx(
        proposalId: Int, status: String, statusRequest: PutProposalStatusRequestDTO
    ) = caller.putProposalStatusRx(proposalId, status, statusRequest)

    override fun putProposalAssingWorkOrderRx(proposalId: Int, workOrderId: Int) =
        caller.putProposalAssingWorkOrderRx(proposalId, workOrderId)

    override fun putProposalAssignUserRx(
        proposalId: Int,
        statusRequest: PutAssignUserRequestDTO
    ) = caller.putProposalAssignUserRx(proposalId, statusRequest)

    /**
     * Needs both the work order id and the note id; the file part is forwarded as built by the
     * caller.
     */
    override fun postWorkOrderNoteAttachment(
        workOrderId: Int, noteId: Int, file: MultipartBody.Part
    ) = caller.postWorkOrderNoteAttachment(workOrderId, noteId, file)

    /**
     * Has the same parameter list as getWorkOrderRecallList below; the two differ only in the
     * caller method they forward to. skip and top are non-null Ints here, while the filter strings
     * may be null.
     */
    override fun getWorkOrderDuplicateList(
        storeId: Int,
        trade: String?,
        problemType: String?,
        assetType: String?,
        problemCode: String?,
        select: String?,
        expand: String?,
        skip: Int,
        top: Int,
        orderby: String?
    ) = caller.getWorkOrderDuplicateList(
        storeId, trade, problemType, assetType, problemCode, select, expand, skip, top, orderby
    )

    /**
     * Mirrors getWorkOrderDuplicateList argument for argument. A change to one signature likely
     * needs the same change to the other.
     */
    override fun getWorkOrderRecallList(
        storeId: Int,
        trade: String?,
        problemType: String?,
        assetType: String?,
        problemCode: String?,
        select: String?,
        expand: String?,
        skip: Int,
        top: Int,
        orderby: String?
    ) = caller.getWorkOrderRecallList(
        storeId, trade, problemType, assetType, problemCode, select, expand, skip, top, orderby
    )

    override fun getWorkOrderListByNumber(number: String?) = caller.getWorkOrderListByNumber(number)

    /**
     * The nullable purchase number is passed through as given, including null.
     */
    override fun getWorkOrderListByPurchaseNumber(purchaseNumber: String?) =
        caller.getWorkOrderListByPurchaseNumber(purchaseNumber)

    override fun getValidationStatusesForMultipleWorkOrders(
        params: WorkOrderAssetValidationStatusRemoteParams
    ) = caller.getValidationStatusesForMultipleWorkOrders(params)

    override fun getPriorityListByLocation(locationId: Int) = caller.getPriorityListByLocation(locationId)

    /**
     * Declares its type explicitly while keeping an expression body, so the type is fixed here
     * rather than inferred from caller.
     */
    override fun getGLCodeByLocationTrade(
        location: Int?,
        trade: String?
    ): Observable<List<CategoryGLCodeDTO>> = caller.getGLCodeByLocationTrade(location, trade)

    override fun getTechniciansAssigned(workOrderId: Int) =
        caller.getTechniciansAssigned(workOrderId)

    override fun putProposalEscalateRx(
        proposalId: Int, statusRequest: EscalateDTO
    ) = caller.putProposalEscalateRx(proposalId, statusRequest)

    override fun getWorkActivities(workOrderId: Int): Single<WorkActivitiesRemote> =
        caller.getWorkActivities(workOrderId)

    override fun getCheckListResponses(workOrderId: Int): Observable<CheckListResponsesDto> =
        caller.getCheckListResponses(workOrderId)

    /**
     * The declared return type ties the result to a list of AssetValidationInformationDTO, one
     * entry per value Gson decodes.
     */
    override fun getAssetValidationInformation(listAssetId: List<AssetIdDTO>):
            Observable<List<AssetValidationInformationDTO>> =
        caller.getAssetValidationInformation(listAssetId)

    override fun getValidationRules(subscriberId: Int) = caller.getValidationRules(subscriberId)

    override fun getAssetById(assetId: Int) = caller.getAssetById(assetId)

    override fun findAssets(filter: AssetFilterNetworkRemote) = caller.findAssets(filter)

    /**
     * Both ids are forwarded in order: asset first, then location. Swapping them at a call site
     * would still compile.
     */
    override fun updateAssetLocation(assetId: Int, locationId: Int) = caller.updateAssetLocation(assetId, locationId)

    override fun updateWoAsset(workOrderId: Int, value: AssetIdDTO) =
        caller.updateWoAsset(workOrderId, value)

    override fun getAssetTasksByWorkOrderId(id: Int): Single<List<AssetTaskDTO>> =
        caller.getAssetTasksByWorkOrderId(id)

    /**
     * Nine nullable filters are forwarded in declaration order. storeId is a String here, while
     * getTaskList below takes storeId as Int?.
     */
    override fun getCheckListsType(
        tradeId: Int?,
        checklistId: Int?,
        categoryId: Int?,
        subscriberId: Int?,
        tradeName: String?,
        checklistName: String?,
        categoryName: String?,
        locationId: Int?,
        storeId: String?
    ): Single<CheckListTypesDTO> = caller.getCheckListsType(
        tradeId,
        checklistId,
        categoryId,
        subscriberId,
        tradeName,
        checklistName,
        categoryName,
        locationId,
        storeId
    )

    /**
     * Same filter set as getCheckListsType, except storeId is an Int? and the parameter names are
     * spelled differently. Only the declared order matters when forwarding.
     */
    override fun getTaskList(
        tradeid: Int?,
        checklistid: Int?,
        categoryid: Int?,
        subscriberId: Int?,
        tradeName: String?,
        checkListName: String?,
        categoryName: String?,
        locationId: Int?,
        storeId: Int?
    ): Single<CheckListWithTaskResponseDTO> = caller.getTaskList(
        tradeid,
        checklistid,
        categoryid,
        subscriberId,
        tradeName,
        checkListName,
        categoryName,
        locationId,
        storeId
    )


    /**
     * Declared Observable<Unit>, so completion or error is the useful signal.
     */
    override fun registerSSOClient(dto: RegisterSsoClientDTO): Observable<Unit> = caller.registerSSOClient(dto)

    /**
     * getEulaAgreement and acceptEulaAgreement take no arguments. Their return types come from
     * caller, and they use the current base URL and the Authorization header from the shared
     * interceptor.
     */
    override fun getEulaAgreement() = caller.getEulaAgreement()

    override fun acceptEulaAgreement() = caller.acceptEulaAgreement()

    /**
     * Last of the pass-through methods. Like the rest, it uses whichever caller refreshBaseUrl
     * last installed.
     */
    override fun getSubsidiaryList() = caller.getSubsidiaryList()
}
