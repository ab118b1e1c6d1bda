package com.dalnotec.scsdk.data.remote.retrofit

import com.dalnotec.network.timeout.Timeout
import com.dalnotec.scsdk.data.dto.PutValueDTO
import com.dalnotec.scsdk.data.dto.ReassignReasonDTO
import com.dalnotec.scsdk.data.dto.ReassignRequestDTO
import com.dalnotec.scsdk.data.dto.RecipientDTO
import com.dalnotec.scsdk.data.dto.ServiceRequestInfoDTO
import com.dalnotec.scsdk.data.dto.WorkOrderCreatorDTO
import com.dalnotec.scsdk.data.dto.asset.AssetFilterNetworkRemote
import com.dalnotec.scsdk.data.dto.asset.AssetsDTO
import com.dalnotec.scsdk.data.dto.asset.AssociateAssetBodyDTO
import com.dalnotec.scsdk.data.dto.asset.WorkOrderAssetValidationStatusRemoteParams
import com.dalnotec.scsdk.data.dto.asset.WorkOrderAssetsValidationStatusRemote
import com.dalnotec.scsdk.data.dto.assetatachment.AssetAttachmentsDTO
import com.dalnotec.scsdk.data.dto.assetatachment.AssetAttachmentsRequestDTO
import com.dalnotec.scsdk.data.dto.assetchangelog.AssetChangeLogDTO
import com.dalnotec.scsdk.data.dto.assetswithgroup.AssetsWithGroupDTO
import com.dalnotec.scsdk.data.dto.assetswithgroup.AssetsWithGroupsRequest
import com.dalnotec.scsdk.data.dto.assettypegroup.AssetTypeGroupDTO
import com.dalnotec.scsdk.data.dto.attachment.AttachmentDTO
import com.dalnotec.scsdk.data.dto.attachment.AttachmentListDTO
import com.dalnotec.scsdk.data.dto.category.CategoryDTO
import com.dalnotec.scsdk.data.dto.category.CategoryGLCodeDTO
import com.dalnotec.scsdk.data.dto.category.CategoryPutDTO
import com.dalnotec.scsdk.data.dto.feedback.ReviewListDTO
import com.dalnotec.scsdk.data.dto.feedback.WorkOrderForReviewDTO
import com.dalnotec.scsdk.data.dto.issue.AssetIssueDTO
import com.dalnotec.scsdk.data.dto.issue.GlobalFieldsDTO
import com.dalnotec.scsdk.data.dto.issue.IssueAreaListDTO
import com.dalnotec.scsdk.data.dto.issue.IssueAssetTypeListDTO
import com.dalnotec.scsdk.data.dto.issue.IssueFieldDTO
import com.dalnotec.scsdk.data.dto.issue.IssueProblemCodeListDTO
import com.dalnotec.scsdk.data.dto.issue.IssueProblemTypeListDTO
import com.dalnotec.scsdk.data.dto.issue.IssueSolvedDTO
import com.dalnotec.scsdk.data.dto.managedasset.AssetAttachRemote
import com.dalnotec.scsdk.data.dto.managedasset.AssetFilterRemoteParams
import com.dalnotec.scsdk.data.dto.managedasset.AssetHistoryRemote
import com.dalnotec.scsdk.data.dto.managedasset.AssetMeterReadingsRemote
import com.dalnotec.scsdk.data.dto.managedasset.AssetTypeAttributeRemote
import com.dalnotec.scsdk.data.dto.managedasset.AssetTypeMeterRemote
import com.dalnotec.scsdk.data.dto.managedasset.AssetTypeRemote
import com.dalnotec.scsdk.data.dto.managedasset.AssetsLeakRecordRemote
import com.dalnotec.scsdk.data.dto.managedasset.AssetsNetworkRemote
import com.dalnotec.scsdk.data.dto.managedasset.BrandRemote
import com.dalnotec.scsdk.data.dto.managedasset.CreateAssetMeterReadingsRemote
import com.dalnotec.scsdk.data.dto.managedasset.ManufacturerRemote
import com.dalnotec.scsdk.data.dto.managedasset.RemoveAssetsRemoteParams
import com.dalnotec.scsdk.data.dto.managedasset.SetupAssetsRemoteParams
import com.dalnotec.scsdk.data.dto.managedasset.TradeRemote
import com.dalnotec.scsdk.data.dto.managedasset.UpdateAssetMeterReadingRemote
import com.dalnotec.scsdk.data.dto.managedasset.WorkOrderAreaRemote
import com.dalnotec.scsdk.data.dto.managedasset.asset.AssetRemote
import com.dalnotec.scsdk.data.dto.managedasset.asset.CreateAssetRemote
import com.dalnotec.scsdk.data.dto.managedasset.base.PagedItemsRemote
import com.dalnotec.scsdk.data.dto.managedasset.location.LocationItemRemote
import com.dalnotec.scsdk.data.dto.managedasset.params.AssetAttachRemoteParams
import com.dalnotec.scsdk.data.dto.managedasset.params.AssetRecordRemoteParams
import com.dalnotec.scsdk.data.dto.managedasset.params.AssetRemoteParams
import com.dalnotec.scsdk.data.dto.managedasset.params.AssetTypesRemoteParams
import com.dalnotec.scsdk.data.dto.managedasset.params.LocationFilterRemoteParams
import com.dalnotec.scsdk.data.dto.managedasset.refrigeration.RefrigerantChargeDescriptionRemote
import com.dalnotec.scsdk.data.dto.managedasset.refrigeration.RefrigerantRackConnectionsRemote
import com.dalnotec.scsdk.data.dto.managedasset.refrigeration.RefrigerantSettingsRemote
import com.dalnotec.scsdk.data.dto.managedasset.refrigeration.RefrigerantTypeRemote
import com.dalnotec.scsdk.data.dto.managedasset.refrigeration.RefrigerantUsageTypeRemote
import com.dalnotec.scsdk.data.dto.managedasset.refrigeration.RefrigerationRackTypeRemote
import com.dalnotec.scsdk.data.dto.managedasset.refrigeration.params.ConnectAssetToRackRemoteParams
import com.dalnotec.scsdk.data.dto.managedasset.refrigeration.params.RackConnectionRemoteParams
import com.dalnotec.scsdk.data.dto.managedasset.refrigeration.params.RefrigerantDetailsRemoteParams
import com.dalnotec.scsdk.data.dto.managedasset.validation.UnableToScanReasonRemote
import com.dalnotec.scsdk.data.dto.managedasset.validation.UnableToValidateReasonRemote
import com.dalnotec.scsdk.data.dto.managedasset.validation.ValidationRulesRemote
import com.dalnotec.scsdk.data.dto.notifications.NotificationIdDTO
import com.dalnotec.scsdk.data.dto.notifications.NotificationSubscriptionDTO
import com.dalnotec.scsdk.data.dto.priority.PriorityDTO
import com.dalnotec.scsdk.data.dto.priority.PriorityPutDTO
import com.dalnotec.scsdk.data.dto.priority.PriorityResponseDTO
import com.dalnotec.scsdk.data.dto.proposal.EscalateDTO
import com.dalnotec.scsdk.data.dto.proposal.ProposalFilterRemote
import com.dalnotec.scsdk.data.dto.proposal.ProposalRemote
import com.dalnotec.scsdk.data.dto.proposal.PutAssignUserRequestDTO
import com.dalnotec.scsdk.data.dto.proposal.PutProposalStatusRequestDTO
import com.dalnotec.scsdk.data.dto.proposal.RfpRemote
import com.dalnotec.scsdk.data.dto.proposal.legacy.ODataProposalListDTO
import com.dalnotec.scsdk.data.dto.provider.ODataProviderListDTO
import com.dalnotec.scsdk.data.dto.provider.ProviderDTO
import com.dalnotec.scsdk.data.dto.provider.ProviderListDTO
import com.dalnotec.scsdk.data.dto.status.StatusDTO
import com.dalnotec.scsdk.data.dto.user.UserInfoDTO
import com.dalnotec.scsdk.data.dto.weather.WeatherTypeDTO
import com.dalnotec.scsdk.data.dto.workorder.ODataWorkOrderListDTO
import com.dalnotec.scsdk.data.dto.workorder.WorkActivitiesRemote
import com.dalnotec.scsdk.data.dto.workorder.WorkOrderAttachmentResponseDTO
import com.dalnotec.scsdk.data.dto.workorder.WorkOrderCreateResponseDTO
import com.dalnotec.scsdk.data.dto.workorder.WorkOrderDTO
import com.dalnotec.scsdk.domain.models.weather.UpdateRequestNetwork

import java.util.concurrent.TimeUnit

import okhttp3.MultipartBody
import okhttp3.RequestBody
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

/**
 * Retrofit service interface for the SDK's REST and OData calls. Every method is suspend, so a
 * non-2xx reply throws an HttpException in the calling coroutine. A method typed as a DTO
 * therefore never returns an error body. The one exception is getProposalCategoryList, which
 * returns Response<ResponseBody> and hands status and body back unparsed.
 */
interface ScService {

    @GET("/locations/{storeId}/trades")
    suspend fun getTradeListForStore(@Path("storeId") storeId: Int): List<TradeRemote>

    @GET("/subscribers/current/storedashboards/current/issuelist/areas")
    suspend fun getIssueAreaList(@Query("locationId") storeId: Int, @Query("setupId") dashboardId: Int?): IssueAreaListDTO

    @GET("/subscribers/current/storedashboards/current/issuelist/areas/{areaId}/problemtypes")
    suspend fun getIssueProblemTypeList(@Path("areaId") areaId: Int, @Query("locationId") storeId: Int, @Query("setupId") dashboardId: Int?): IssueProblemTypeListDTO

    @GET("/subscribers/current/storedashboards/current/issuelist/areas/{areaId}/equipmenttypes")
    suspend fun getIssueAssetTypeList(@Path("areaId") areaId: Int,
                                      @Query("problemtype") problemType: String,
                                      @Query("locationId") storeId: Int,
                                      @Query("setupId") dashboardId: Int?): IssueAssetTypeListDTO

    @GET("/subscribers/current/storedashboards/current/issuelist/areas/{areaId}/problemcodes")
    suspend fun getIssueProblemCodeList(@Path("areaId") areaId: Int,
                                        @Query("problemtype") problemType: String,
                                        @Query("equipmenttype") assetType: String,
                                        @Query("locationId") storeId: Int,
                                        @Query("setupId") setupId: Int?): IssueProblemCodeListDTO

    @GET("/v3/api/subscribers/{subscriberId}/storedashboards/issuelist/items")
    suspend fun getIssueListItemsByAssetType(@Path("subscriberId") subscriberId: Int,
                                             @Query("equipmentType") assetType: String,
                                             @Query("locationId") locationId: Int? = null,
                                             @Query("setupId") setupId: Int? = null): List<AssetIssueDTO>

    @GET("/subscribers/current/servicerequest/info")
    suspend fun getServiceRequestInfo(@Query("locationId") storeId: Int,
                                      @Query("areaName") areaName: String,
                                      @Query("problemType") problemType: String,
                                      @Query("equipmentType") assetType: String,
                                      @Query("problemCode") problemCode: String,
                                      @Query("callDate") callDate: String,
                                      @Query("setupId") dashboardId: Int?): ServiceRequestInfoDTO

    @GET("/subscribers/current/servicerequest/providers")
    suspend fun getProviderList(@Query("locationId") storeId: Int,
                                @Query("trade") trade: String,
                                @Query("equipmentId") assetId: Int?): ProviderListDTO

    /**
     * The fixed $select and $expand live in the path template, so Retrofit appends $filter after
     * them as one more query parameter. The $ is escaped only for Kotlin string templates. With
     * encoded = false, Retrofit percent-encodes the filter text, so callers pass raw OData syntax,
     * not pre-encoded text.
     */
    @GET("/odata/locations({locationId})/providers/Service.GetLast(days={days})?\$select=Id,Name,Zip,State,City,Phone,Email,ReviewsInfo,MyProviderReview,AnyMyReviews&\$expand=MyProviderReview")
    suspend fun getProviderListForLocation(@Path("locationId") storeId: Int,
                                           @Path("days") days: Int,
                                           @Query(value = "\$filter", encoded = false) filter: String?): ODataProviderListDTO

    /**
     * The $select and $expand are baked into the template, like the provider list above. Adding a
     * field to ProviderDTO does nothing unless it is also listed in this $select.
     */
    @GET("/odata/detailedProviders/Service.Get(providerId={providerId})?\$select=Id,Name,Zip,State,City,Email,ReviewsInfo,MyProviderReview&\$expand=MyProviderReview")
    suspend fun getProviderById(@Path("providerId") providerId: Int): ProviderDTO

    /**
     * The expand string is sent as $expand. An empty string still sends "$expand=" with no value.
     */
    @GET("/odata/workorders({workorderId})")
    suspend fun getWorkOrderById(@Path("workorderId") workorderId: Int,
                                 @Query("\$expand") expand: String): WorkOrderDTO

    /**
     * Recalls and duplicates take the same parameters and differ only in the OData function they
     * call. skip and top are non-null here, so every call pages explicitly. For example, skip = 20
     * and top = 10 returns items 21 to 30 in orderby order.
     */
    @GET("/odata/locations({storeId})/workorders/Service.GetRecalls")
    suspend fun getWorkOrderRecallList(@Path("storeId") storeId: Int,
                               @Query("Trade") trade: String,
                               @Query("ProblemType") problemType: String,
                               @Query("Equipment") assetType: String,
                               @Query("ProblemCode") problemCode: String,
                               @Query("\$select") select: String,
                               @Query("\$expand") expand: String,
                               @Query("\$skip") skip: Int,
                               @Query("\$top") top: Int,
                               @Query("\$orderby") orderby: String): ODataWorkOrderListDTO

    /**
     * Same contract as getWorkOrderRecallList. Keep the two signatures in step, since callers are
     * likely to build both queries from the same inputs.
     */
    @GET("/odata/locations({storeId})/workorders/Service.GetDuplicates")
    suspend fun getWorkOrderDuplicateList(@Path("storeId") storeId: Int,
                                         @Query("Trade") trade: String,
                                         @Query("ProblemType") problemType: String,
                                         @Query("Equipment") assetType: String,
                                         @Query("ProblemCode") problemCode: String,
                                         @Query("\$select") select: String,
                                         @Query("\$expand") expand: String,
                                         @Query("\$skip") skip: Int,
                                         @Query("\$top") top: Int,
                                         @Query("\$orderby") orderby: String): ODataWorkOrderListDTO

    /**
     * This shares the /workorders path with getWorkOrdersByNumber. The two differ only in which
     * query key is sent, PurchaseNumber or number.
     */
    @GET("/workorders")
    suspend fun getWorkOrderListByPurchaseNumber(@Query("PurchaseNumber") purchaseNumber: String): List<WorkOrderDTO>

    @GET("/locations/{locationId}/workorders/priorities")
    suspend fun getPriorityListByLocation(@Path("locationId") locationId: Int): List<PriorityResponseDTO>

    @GET("/workorders/priorities")
    suspend fun getPriorities(): List<PriorityDTO>

    /**
     * The plain Int return means the response body has to be a bare JSON number, not an object.
     */
    @GET("/feedbacks/workorders/count")
    suspend fun getGlobalReviewCount(): Int

    @GET("/feedbacks/workorders")
    suspend fun getWorkOrderListForReview(@Query("locationId") storeId: Int,
                                          @Query("orderByField") orderByField: String?,
                                          @Query("orderDirection") orderDirection: String?): List<WorkOrderForReviewDTO>

    /**
     * Retrofit repeats a List query parameter once per element. For example, [5, 7] becomes
     * workOrdersIds=5&workOrdersIds=7. An empty list sends no parameter at all.
     */
    @GET("/feedbacks/byWorkorders")
    suspend fun getWorkOrderReviewList(@Query("workOrdersIds") workorderIds: List<Int>): ReviewListDTO

    /**
     * Retrofit leaves out null query parameters, so passing null for locationId or trade drops
     * that filter instead of sending an empty value.
     */
    @GET("/categories/glcodes")
    suspend fun getGLCodeByLocationTrade(@Query("locationId") location: Int?,
                                         @Query("trade") trade: String?): List<CategoryGLCodeDTO>

    /**
     * This path is the same one getTradeListForStore uses. The only difference is the optional
     * subscriberId, which is left out when null.
     */
    @GET("/locations/{storeId}/trades")
    suspend fun getTradeList(@Path("storeId") storeId: Int,
                             @Query("subscriberId") subscriberId: Int? = null): List<TradeRemote>

    /**
     * This overload takes no arguments and lists trades without a store scope.
     */
    @GET("/trades")
    suspend fun getTradeList(): List<TradeRemote>

    @GET("/workorders/categories")
    suspend fun getCategories(): List<CategoryDTO>

    @GET("/providers/getbytrade")
    suspend fun getProviderListByTrade(@Query("trade") trade: String): List<ProviderDTO>

    @GET("/workorders/statuses")
    suspend fun getStatusList(): List<StatusDTO>

    @POST("/workorders")
    suspend fun postWorkOrder(@Body workOrderCreator: WorkOrderCreatorDTO): WorkOrderCreateResponseDTO

    /**
     * No return type is declared, so the response body is ignored. Only the HTTP status decides
     * success.
     */
    @POST("/workorders/solvedissue")
    suspend fun postSolvedIssue(@Body issueSolved: IssueSolvedDTO)

    @GET("/issuelist/globalfields")
    suspend fun getGlobalFields(@Query("subscriberId") subscriberId: Int,
                                @Query("locationId") locationId: Int,
                                @Query("setupId") setupId: Int): GlobalFieldsDTO

    @GET("/issuelist/field")
    suspend fun getField(@Query("id") id: String,
                         @Query("setupId") setupId: Int?): IssueFieldDTO

    @PUT("/workorders/{workOrderId}/priority")
    suspend fun putWorkOrderPriority(@Path("workOrderId") workOrderId: Int,
                                     @Body value: PriorityPutDTO)

    @PUT("/workorders/{workOrderId}/category")
    suspend fun putWorkOrderCategory(@Path("workOrderId") workOrderId: Int,
                                     @Body value: CategoryPutDTO)

    @PUT("/workorders/{workOrderId}/ponumber")
    suspend fun putWorkOrderPurchasNumber(@Path("workOrderId") workOrderId: Int,
                                          @Body value: PutValueDTO)

    @PUT("/workorders/{workOrderId}/reassign")
    suspend fun putWorkOrderReassign(@Path("workOrderId") workOrderId: Int,
                                     @Body value: ReassignRequestDTO)

    @PUT("/workorders/{workOrderId}/scheduledate")
    suspend fun putWorkOrderScheduleDate(@Path("workOrderId") workOrderId: Int,
                                         @Body value: PutValueDTO)

    @GET("/workorders/{workOrderId}/reassign/reasons")
    suspend fun getReassignReasonList(@Path("workOrderId") workOrderId: Int): List<ReassignReasonDTO>

    @POST("/workorders/{workOrderId}/attachments")
    @Multipart
    suspend fun postWorkOrderAttachment(@Path("workOrderId") workOrderId: Int,
                                        @Part file: MultipartBody.Part): WorkOrderAttachmentResponseDTO

    @POST("/workorders/{workorderId}/notes/{noteId}/attachments")
    @Multipart
    suspend fun postWorkOrderNoteAttachment(@Path("workorderId") workOrderId: Int,
                                            @Path("noteId") noteId: Int,
                                            @Part file: MultipartBody.Part)

    /**
     * The "v5" prefix and the "WorkOrders" casing are part of the route, so keep them as written.
     */
    @GET("/v5/WorkOrders/{workorderId}/workactivities")
    suspend fun getWorkActivities(@Path("workorderId") workOrderId: Int): WorkActivitiesRemote
    @GET("/weather/eventTypes")
    suspend fun getWeatherTypes(@Query("subscriberId") subId: Int? = null): List<WeatherTypeDTO>
    /**
     * A null subId is left out of the query. The weather type itself goes in the JSON body.
     */
    @PUT("/workorders/{workorderId}/weatherTypeId")
    suspend fun updateWeatherType(
        @Path("workorderId") woId: Int,
        @Body updateRequest: UpdateRequestNetwork,
        @Query("subscriberId") subId: Int? = null
    )
    /**
     * Unlike the other weather calls, subscriberId is required here, so it is always sent.
     */
    @GET("/workorders/{workorderId}/weatherEvent")
    suspend fun getWorkOrderWeatherType(
        @Path("workorderId") workOrderId: Int,
        @Query("subscriberId") subscriberId: Int
        ): WeatherTypeDTO

    @POST("/locations/{locationId}/subscribe")
    suspend fun notificationSubscribe(@Path("locationId") storeId: Int,
                                      @Body notificationSubscriptionDTO: NotificationSubscriptionDTO): NotificationIdDTO

    @GET("/v5/WorkOrders/{workOrderId}/attachments")
    suspend fun getWorkOrderAttachmentList(@Path("workOrderId") workOrderId: Int): AttachmentListDTO

    @GET("/workorders")
    suspend fun getWorkOrdersByNumber(@Query("number") number: String): List<WorkOrderDTO>

    /**
     * This is a POST used as a query. The filter travels in the body, not in query parameters.
     */
    @POST("/AssetTypes/GetAssetTypesByLocation")
    suspend fun getAssetTypesByLocation(@Body params: AssetTypesRemoteParams): List<AssetTypeRemote>

    /**
     * These two overloads point at the same endpoint and differ only in the case of "v1" and in
     * their body and response types. Kotlin picks one by the argument type. Whether the server
     * treats the two paths as equal depends on its routing.
     */
    @POST("/v3/assets/getfilteredassetsv1")
    suspend fun findAssets(@Body filter: AssetFilterRemoteParams): AssetsNetworkRemote

    /**
     * This variant maps to AssetsDTO. Choose it by passing an AssetFilterNetworkRemote.
     */
    @POST("/v3/assets/getfilteredassetsV1")
    suspend fun findAssets(@Body filter: AssetFilterNetworkRemote): AssetsDTO

    /**
     * A null assetTypeBrandsOnly leaves the flag out, so the server applies its own default.
     */
    @GET("/assets/v3/Brands")
    suspend fun getBrandsByAssetType(@Query("assetTypeId") assetTypeId: Int,
                                     @Query("assetTypeBrandsOnly") assetTypeBrandsOnly: Boolean?): List<BrandRemote>

    @POST("/assets/workorders/removeassets")
    suspend fun removeAssets(@Body value: RemoveAssetsRemoteParams)

    @PUT("/assets/workorders/setupassets")
    suspend fun putSetupAssets(@Body value: SetupAssetsRemoteParams)

    @PUT("/assets/workorders/{workorderId}/attach")
    suspend fun updateWoAsset(@Path("workorderId") workOrderId: Int,
                              @Body value: AssetAttachRemoteParams): AssetAttachRemote

    @POST("/v3/assets/getfilteredassetleaks")
    suspend fun assetLeakRecord(@Body filter: AssetFilterRemoteParams): AssetsLeakRecordRemote

    @GET("/assets/{assetid}/assetwohistory")
    suspend fun getAssetChangeLog(@Path("assetid") assetId: Int): List<AssetChangeLogDTO>

    @POST("/assets/searchassetsByGroupId")
    suspend fun searchAssetsByGroupId(@Body value: AssetsWithGroupsRequest): List<AssetsWithGroupDTO>

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path. The
     * routes that start with "/" resolve against the host root instead. The "asettypes" spelling
     * is part of the route.
     */
    @GET("AssetTypes/asettypes/AssetTypesForCreate")
    suspend fun getAssetTypesWithCreatePermission(
        @Query("tradeId") tradeId: Int,
    ): List<AssetTypeRemote>

    @GET("/v3/assets/CanEditAsset")
    suspend fun canEditAsset(): Boolean

    @PUT("/v3/assets/updateAssetLocation")
    @Headers("Content-Type: application/json")
    suspend fun updateAssetLocation(
        @Query("assetId") assetId: Int,
        @Query("locationId") locationId: Int,
    )

    @GET("/proposals/{proposalId}/users")
    suspend fun getProposalAssignUsers(@Path("proposalId") proposalId: Int): List<UserInfoDTO>

    @GET("/v3/proposals/{proposalId}/recipients")
    suspend fun getProposalRecipientList(@Path("proposalId") proposalId: Int): List<RecipientDTO>

    @GET("/proposals/ApprovalReasons")
    suspend fun getProposalApprovalReasons(
        @Query("Trade") trade: String,
        @Query("Category") category: String
    ): List<String>

    @GET("/proposals/AssignReasons")
    suspend fun getProposalAssignReasons(
        @Query("Trade") trade: String,
        @Query("Category") category: String
    ): List<String>

    /**
     * The response is decoded as a map from reason key to display text, so the body has to be a
     * JSON object.
     */
    @GET("/proposals/RejectionReasons")
    suspend fun getProposalRejectionReasons(): Map<String, String>

    /**
     * Like 344, this path is relative, so it resolves against the base URL path and not the host
     * root.
     */
    @POST("v3/proposals/GetProposalDataAsync")
    suspend fun getProposalList(@Body filter: ProposalFilterRemote): List<ProposalRemote>

    /**
     * skip and top are nullable here. Passing null drops $skip or $top, which leaves the server's
     * default page size in charge.
     */
    @GET("/odata/proposals")
    suspend fun getProposalListOdata(
        @Query("\$select") select: String?,
        @Query("\$expand") expand: String,
        @Query("\$orderby") orderBy: String?,
        @Query("\$skip") skip: Int?,
        @Query("\$top") top: Int?,
        @Query("\$filter") filter: String
    ): ODataProposalListDTO

    /**
     * The raw Response is returned, so the caller must check isSuccessful and close or consume the
     * ResponseBody. Retrofit throws nothing on error status for this method.
     */
    @GET("v3/proposals/GetProposalCategoriesAsync")
    suspend fun getProposalCategoryList(@Query("proposalId") proposalId: Int): Response<ResponseBody>

    @GET("v3/proposals/GetProposalAttachmentsAsync")
    suspend fun getProposalAttachmentList(@Query("proposalId") proposalId: Int): List<AttachmentDTO>

    @GET("/proposals/{proposalId}/validate")
    suspend fun validateProposal(@Path("proposalId") proposalId: Int)

    @PUT("/proposals/{proposalId}/assignUser")
    suspend fun putProposalAssignUser(
        @Path("proposalId") proposalId: Int,
        @Body statusRequest: PutAssignUserRequestDTO
    )

    /**
     * The status string goes straight into the URL path, so its value picks the target endpoint.
     * Retrofit URL-encodes path values by default, so a slash in status is escaped instead of
     * adding a segment.
     */
    @PUT("/proposals/{proposalId}/{status}")
    suspend fun putProposalStatus(
        @Path("proposalId") proposalId: Int,
        @Path("status") status: String,
        @Body statusRequest: PutProposalStatusRequestDTO
    )

    /**
     * A bare Int is sent as the whole body, so the configured converter serializes it as a JSON
     * number.
     */
    @PUT("/proposals/{proposalId}/assignWO")
    suspend fun putProposalAssingWorkOrder(
        @Path("proposalId") proposalId: Int,
        @Body workOrderId: Int
    )

    @PUT("/proposals/{proposalId}/escalate")
    suspend fun putProposalEscalate(
        @Path("proposalId") proposalId: Int,
        @Body statusRequest: EscalateDTO
    )

    /**
     * The body is a JSON array of ids.
     */
    @POST("/rfps/GetProposalByRfpIdAsync")
    suspend fun getRfpProposals(@Body rfpIds: List<Int>): List<RfpRemote>

    @POST("/assets/AssociateAssetCode")
    suspend fun postAssociateAssetIdToCode(
        @Body associateAssetBody: AssociateAssetBodyDTO
    ): Boolean

    @POST("/v3/assets/getPrimaryAttachmentsForAssetList_v1")
    suspend fun getPrimaryAttachmentsByAssetIds_v1(
        @Body value: AssetAttachmentsRequestDTO
    ): List<AssetAttachmentsDTO>

    /**
     * The custom Timeout annotation asks for 180 seconds on this upload. It only takes effect if
     * the network layer reads it. Group attachments can be large.
     */
    @Multipart
    @Timeout(unit = TimeUnit.SECONDS, value = 180L)
    @POST("/v3/AssetTypes/assets/{assetGroupId}/groupattachments")
    suspend fun postGroupAttachments(
        @Path("assetGroupId") assetGroupId: Int,
        @Part file: MultipartBody.Part
    ): List<AssetTypeGroupDTO>

    /**
     * The optional RequestBody part is named AddAttachmentsRequest. When it is null, Retrofit
     * leaves out that part and sends only the file. isDefault travels as a query parameter, not as
     * a part.
     */
    @Multipart
    @POST("/v3/assets/{assetId}/attachments")
    suspend fun postAssetAttachment(
        @Path("assetId") assetId: Int,
        @Part file: MultipartBody.Part,
        @Part("AddAttachmentsRequest") params: RequestBody? = null,
        @Query("isDefault") isDefault: Boolean
    ): List<AssetAttachmentsDTO>

    @GET("/v3/refrigeranttracking/{locationId}/GetRefrigerantSettings")
    suspend fun getRefrigerantSettings(
        @Path("locationId") locationId: Int
    ): RefrigerantSettingsRemote

    @GET("/v3/refrigeranttracking/{assetTypeId}/getRefrigerantUseTypes")
    suspend fun getRefrigerantUseTypes(
        @Path("assetTypeId") assetTypeId: Int
    ): List<RefrigerantUsageTypeRemote>

    @GET("/v3/refrigeranttracking/RefrigerantTypes")
    suspend fun getRefrigerantTypes(
        @Query("subscriberId") subscriberId: Int
    ): List<RefrigerantTypeRemote>

    @GET("/v3/refrigeranttracking/ChargeDescriptions")
    suspend fun getChargeDescriptions(): List<RefrigerantChargeDescriptionRemote>

    @POST("/v3/refrigeranttracking/SaveRefrigerationDetails")
    suspend fun saveRefrigerantDetails(
        @Body refrigerantDetailsRemoteParams: RefrigerantDetailsRemoteParams
    )

    /**
     * This POST to the refrigeranttracking root reads rack connections. The connectAssetToRack
     * call writes to the /rack sub-route.
     */
    @POST("/v3/refrigeranttracking")
    suspend fun getRackConnections(
        @Body rackConnectionParamsRemote: RackConnectionRemoteParams
    ): RefrigerantRackConnectionsRemote

    @POST("/v3/refrigeranttracking/rack")
    suspend fun connectAssetToRack(
        @Body connectAssetToRackRemoteParams: ConnectAssetToRackRemoteParams
    )

    @GET("/v3/refrigeranttracking/GetRackTypeListItems")
    suspend fun getRefrigerationRackTypes(): List<RefrigerationRackTypeRemote>

    @POST("/v3/assets")
    suspend fun createAsset(
        @Body assetParams: AssetRemoteParams
    ): CreateAssetRemote

    @GET("/AssetTypes")
    suspend fun getAssetTypeList(): List<AssetTypeRemote>

    @GET("/AssetTypes/GetAssetTypeAttributes/{assetTypeId}")
    suspend fun getAssetTypeAttributes(
        @Path("assetTypeId") id: Int
    ): List<AssetTypeAttributeRemote>

    @GET("/assets/Brands")
    suspend fun getBrands(): List<BrandRemote>

    @GET("/v3/assets/Manufacturer")
    suspend fun getManufacturer(
        @Query("manufacturerId") manufacturerId: Int
    ): ManufacturerRemote

    @GET("/AssetTypes/AssetTypeMeter/{assetTypeMeterId}")
    suspend fun getAssetTypeMeter(
        @Path("assetTypeMeterId") assetTypeMeterId: Int
    ): AssetTypeMeterRemote

    @GET("/AssetTypes/AssetTypeMeters/{assetTypeId}")
    suspend fun getAssetTypeMeters(
        @Path("assetTypeId") assetTypeId: Int
    ): List<AssetTypeMeterRemote>

    @GET("/v3/AssetTypes/GetAssetTypeGroups")
    suspend fun getAssetTypeGroups(
        @Query("subscriberId") subscriberId: Int
    ): List<AssetTypeGroupDTO>

    /**
     * When lastMeterReadingValuesOnly is true, the query asks for only the latest reading values
     * instead of full history.
     */
    @GET("/assets/AssetMeterReadings/{assetId}")
    suspend fun getAssetMeterReadings(
        @Path("assetId") assetId: Int,
        @Query("lastMeterReadingValuesOnly") lastMeterReadingValuesOnly: Boolean
    ): List<AssetMeterReadingsRemote>

    /**
     * These are bulk calls. One list goes in one request, and the result is the list of resulting
     * readings.
     */
    @PUT("/assets/UpdateAssetMeterReadingsBulk")
    suspend fun updateAssetMeterReadings(
        @Body assetMeterReadingsRemotes: List<UpdateAssetMeterReadingRemote>
    ): List<AssetMeterReadingsRemote>

    @POST("/assets/CreateAssetMeterReadingsBulk")
    suspend fun createAssetMeterReadings(
        @Body assetMeterReadingsRemotes: List<CreateAssetMeterReadingsRemote>
    ): List<AssetMeterReadingsRemote>

    @GET("/v3/assets/UnableToValidateReasons")
    suspend fun getUnableToValidateReasons(): List<UnableToValidateReasonRemote>

    /**
     * A null subscriberId is left out of the query.
     */
    @GET("/v3/assets/UnableToScanReasons")
    suspend fun getUnableToScanReasons(
        @Query("subscriberId") subscriberId: Int?
    ): List<UnableToScanReasonRemote>

    @GET("/v3/assets/WorkorderAreas/{subscriberId}")
    suspend fun getWorkOrderAreas(
        @Path("subscriberId") subscriberId: Int
    ): List<WorkOrderAreaRemote>

    @GET("/v3/assets/{subscriberId}/ValidationRules")
    suspend fun getValidationRules(@Path("subscriberId") subscriberId: Int): ValidationRulesRemote

    @POST("/v3/assets/GetValidationStatusesForMultipleWorkOrders")
    suspend fun getValidationStatusesForMultipleWorkOrders(
        @Body params: WorkOrderAssetValidationStatusRemoteParams
    ): List<WorkOrderAssetsValidationStatusRemote>

    @GET("/v3/assets/{assetId}")
    suspend fun getAssetById(
        @Path("assetId") assetId: Int
    ): AssetRemote

    @GET("/v3/assets/{assetId}/attachments")
    suspend fun getAssetAttachments(
        @Path("assetId") assetId: Int,
        @Query("providerId") providerId: Int? = null
    ): List<AssetAttachmentsDTO>

    @PUT("/v3/assets")
    suspend fun editAsset(@Body assetParams: AssetRemoteParams)

    @GET("/v3/assets/{assetId}/assetwohistory")
    suspend fun getAssetHistory(@Path("assetId") assetId: Int): List<AssetHistoryRemote>

    /**
     * The result is wrapped in the generic paging type, so page data and items arrive together.
     */
    @POST("/locations/v2/filter")
    suspend fun filterLocations(@Body filter: LocationFilterRemoteParams): PagedItemsRemote<LocationItemRemote>

    /**
     * The Boolean body has to be a bare JSON true or false.
     */
    @POST("/assets/RecordScannedAsset")
    suspend fun recordScannedAsset(@Body value: AssetRecordRemoteParams): Boolean

    /**
     * The agreement is decoded as a map of strings, so the body has to be a flat JSON object with
     * string values.
     */
    @GET("/eula/agreement")
    suspend fun getEulaAgreement(): Map<String, String>

    /**
     * This POST has no body, and the response is read as a String. Whether a scalar converter or a
     * JSON one handles it depends on the converters registered for this service.
     */
    @POST("/eula/accept")
    suspend fun acceptEulaAgreement(): String
}
