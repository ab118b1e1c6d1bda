/*
 * Describes, for Retrofit, the HTTP endpoints that the SDK's remote data layer calls: work orders,
 * assets, issue lists, site audits, checklists, feedback, providers, proposals, EULA and
 * subsidiaries. Each annotated method becomes a request whose path, query and body come from its
 * parameters, and whose reply arrives as an RxJava 2 Single, Observable, Maybe or Completable.
 * Uploads go through multipart methods, and large downloads through streaming methods that hand
 * back a raw ResponseBody. Paths that begin with a slash resolve against the host root and drop
 * any path in the base URL, while the few that begin with "v3/" resolve relative to the base URL's
 * path.
 */
package com.dalnotec.scsdk.data.remote.retrofit

import com.dalnotec.scsdk.data.dto.NteSubtotalDTO
import com.dalnotec.scsdk.data.dto.ProviderAssignmentListDTO
import com.dalnotec.scsdk.data.dto.PutValueDTO
import com.dalnotec.scsdk.data.dto.ReassignReasonDTO
import com.dalnotec.scsdk.data.dto.ReassignRequestDTO
import com.dalnotec.scsdk.data.dto.RecipientDTO
import com.dalnotec.scsdk.data.dto.ServiceRequestInfoDTO
import com.dalnotec.scsdk.data.dto.SubsidiaryDTO
import com.dalnotec.scsdk.data.dto.TradeDTO
import com.dalnotec.scsdk.data.dto.asset.AssetAttachmentResponseDTO
import com.dalnotec.scsdk.data.dto.asset.AssetDTO
import com.dalnotec.scsdk.data.dto.asset.AssetFilterNetworkRemote
import com.dalnotec.scsdk.data.dto.asset.AssetIdDTO
import com.dalnotec.scsdk.data.dto.asset.AssetTypeAttrDTO
import com.dalnotec.scsdk.data.dto.asset.AssetValidationInformationDTO
import com.dalnotec.scsdk.data.dto.asset.AssetsDTO
import com.dalnotec.scsdk.data.dto.asset.AssetsODataDTO
import com.dalnotec.scsdk.data.dto.RegisterSsoClientDTO
import com.dalnotec.scsdk.data.dto.asset.AssociateAssetBodyDTO
import com.dalnotec.scsdk.data.dto.asset.BrandDTO
import com.dalnotec.scsdk.data.dto.asset.SearchAssetsBodyDTO
import com.dalnotec.scsdk.data.dto.asset.WorkOrderAssetValidationStatusRemoteParams
import com.dalnotec.scsdk.data.dto.asset.WorkOrderAssetsValidationStatusRemote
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
import com.dalnotec.scsdk.data.dto.badges.TechnicianDTO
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
import com.dalnotec.scsdk.data.dto.priority.PriorityResponseDTO
import com.dalnotec.scsdk.data.dto.proposal.EscalateDTO
import com.dalnotec.scsdk.data.dto.proposal.ProposalFilterRemote
import com.dalnotec.scsdk.data.dto.proposal.ProposalForWODTO
import com.dalnotec.scsdk.data.dto.proposal.ProposalRemote
import com.dalnotec.scsdk.data.dto.proposal.PutAssignUserRequestDTO
import com.dalnotec.scsdk.data.dto.proposal.PutProposalStatusRequestDTO
import com.dalnotec.scsdk.data.dto.proposal.RfpRemote
import com.dalnotec.scsdk.data.dto.proposal.legacy.ODataProposalListDTO
import com.dalnotec.scsdk.data.dto.provider.ProviderDTO
import com.dalnotec.scsdk.data.dto.status.StatusDTO
import com.dalnotec.scsdk.data.dto.status.WoStatusPutDTO
import com.dalnotec.scsdk.data.dto.tasklist.CheckListWithTaskResponseDTO
import com.dalnotec.scsdk.data.dto.user.UserInfoDTO
import com.dalnotec.scsdk.data.dto.validationrules.ValidationRulesDTO
import com.dalnotec.scsdk.data.dto.workorder.ODataWorkOrderListDTO
import com.dalnotec.scsdk.data.dto.workorder.WorkActivitiesRemote
import com.dalnotec.scsdk.data.dto.workorder.WorkOrderAttachmentResponseDTO
import com.dalnotec.scsdk.data.dto.workorder.WorkOrderDTO
import com.dalnotec.scsdk.data.remote.responses.ApiIdResponse

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

/**
 * Retrofit builds a proxy from this interface. With an RxJava call adapter, every returned stream
 * is cold: the request is sent on subscribe, and each new subscription sends it again, so caching
 * or sharing a result is up to the caller.
 */
interface ISCApiService {

    /**
     * Carries no HTTP annotation, so it describes no request. It is the only member here that is
     * not an endpoint.
     */
    fun refreshBaseUrl()

    @GET("/checklists/types")
    fun getCheckListsType(
        @Query("tradeId") tradeId: Int? = null,
        @Query("checklistId") checklistId: Int? = null,
        @Query("categoryId") categoryId: Int? = null,
        @Query("subscriberId") subscriberId: Int? = null,
        @Query("tradeName") tradeName: String? = null,
        @Query("checklistName") checklistName: String? = null,
        @Query("categoryName") categoryName: String? = null,
        @Query("locationId") locationId: Int? = null,
        @Query("storeId") storeId: String? = null
    ): Single<CheckListTypesDTO>

    /**
     * Three query keys are lowercase here (tradeid, checklistid, categoryid), and checkListName
     * uses a capital L, unlike the keys in getCheckListsType. The server gets them exactly as
     * written, and storeId is an Int in this method.
     */
    @GET("/checklists/taskslist")
    fun getTaskList(
        @Query("tradeid") tradeid: Int? = null,
        @Query("checklistid") checklistid: Int? = null,
        @Query("categoryid") categoryid: Int? = null,
        @Query("subscriberId") subscriberId: Int? = null,
        @Query("tradeName") tradeName: String? = null,
        @Query("checkListName") checkListName: String? = null,
        @Query("categoryName") categoryName: String? = null,
        @Query("locationId") locationId: Int? = null,
        @Query("storeId") storeId: Int? = null
    ): Single<CheckListWithTaskResponseDTO>

    @GET("/trades")
    fun getTradeList(): Observable<List<TradeDTO>>

    /**
     * storeId is written into the path, so store 42 becomes GET /locations/42/trades.
     */
    @GET("/locations/{storeId}/trades")
    fun getTradeListForStore(@Path("storeId") storeId: Int): Observable<List<TradeDTO>>

    @GET("/workorders/priorities")
    fun getPriorityList(): Single<List<PriorityDTO>>

    /**
     * Unlike getPriorityList, this returns PriorityResponseDTO items in an Observable and scopes
     * the list to the location placed in the path.
     */
    @GET("/locations/{locationId}/workorders/priorities")
    fun getPriorityListByLocation(@Path("locationId") locationId: Int): Observable<List<PriorityResponseDTO>>

    /**
     * Both filters are nullable but have no defaults, so callers must pass them; a null one is
     * left out of the query string.
     */
    @GET("/categories/glcodes")
    fun getGLCodeByLocationTrade(
        @Query("locationId") location: Int?,
        @Query("trade") trade: String?
    ): Observable<List<CategoryGLCodeDTO>>

    @GET("/workorders/categories")
    fun getCategoryList(): Observable<List<CategoryDTO>>

    @GET("/workorders/statuses")
    fun getStatusList(): Observable<List<StatusDTO>>

    @GET("/assets/Brands")
    fun getBrandList(): Observable<List<BrandDTO>>

    /**
     * The brand name is URL-encoded into the path segment, and the converter reads the reply body
     * as an Int.
     */
    @POST("/assets/{brandName}/AddBrand")
    fun postBrand(@Path("brandName") brandName: String): Observable<Int>

    /**
     * Shares /workorders with getWorkOrderListByPurchaseNumber and differs only in the query key.
     * A null number omits the parameter, so the request goes out with no filter.
     */
    @GET("/workorders")
    fun getWorkOrderListByNumber(@Query("number") number: String?): Observable<List<WorkOrderDTO>>

    /**
     * The query key is PurchaseNumber with a capital P; a null value omits it in the same way.
     */
    @GET("/workorders")
    fun getWorkOrderListByPurchaseNumber(@Query("PurchaseNumber") purchaseNumber: String?): Observable<List<WorkOrderDTO>>

    /**
     * The backslash keeps Kotlin from treating $ as a template, so the keys go out as the OData
     * options $select, $expand, $skip, $top and $orderby. skip and top are non-null Ints and are
     * always sent; for example, skip=20 and top=10 ask for rows 21 to 30. The store id is placed
     * inside the parentheses of locations(...).
     */
    @GET("/odata/locations({storeId})/workorders/Service.GetRecalls")
    fun getWorkOrderRecallList(
        @Path("storeId") storeId: Int,
        @Query("Trade") trade: String?,
        @Query("ProblemType") problemType: String?,
        @Query("Equipment") assetType: String?,
        @Query("ProblemCode") problemCode: String?,
        @Query("\$select") select: String?,
        @Query("\$expand") expand: String?,
        @Query("\$skip") skip: Int,
        @Query("\$top") top: Int,
        @Query("\$orderby") orderby: String?
    ): Observable<ODataWorkOrderListDTO>

    /**
     * Takes the same parameters as getWorkOrderRecallList and uses the same paging rules, but
     * calls the Service.GetDuplicates function.
     */
    @GET("/odata/locations({storeId})/workorders/Service.GetDuplicates")
    fun getWorkOrderDuplicateList(
        @Path("storeId") storeId: Int,
        @Query("Trade") trade: String?,
        @Query("ProblemType") problemType: String?,
        @Query("Equipment") assetType: String?,
        @Query("ProblemCode") problemCode: String?,
        @Query("\$select") select: String?,
        @Query("\$expand") expand: String?,
        @Query("\$skip") skip: Int,
        @Query("\$top") top: Int,
        @Query("\$orderby") orderby: String?
    ): Observable<ODataWorkOrderListDTO>

    @GET("/workorders/{workorderId}/techniciansAssigned")
    fun getTechniciansAssigned(@Path("workorderId") workOrderId: Int): Observable<List<TechnicianDTO>>

    @GET("/workorders/{workOrderId}/checklists-responses")
    fun getCheckListResponses(@Path("workOrderId") workOrderId: Int): Observable<CheckListResponsesDto>

    /**
     * The Kotlin names differ from the wire keys: storeId is sent as locationId and dashboardId as
     * setupId. A null dashboardId leaves setupId out.
     */
    @GET("/subscribers/current/storedashboards/current/issuelist/areas")
    fun getIssueAreaList(
        @Query("locationId") storeId: Int,
        @Query("setupId") dashboardId: Int?
    ): Observable<IssueAreaListDTO>

    /**
     * areaId goes into the path. The location is always sent, and setupId only when it is
     * non-null.
     */
    @GET("/subscribers/current/storedashboards/current/issuelist/areas/{areaId}/problemtypes")
    fun getIssueProblemTypeList(
        @Path("areaId") areaId: Int,
        @Query("locationId") storeId: Int,
        @Query("setupId") dashboardId: Int?
    ): Observable<IssueProblemTypeListDTO>

    /**
     * Narrows by area in the path and by problem type in the query. A null problemType is left
     * out, which widens the result.
     */
    @GET("/subscribers/current/storedashboards/current/issuelist/areas/{areaId}/equipmenttypes")
    fun getIssueAssetTypeList(
        @Path("areaId") areaId: Int,
        @Query("problemtype") problemType: String?,
        @Query("locationId") storeId: Int,
        @Query("setupId") dashboardId: Int?
    ): Observable<IssueAssetTypeListDTO>

    /**
     * Adds equipmenttype to the filters used by getIssueAssetTypeList. Here the setup id parameter
     * keeps its wire name setupId.
     */
    @GET("/subscribers/current/storedashboards/current/issuelist/areas/{areaId}/problemcodes")
    fun getIssueProblemCodeList(
        @Path("areaId") areaId: Int,
        @Query("problemtype") problemType: String?,
        @Query("equipmenttype") assetType: String?,
        @Query("locationId") storeId: Int,
        @Query("setupId") setupId: Int?
    ): Observable<IssueProblemCodeListDTO>

    /**
     * The reply is typed as Any, so whatever body the converter produces is passed on and is not
     * read as a particular DTO.
     */
    @POST("/workorders/solvedissue")
    fun postIssueSolved(@Body issueSolved: IssueSolvedDTO): Observable<Any>

    /**
     * The filter is sent as a JSON-style POST body, not as query parameters. The Single emits one
     * AssetsDTO or signals an error.
     */
    @POST("/assets/getfilteredassetsv1")
    fun findAssets(@Body filter: AssetFilterNetworkRemote): Single<AssetsDTO>

    @GET("/assets/{assetId}")
    fun getAssetById(@Path("assetId") assetId: Int): Single<AssetDTO>

    @GET("/assets/{assetid}/assetwohistory")
    fun getAssetChangeLog(@Path("assetid") assetId: Int): Observable<List<AssetChangeLogDTO>>

    @GET("/AssetTypes/GetAssetTypeAttributes/{assetTypeId}")
    fun getAssetTypeAttrList(@Path("assetTypeId") assetTypeId: Int): Observable<List<AssetTypeAttrDTO>>

    @GET("/odata/assets/Service.Search(locationId={locationId},code='{code}')")
    fun getAssetListByCode(
        @Path("locationId") storeId: Int,
        @Path("code") code: String,
        @Query(value = "\$filter", encoded = false) filter: String?,
        @Query(value = "\$expand", encoded = false) expand: String?
    ): Observable<AssetsODataDTO>

    @GET("/assets/locations/{locationId}")
    fun getAssetListByLocationId(@Path("locationId") locationId: Int): Observable<AssetsODataDTO>

    /**
     * This is the only path here that starts with /api/. The asset type filter is dropped when
     * null.
     */
    @GET("/api/subscribers/{subscriberId}/storedashboards/issuelist/items")
    fun getAssetIssueList(
        @Path("subscriberId") subscriberId: Int,
        @Query("equipmentType") assetType: String?,
        @Query("locationId") storeId: Int
    ): Observable<List<AssetIssueDTO>>

    /**
     * The body is discarded into Unit, so subscribers learn only whether the call succeeded.
     */
    @GET("/equipments")
    fun getAsset(
        @Query("storeId") storeCode: String?,
        @Query("tagId") tag: String?
    ): Observable<Unit>

    @GET("/issuelist/field")
    fun getField(@Query("id") id: String?, @Query("setupId") setupId: Int?): Observable<IssueFieldDTO>

    /**
     * All three ids are non-null and always present in the query.
     */
    @GET("/issuelist/globalfields")
    fun getGlobalFields(
        @Query("subscriberId") subscriberId: Int,
        @Query("locationId") locationId: Int,
        @Query("setupId") setupId: Int
    ): Observable<GlobalFieldsDTO>

    /**
     * postAsset and putAsset hit the same /v3/assets path and send the whole AssetDTO as the body.
     * They differ only in HTTP method, and both return the id wrapper.
     */
    @POST("/v3/assets")
    fun postAsset(@Body asset: AssetDTO): Observable<ApiIdResponse>

    @PUT("/v3/assets")
    fun putAsset(@Body asset: AssetDTO): Observable<ApiIdResponse>

    @Multipart
    @POST("/assets/{assetId}/attachments")
    fun postAssetAttachment(
        @Path("assetId") assetId: Int,
        @Part file: MultipartBody.Part
    ): Observable<List<AssetAttachmentResponseDTO>>

    @GET("/siteaudit/comments/{commentId}/attachments/{attachmentId}")
    @Streaming
    fun getAuditAttachment(
        @Path("commentId") commentId: Int,
        @Path("attachmentId") attachmentId: Int
    ): Observable<ResponseBody>

    /**
     * The thumbnail size is fixed in the URL at width=400 and height=300; only the two ids are
     * substituted.
     */
    @GET("/siteaudit/comments/{commentId}/attachments/{attachmentId}/thumbnail?width=400&height=300")
    @Streaming
    fun getAuditAttachmentThumb(
        @Path("commentId") commentId: Int,
        @Path("attachmentId") attachmentId: Int
    ): Observable<ResponseBody>

    @GET("/workorders/{workOrderId}/asset-tasks")
    fun getAssetTasksByWorkOrderId(@Path("workOrderId") id: Int): Single<List<AssetTaskDTO>>

    @POST("/assets/AssociateAssetCode")
    fun postAssociateAssetIdToCode(@Body associateAssetBodyDTO: AssociateAssetBodyDTO): Observable<Boolean>

    /**
     * Completable ignores any reply body and only signals completion or error.
     */
    @PUT("/assets/workorders/{workorderId}/attach")
    fun updateWoAsset(@Path("workorderId") workOrderId: Int, @Body value: AssetIdDTO): Completable

    @Headers("Content-Type: application/json")
    @PUT("/assets/updateAssetLocation")
    fun updateAssetLocation(@Query("assetId") assetId: Int, @Query("locationId") locationId: Int): Completable

    /**
     * daysPeriod is always sent and limits the list to completed audits in that many days.
     */
    @GET("/subscribers/current/siteaudit/audits/completed")
    fun getAuditList(@Query("daysPeriod") days: Int): Observable<AuditListDTO>

    @GET("/subscribers/current/locations/{locationId}/siteaudit/templatetypes")
    fun getAuditTemplateList(@Path("locationId") storeId: Int): Observable<AuditTemplateTypeListDTO>

    /**
     * Shares its path with postAuditInfo; this GET reads the audit info and that POST submits it.
     */
    @GET("/subscribers/current/locations/{locationId}/siteaudit/templatetypes/{templateTypeId}/auditinfo")
    fun getAuditInfo(
        @Path("locationId") storeId: Int,
        @Path("templateTypeId") templateTypeId: Int
    ): Observable<AuditInfoDTO>

    @Multipart
    @POST("/siteaudit/comments/{commentId}/attachments")
    fun postAuditAttachment(
        @Path("commentId") commentId: Int,
        @Part file: MultipartBody.Part
    ): Observable<List<AuditAttachmentResponseDTO>>

    /**
     * The body is a separate AuditInfoDTOPost type, not the AuditInfoDTO read by getAuditInfo.
     */
    @POST("/subscribers/current/locations/{locationId}/siteaudit/templatetypes/{templateTypeId}/auditinfo")
    fun postAuditInfo(
        @Path("locationId") storeId: Int,
        @Path("templateTypeId") templateTypeId: Int,
        @Body auditInfo: AuditInfoDTOPost
    ): Observable<Unit>

    @GET("/subscribers/current/siteaudit/checkListItems/{checkListItemId}")
    fun getAuditCheckItemInfoList(@Path("checkListItemId") checkListItemId: Int): Observable<AuditCheckItemInfoDTO>

    @GET("/workorders/{workOrderId}/reassign/reasons")
    fun getReassignReasonList(@Path("workOrderId") workOrderId: Int): Observable<List<ReassignReasonDTO>>

    /**
     * Three methods PUT to /workorders/{workOrderId}/nte. Kotlin picks between the two
     * putWorkOrderNte overloads by body type at compile time, and putWorkOrderNteSubtotal sends
     * the same NteSubtotalDTO shape under another name.
     */
    @PUT("/workorders/{workOrderId}/nte")
    fun putWorkOrderNte(
        @Path("workOrderId") workOrderId: Int,
        @Body value: PutValueDTO
    ): Observable<Unit>

    @PUT("/workorders/{workOrderId}/priority")
    fun putWorkOrderPriority(
        @Path("workOrderId") workOrderId: Int,
        @Body value: PriorityPutDTO
    ): Observable<Unit>

    @PUT("/workorders/{workOrderId}/category")
    fun putWorkOrderCategory(
        @Path("workOrderId") workOrderId: Int,
        @Body value: CategoryPutDTO
    ): Observable<Unit>

    /**
     * Uses the shared PutValueDTO body; the path suffix ponumber alone selects the field being
     * changed.
     */
    @PUT("/workorders/{workOrderId}/ponumber")
    fun putWorkOrderPurchasNumber(
        @Path("workOrderId") workOrderId: Int,
        @Body value: PutValueDTO
    ): Observable<Unit>

    @PUT("/workorders/{workOrderId}/scheduledate")
    fun putWorkOrderScheduleDate(
        @Path("workOrderId") workOrderId: Int,
        @Body value: PutValueDTO
    ): Observable<Unit>

    /**
     * This overload sends NteSubtotalDTO to the same path as the PutValueDTO version.
     */
    @PUT("/workorders/{workOrderId}/nte")
    fun putWorkOrderNte(
        @Path("workOrderId") workOrderId: Int,
        @Body value: NteSubtotalDTO
    ): Observable<Unit>

    @PUT("/workorders/{workOrderId}/description")
    fun putWorkOrderDescription(
        @Path("workOrderId") workOrderId: Int,
        @Body value: PutValueDTO
    ): Observable<Unit>

    @PUT("/workorders/{workOrderId}/nte")
    fun putWorkOrderNteSubtotal(
        @Path("workOrderId") workOrderId: Int,
        @Body value: NteSubtotalDTO
    ): Observable<Unit>

    @Multipart
    @POST("/workorders/{workorderId}/notes/{noteId}/attachments")
    fun postWorkOrderNoteAttachment(
        @Path("workorderId") workOrderId: Int,
        @Path("noteId") noteId: Int,
        @Part file: MultipartBody.Part
    ): Observable<Unit>

    /**
     * The reply is typed as Any, so the status change result is passed through without a DTO.
     */
    @PUT("/workorders/{workOrderId}/status")
    fun putWorkOrderStatus(
        @Path("workOrderId") workOrderId: Int,
        @Body status: WoStatusPutDTO
    ): Observable<Any>

    @PUT("/workorders/{workOrderId}/reassign")
    fun putWorkOrderReassign(
        @Path("workOrderId") workOrderId: Int,
        @Body value: ReassignRequestDTO
    ): Observable<Unit>

    @GET("/feedbacks/byWorkorders")
    fun getWorkOrderReviewList(@Query("workOrdersIds") workorderIds: List<Int>): Observable<ReviewListDTO>

    @GET("/providers/getbytrade")
    fun getProviderListByTrade(@Query("trade") trade: String?): Observable<List<ProviderDTO>>

    /**
     * Only success or failure reaches the caller; any body is ignored.
     */
    @POST("/feedbacks/workorders/{workorderId}")
    fun postReviewWorkOrder(
        @Path("workorderId") workOrderId: Int,
        @Body reviewWorkOrderPostDTO: ReviewWorkOrderPostDTO
    ): Completable

    @GET("/feedbacks/reviews/info")
    fun getProviderReviewInfo(@Query("providerId") providerId: Int): Observable<ReviewProviderInfoDTO>

    /**
     * pageSize and pageOffset are always sent. For example, pageSize=10 with pageOffset=2 pages
     * through the reviews by those values as the server defines them. A null searchWithin or
     * sortBy is omitted.
     */
    @GET("/feedbacks/reviews")
    fun getProviderReviewList(
        @Query("providerId") providerId: Int,
        @Query("searchWithin") searchWithin: String?,
        @Query("pageSize") pageSize: Int,
        @Query("pageOffset") pageOffset: Int,
        @Query("sortBy") sortBy: String?
    ): Observable<ProviderReviewListDTO>

    @POST("/feedbacks/reviews")
    fun postProviderReview(@Body providerReviewDTO: ProviderReviewDTO): Observable<ProviderReviewDTO>

    /**
     * The empty parentheses are part of the OData function call and are sent as written.
     */
    @GET("/odata/providerassignment/Service.GetAssigned()")
    fun getProviderAssignmentList(): Observable<ProviderAssignmentListDTO>

    @GET("/v5/WorkOrders/{workOrderId}/attachments")
    fun getWorkOrderAttachmentList(@Path("workOrderId") workOrderId: Int): Observable<AttachmentListDTO>

    @GET("/v5/WorkOrders/{workorderId}/workactivities")
    fun getWorkActivities(@Path("workorderId") workOrderId: Int): Single<WorkActivitiesRemote>

    @Multipart
    @POST("/workorders/{workOrderId}/attachments")
    fun postWorkOrderAttachment(
        @Path("workOrderId") workOrderId: Int,
        @Part file: MultipartBody.Part
    ): Observable<WorkOrderAttachmentResponseDTO>

    /**
     * The ids are substituted inside the OData parentheses: workOrderId 5 and attachmentId 9 give
     * workorders(5)/attachments(9). The thumbnail options are fixed, and the streamed body must be
     * closed by the reader.
     */
    @GET("/odata/workorders({workOrderId})/attachments({attachmentId})/Service.GetThumbnail(width=400,height=300,mode='max',imageFormat='jpg')")
    @Streaming
    fun getWorkOrderAttachmentThumb(
        @Path("workOrderId") workOrderId: Int,
        @Path("attachmentId") attachmentId: Int
    ): Observable<ResponseBody>

    /**
     * Every OData option is nullable, including skip and top, so any of them can be left out.
     * Without $top, paging is left entirely to the server.
     */
    @GET("/odata/proposals")
    fun getProposalList(
        @Query("\$select") select: String?,
        @Query("\$expand") expand: String?,
        @Query("\$orderby") orderBy: String?,
        @Query("\$skip") skip: Int?,
        @Query("\$top") top: Int?,
        @Query("\$filter") filter: String?
    ): Observable<ODataProposalListDTO>

    /**
     * $select and $expand are fixed in the URL, so only the listed provider fields are requested.
     * Only providerId varies.
     */
    @GET("/odata/detailedProviders/Service.Get(providerId={providerId})?\$select=Id,Name,Country,Zip,State,City,Phone,Email,ReviewsInfo,MyProviderReview&\$expand=MyProviderReview")
    fun getProviderById(@Path("providerId") providerId: Int): Single<ProviderDTO>

    /**
     * Despite its get prefix, this is a POST whose body is the list of asset ids to look up.
     */
    @POST("/assets/GetAssetValidationInformation")
    fun getAssetValidationInformation(@Body listAssetId: List<AssetIdDTO>): Observable<List<AssetValidationInformationDTO>>

    /**
     * Declared as a Maybe, so subscribers handle onSuccess, onComplete or onError rather than a
     * guaranteed single value.
     */
    @GET("/v3/assets/{subscriberId}/ValidationRules")
    fun getValidationRules(@Path("subscriberId") subscriberId: Int): Maybe<ValidationRulesDTO>

    /**
     * The batch of work orders to check is sent in the POST body, not the URL.
     */
    @POST("/v3/assets/GetValidationStatusesForMultipleWorkOrders")
    fun getValidationStatusesForMultipleWorkOrders(@Body params: WorkOrderAssetValidationStatusRemoteParams): Observable<List<WorkOrderAssetsValidationStatusRemote>>

    @POST("/assets/searchassets")
    fun postAssetListByCode(@Body searchAssetsBodeDTO: SearchAssetsBodyDTO): Observable<List<AssetDTO>>

    @GET("/subscribers/current/servicerequest/info")
    fun getServiceRequestInfo(
        @Query("locationId") storeId: Int,
        @Query("areaName") areaName: String?,
        @Query("problemType") problemType: String?,
        @Query("equipmentType") assetType: String?,
        @Query("problemCode") problemCode: String?,
        @Query("callDate") callDate: String?,
        @Query("setupId") dashboardId: Int?
    ): Single<ServiceRequestInfoDTO>

    @GET("/surveyquestions/getwithanswers/{locationId}")
    fun getFeedbackQuestionList(@Path("locationId") storeId: Int): Single<List<FeedbackQuestionDTO>>

    @GET("/surveyquestions/workorderanswers/{workOrderId}")
    fun getWoFeedbackAnswerList(@Path("workOrderId") workOrderId: Int): Maybe<List<FeedbackAnswerDTO>>

    @POST("/surveyquestions/addanswers/{locationId}")
    fun postSurveyAnswerList(
        @Path("locationId") storeId: Int,
        @Body surveyAnsweredQuestionsDTO: @JvmSuppressWildcards List<Map<String, Int>>
    ): Completable

    /**
     * No leading slash, so the path is appended to the base URL's path. Response<ResponseBody>
     * delivers non-2xx replies as values instead of errors, and the caller parses the raw body.
     */
    @GET("v3/proposals/GetProposalCategoriesAsync")
    fun getProposalCategoryListRx(@Query("proposalId") proposalId: Int): Observable<Response<ResponseBody>>

    @GET("/proposals/ApprovalReasons")
    fun getProposalApprovalReasonsRx(
        @Query("Trade") trade: String?,
        @Query("Category") category: String?
    ): Observable<List<String>>

    @GET("/proposals/AssignReasons")
    fun getProposalAssignReasons(
        @Query("Trade") trade: String?,
        @Query("Category") category: String?
    ): Observable<List<String>>

    /**
     * The reply is read as a string-to-string map rather than a list.
     */
    @GET("/proposals/RejectionReasons")
    fun getProposalRejectionReasonsRx(): Observable<Map<String, String>>

    @POST("v3/proposals/GetProposalDataAsync")
    fun getProposalListAsyncRx(@Body filter: ProposalFilterRemote): Observable<List<ProposalRemote>>

    /**
     * The status string becomes the last path segment after URL encoding, so proposal 12 with
     * status approve gives PUT /proposals/12/approve.
     */
    @PUT("/proposals/{proposalId}/{status}")
    fun putProposalStatusRx(
        @Path("proposalId") proposalId: Int,
        @Path("status") status: String,
        @Body statusRequest: PutProposalStatusRequestDTO
    ): Completable

    /**
     * The reply is returned unparsed as a ResponseBody, and the caller reads and closes it.
     */
    @GET("/proposals/{proposalId}/validate")
    fun validateProposalRx(@Path("proposalId") proposalId: Int): Observable<ResponseBody>

    @GET("/v3/proposals/{proposalId}/recipients")
    fun getProposalRecipientListRx(@Path("proposalId") proposalId: Int): Observable<List<RecipientDTO>>

    @GET("v3/proposals/GetProposalAttachmentsAsync")
    fun getProposalAttachmentListRx(@Query("proposalId") proposalId: Int): Observable<List<AttachmentDTO>>

    @GET("v3/proposals/GetProposalsAssociatedWithWorkOrderAsync")
    fun getProposalsAssociatedWithWorkOrderRx(@Query("trackingNumber") trackingNumber: Int?): Observable<List<ProposalForWODTO>>

    @GET("/proposals/{proposalId}/users")
    fun getProposalAssignUsersRx(@Path("proposalId") proposalId: Int): Observable<List<UserInfoDTO>>

    /**
     * Response<Void?> exposes the status code without parsing a body. HTTP errors arrive as a
     * Response value rather than through onError.
     */
    @PUT("/proposals/{proposalId}/assignUser")
    fun putProposalAssignUserRx(
        @Path("proposalId") proposalId: Int,
        @Body statusRequest: PutAssignUserRequestDTO
    ): Observable<Response<Void?>>

    /**
     * The work order id is a bare Int and forms the whole request body, serialized by the
     * configured converter.
     */
    @PUT("/proposals/{proposalId}/assignWO")
    fun putProposalAssingWorkOrderRx(
        @Path("proposalId") proposalId: Int,
        @Body workOrderId: Int
    ): Observable<Response<Void?>>

    @PUT("/proposals/{proposalId}/escalate")
    fun putProposalEscalateRx(@Path("proposalId") proposalId: Int, @Body statusRequest: EscalateDTO): Completable

    /**
     * The RFP ids are sent as the POST body, and the reply lists the matching proposals.
     */
    @POST("/rfps/GetProposalByRfpIdAsync")
    fun getRfpProposalsRx(@Body rfpIds: List<Int>): Observable<List<RfpRemote>>

    /**
     * Registers this device as an SSO client with the invitation key the user entered.
     */
    @POST("/sso/clients/register")
    fun registerSSOClient(@Body dto: RegisterSsoClientDTO): Observable<Unit>

    /**
     * The reply is a map whose values may be null, so callers must check each entry.
     */
    @GET("/eula/agreement")
    fun getEulaAgreement(): Observable<HashMap<String, String?>>

    /**
     * Takes no body; the converter reads the reply as a String.
     */
    @POST("/eula/accept")
    fun acceptEulaAgreement(): Observable<String>

    /**
     * Scoped to the current subscriber through the fixed /subscribers/current path, so no id is
     * passed.
     */
    @GET("/subscribers/current/subsidiaries")
    fun getSubsidiaryList(): Observable<List<SubsidiaryDTO>>
}
