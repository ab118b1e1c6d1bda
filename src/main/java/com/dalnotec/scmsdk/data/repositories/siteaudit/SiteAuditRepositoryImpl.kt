/*
 * Implements the site audit repository on top of a local site audit store, a remote site audit
 * source, a work order source and a provider source, with many mappers converting between API
 * models, stored rows and request params. An audit is built locally from a server root (a new
 * template, an open audit or a completed audit) and then edited through its check lists, check
 * items, comments and work order templates. The posting methods first turn pending work order
 * templates into work orders and then send the whole tree. Attachment uploads run in chunks of
 * parallel requests. Background audit uploads are kept in uploadJobs by audit info id so that they
 * can be cancelled.
 */
package com.dalnotec.scmsdk.data.repositories.siteaudit

import com.dalnotec.scmsdk.api.features.siteaudit.UriToByteArrayConverter
import com.dalnotec.scmsdk.api.features.siteaudit.model.AttachmentBody
import com.dalnotec.scmsdk.api.features.siteaudit.model.AttachmentUrl
import com.dalnotec.scmsdk.api.features.siteaudit.model.Audit
import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditArea
import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditAttachment
import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditAttachmentForUpdate
import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditCheckItem
import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditInfoExistence
import com.dalnotec.scmsdk.api.features.siteaudit.model.CheckAuditInfo
import com.dalnotec.scmsdk.api.features.siteaudit.model.CheckItemComment
import com.dalnotec.scmsdk.api.features.siteaudit.model.CommentAttachment
import com.dalnotec.scmsdk.api.features.siteaudit.model.LocalCommentInfo
import com.dalnotec.scmsdk.api.features.siteaudit.model.PostAuditInfo
import com.dalnotec.scmsdk.api.features.siteaudit.model.SearchHistoryItem
import com.dalnotec.scmsdk.api.features.siteaudit.model.SearchHistoryItemParams
import com.dalnotec.scmsdk.api.features.siteaudit.model.UpdateAuditAttachment
import com.dalnotec.scmsdk.api.features.siteaudit.model.UploadCommentInfo
import com.dalnotec.scmsdk.api.features.siteaudit.model.UploadWorkOrderTemplateInfo
import com.dalnotec.scmsdk.api.features.siteaudit.model.WorkOrderAttachment
import com.dalnotec.scmsdk.api.features.siteaudit.model.rating.AuditCheckItemRatingSystem
import com.dalnotec.scmsdk.api.features.siteaudit.model.rating.RatingValue
import com.dalnotec.scmsdk.api.features.siteaudit.model.statisticitem.StatisticItemComponents
import com.dalnotec.scmsdk.api.features.siteaudit.model.upload.AttachmentLoadingResult
import com.dalnotec.scmsdk.api.features.siteaudit.model.upload.SiteAuditBackgroundUploadMode
import com.dalnotec.scmsdk.api.features.siteaudit.model.workorder.WorkOrderAttachmentInfo
import com.dalnotec.scmsdk.api.features.siteaudit.model.workorder.WorkOrderTemplate
import com.dalnotec.scmsdk.api.features.workorder.model.servicerequestinfo.ServiceRequestInfo
import com.dalnotec.scmsdk.data.core.local.models.params.AuditInfoLocalParams
import com.dalnotec.scmsdk.data.core.local.models.params.CommentAttachmentLocalParams
import com.dalnotec.scmsdk.data.core.remote.models.response.siteaudit.postaudit.PostAuditParamsRemote
import com.dalnotec.scmsdk.data.datasources.local.siteaudit.SiteAuditLocalDataSource
import com.dalnotec.scmsdk.data.datasources.remote.providers.ProvidersRemoteDataSource
import com.dalnotec.scmsdk.data.datasources.remote.siteaudit.SiteAuditRemoteDataSource
import com.dalnotec.scmsdk.data.datasources.remote.workorder.WorkOrderRemoteDataSource
import com.dalnotec.scmsdk.data.mapper.siteaudit.AuditAreaMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.AuditAttachmentMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.AuditCheckItemMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.AuditInfoMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.CheckItemCommentMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.CommentAttachmentMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.ExistedWorkOrderMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.SearchHistoryItemMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.WorkOrderAttachmentMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.WorkOrderTemplateMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.params.AuditAreaParamsMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.params.AuditCheckItemParamsMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.params.AuditCheckListParamsMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.params.AuditCheckListRemoteParamsMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.params.CommentParamsMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.params.WorkOrderTemplateParamsMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.servicerequestinfo.ServiceRequestInfoMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.statisticitems.StatisticItemComponentsMapper
import com.dalnotec.scmsdk.data.core.local.models.params.CheckItemsSourceData
import com.dalnotec.scmsdk.data.model.siteaudit.CommonAttachmentData
import com.dalnotec.scmsdk.data.model.siteaudit.RatingValueData
import com.dalnotec.scmsdk.data.model.siteaudit.local.AuditInfoRootData
import com.dalnotec.scmsdk.data.model.siteaudit.workorder.WorkOrderAttachmentData
import com.dalnotec.scmsdk.domain.device.DeviceProvider
import com.dalnotec.scmsdk.domain.repositories.migration.TokenRepository
import com.dalnotec.scmsdk.domain.repositories.siteaudit.SiteAuditRepository
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.supervisorScope
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference

/**
 * Site audits on the device: the local data source keeps the audit being worked on, the remote one
 * loads audits and templates and takes the finished audit. Attachments are uploaded first and
 * stored with their remote names, so a posted audit only refers to files the server holds.
 */
class SiteAuditRepositoryImpl internal constructor(
    private val deviceProvider: DeviceProvider,
    private val tokenRepository: TokenRepository,
    private val auditAreaParamsMapper: AuditAreaParamsMapper,
    internal val auditInfoMapper: AuditInfoMapper,
    internal val auditAreaMapper: AuditAreaMapper,
    internal val auditCheckItemMapper: AuditCheckItemMapper,
    private val auditCheckItemParamsMapper: AuditCheckItemParamsMapper,
    private val auditCheckListParamsMapper: AuditCheckListParamsMapper,
    internal val siteAuditLocalDataSource: SiteAuditLocalDataSource,
    internal val siteAuditRemoteDataSource: SiteAuditRemoteDataSource,
    internal val workOrderRemoteDataSource: WorkOrderRemoteDataSource,
    private val commentParamsMapper: CommentParamsMapper,
    internal val workOrderTemplateMapper: WorkOrderTemplateMapper,
    internal val checkItemCommentMapper: CheckItemCommentMapper,
    internal val auditAttachmentMapper: AuditAttachmentMapper,
    private val workOrderTemplateParamsMapper: WorkOrderTemplateParamsMapper,
    private val auditCheckListRemoteParamsMapper: AuditCheckListRemoteParamsMapper,
    private val workOrderAttachmentMapper: WorkOrderAttachmentMapper,
    private val serviceRequestInfoMapper: ServiceRequestInfoMapper,
    internal val commentAttachmentMapper: CommentAttachmentMapper,
    internal val searchHistoryItemMapper: SearchHistoryItemMapper,
    private val statisticItemComponentsMapper: StatisticItemComponentsMapper,
    private val existedWorkOrderMapper: ExistedWorkOrderMapper,
    private val providersRemoteDataSource: ProvidersRemoteDataSource
) : SiteAuditRepository {

    /** Uploads running in the background, by audit info id, so they can be cancelled. */
    private val uploadJobs = ConcurrentHashMap<Long, Deferred<PostAuditInfo>>()

    // <editor-fold desc="Search history and change flag">

    override suspend fun getOnSearchHistory(userId: Long): List<SearchHistoryItem> =
        siteAuditLocalDataSource.getOnSearchHistory(userId).filterNotNull().map(searchHistoryItemMapper::map)

    // The returned flow is the named object built from the local history flow and this repository.
    // Unlike getOnSearchHistory, no filterNotNull is applied here.
    override suspend fun subscribeOnSearchHistory(userId: Long): Flow<List<SearchHistoryItem>> =
        SiteAuditRepositoryImplSubscribeOnSearchHistoryInlinedMapClosure(
            siteAuditLocalDataSource.subscribeOnSearchHistory(userId), this
        )

    // searchHistoryItemMapper attaches the user id while turning the params into stored data.
    override suspend fun addSearchHistoryItem(userId: Long, item: SearchHistoryItemParams) =
        siteAuditLocalDataSource.addSearchHistoryItem(searchHistoryItemMapper.mapFromParamsToData(userId, item))

    // Passed through from the local data source unchanged.
    override suspend fun subscribeOnDateChangeFlag(auditId: Long): Flow<Boolean> =
        siteAuditLocalDataSource.subscribeOnDateChangeFlag(auditId)

    override suspend fun makeAuditAsChanged(auditId: Long) = siteAuditLocalDataSource.makeAuditAsChanged(auditId)

    override suspend fun makeAuditAsUnchanged(auditId: Long) = siteAuditLocalDataSource.makeAuditAsUnchanged(auditId)

    // </editor-fold>

    // <editor-fold desc="Audit info">

    override suspend fun getCurrentAuditInfo(userId: Int): List<Audit> =
        siteAuditLocalDataSource.getAuditInfo(userId).orEmpty().map(auditInfoMapper::map)

    // Built from the local audit info flow of the user and this repository. getCurrentAuditInfo is
    // the one-shot read of the same data, with a null result read as empty.
    override suspend fun subscribeOnCurrentAuditInfo(userId: Int): Flow<List<Audit>> =
        SiteAuditRepositoryImplSubscribeOnCurrentAuditInfoInlinedMapClosure(
            siteAuditLocalDataSource.subscribeOnAuditInfo(userId), this
        )

    // Built from the local area flow of one audit and this repository. isAllCheckItemsCompleted
    // reads the first value of the same local flow.
    override suspend fun subscribeOnCurrentAuditArea(auditId: Long): Flow<List<AuditArea>> =
        SiteAuditRepositoryImplSubscribeOnCurrentAuditAreaInlinedMapClosure(
            siteAuditLocalDataSource.subscribeOnAuditAreas(auditId), this
        )

    // isSearchCompletedAlso is handed to the local query as it is. Each stored audit is mapped
    // with auditInfoMapper.
    override suspend fun getAuditsInfoByLocationAndTemplateId(
        locationId: Int,
        templateId: Int,
        isSearchCompletedAlso: Boolean
    ): List<Audit> = siteAuditLocalDataSource
        .getAuditsInfoByLocationAndTemplateId(locationId, templateId, isSearchCompletedAlso)
        .map(auditInfoMapper::map)

    // A missing row yields AuditInfoExistence.NotExist instead of null or an exception.
    override suspend fun getAuditInfoById(auditInfoId: Long): AuditInfoExistence =
        siteAuditLocalDataSource.getAuditInfoById(auditInfoId)
            ?.let { AuditInfoExistence.Exist(auditInfoMapper.map(it)) }
            ?: AuditInfoExistence.NotExist

    // The boolean reports whether a new local copy was saved. isSitePlanningStatus is used only
    // for the remote request, while isSitePlanningV2 and isSiteAuditStatus go into the check item
    // mapping in saveAuditInfoRoot.
    override suspend fun loadCompletedAuditById(
        isSitePlanningV2: Boolean,
        isSiteAuditStatus: Boolean,
        locationId: Int,
        locationName: String,
        templateId: Int,
        templateName: String,
        auditId: Int,
        userId: Int,
        timeZone: String,
        isSitePlanningStatus: Boolean
    ): Boolean {
        // An audit already on the device is not loaded again.
        if (siteAuditLocalDataSource.hasAuditInfoByServerId(auditId)) return false
        // isSitePlanningStatus is passed to the remote source with the audit id.
        val root = siteAuditRemoteDataSource.getCompletedAuditById(auditId, isSitePlanningStatus)
        // The server audit id also becomes the local audit info id, and the store, city, address,
        // state, zip and country are left blank. The CompletedAudit source makes saveAuditInfoRoot
        // keep each check item's existing work order ids.
        saveAuditInfoRoot(
            root, auditId.toLong(), userId, templateId, templateName, locationId, locationName,
            storeId = "", city = "", address = "", state = "", zip = "", country = "", timeZone = timeZone,
            isSitePlanningV2 = isSitePlanningV2, isSiteAuditStatus = isSiteAuditStatus,
            source = CheckItemsSourceData.CompletedAudit
        )
        // Reached only after every level of the tree has been saved. A failure in any save
        // propagates instead of returning false.
        return true
    }

    // Follows the same flow as loadCompletedAuditById for an open audit. It is skipped when the
    // server id is already stored, and otherwise fetched and saved with the OpenAudit source,
    // under which check items start with no work order ids.
    override suspend fun loadOpenAuditById(
        isSitePlanningV2: Boolean,
        isSiteAuditStatus: Boolean,
        locationId: Int,
        locationName: String,
        templateId: Int,
        templateName: String,
        auditId: Int,
        userId: Int,
        timeZone: String
    ): Boolean {
        if (siteAuditLocalDataSource.hasAuditInfoByServerId(auditId)) return false
        val root = siteAuditRemoteDataSource.getOpenAuditById(auditId)
        // Like the completed case, the server audit id doubles as the local audit info id and the
        // address fields are blank.
        saveAuditInfoRoot(
            root, auditId.toLong(), userId, templateId, templateName, locationId, locationName,
            storeId = "", city = "", address = "", state = "", zip = "", country = "", timeZone = timeZone,
            isSitePlanningV2 = isSitePlanningV2, isSiteAuditStatus = isSiteAuditStatus,
            source = CheckItemsSourceData.OpenAudit
        )
        return true
    }

    /**
     * A new audit takes its areas, check lists and check items from the server's template for the
     * location; its local id is the creation time stamp.
     */
    override suspend fun createAuditInfo(
        isSitePlanningV2: Boolean,
        isSiteAuditStatus: Boolean,
        locationID: Int,
        locationName: String,
        storeID: String,
        city: String,
        address: String,
        state: String,
        zip: String,
        country: String,
        auditAreaTemplateId: Int,
        auditAreaTemplateName: String?,
        checkItemCreatedDate: Long,
        createdByUserId: Int,
        timeZone: String,
        checkItemModifiedDate: String
    ) {
        // checkItemModifiedDate goes to the server with the template request. It is not the local
        // id, which is checkItemCreatedDate.
        val root = siteAuditRemoteDataSource.getAuditInfo(locationID, auditAreaTemplateId, checkItemModifiedDate)
        // A null template name is stored as an empty string. The NewCheckItem source gives every
        // check item an empty work order list.
        saveAuditInfoRoot(
            root, checkItemCreatedDate, createdByUserId, auditAreaTemplateId, auditAreaTemplateName.orEmpty(),
            locationID, locationName, storeID, city, address, state, zip, country, timeZone,
            isSitePlanningV2 = isSitePlanningV2, isSiteAuditStatus = isSiteAuditStatus, source = CheckItemsSourceData.NewCheckItem
        )
    }

    // Writes the audit tree level by level: audit, then areas, then check lists, then check items.
    // Each level's params carry the parent id that the previous level's mapper produced. endDate
    // null, isSendEmail false and isDataChange false are fixed for every audit saved this way,
    // while the server id, start date and emails come from the root.
    private suspend fun saveAuditInfoRoot(
        root: AuditInfoRootData,
        auditInfoId: Long,
        userId: Int,
        templateId: Int,
        templateName: String,
        locationId: Int,
        locationName: String,
        storeId: String,
        city: String,
        address: String,
        state: String,
        zip: String,
        country: String,
        timeZone: String,
        isSitePlanningV2: Boolean,
        isSiteAuditStatus: Boolean,
        source: CheckItemsSourceData
    ) {
        // The audit row is written before any of its areas.
        siteAuditLocalDataSource.saveAuditInfo(
            AuditInfoLocalParams(
                serverId = root.serverId,
                auditInfoId = auditInfoId,
                userId = userId,
                templateId = templateId,
                templateName = templateName,
                locationId = locationId,
                locationName = locationName,
                storeId = storeId,
                city = city,
                address = address,
                state = state,
                zip = zip,
                country = country,
                startDate = root.startDate,
                timeZone = timeZone,
                endDate = null,
                isSendEmail = false,
                emails = root.emails,
                isDataChange = false
            )
        )
        // The area params are built once and kept, because their auditAreaId values link the check
        // lists below to their areas.
        val areaParams = root.areas.map { auditAreaParamsMapper.map(it, auditInfoId) }
        siteAuditLocalDataSource.saveAuditAreaInfo(areaParams)
        // zip pairs each source area with the params built from it. Both lists come from the same
        // map, so they have the same length and order, and no area is lost.
        root.areas.zip(areaParams).forEach { (area, areaParam) ->
            val checkListParams = area.checkLists.map {
                // Check lists from the server are saved as not custom, unlike those made by
                // createAuditCheckList.
                auditCheckListParamsMapper.map(it, areaParam.auditAreaId, isCustom = false)
            }
            siteAuditLocalDataSource.saveAuditCheckListInfo(checkListParams)
            // The same zip pairing gives each check item the checkListId of its own check list's
            // params. flatMap gathers the items of all check lists in one area into one list. For
            // example, lists with 3 and 2 items give 5 params.
            val checkItemParams = area.checkLists.zip(checkListParams).flatMap { (checkList, checkListParam) ->
                checkList.checkListItems.map { checkItem ->
                    auditCheckItemParamsMapper.mapFromExistedCheckItem(
                        isSitePlanningV2,
                        isSiteAuditStatus,
                        checkListParam.checkListId,
                        checkItem,
                        source,
                        // The work orders of a completed audit already exist on the server.
                        if (source == CheckItemsSourceData.CompletedAudit) checkItem.workOrderIds else emptyList()
                    )
                }
            }
            // There is one check item save per area, made after that area's check lists are
            // stored.
            siteAuditLocalDataSource.saveAuditCheckItemInfo(checkItemParams)
        }
    }

    // Delegates to the local store with the local audit info id.
    override suspend fun removeAuditInfo(auditId: Long) = siteAuditLocalDataSource.removeAuditInfo(auditId)

    // The emails are stored as the single string given, without splitting or checking.
    override suspend fun updateEmails(auditInfoId: Long, emails: String) =
        siteAuditLocalDataSource.updateEmails(auditInfoId, emails)

    override suspend fun updateSendOnEmailFlag(auditInfoId: Long, isSendEmail: Boolean) =
        siteAuditLocalDataSource.updateSendOnEmailFlag(auditInfoId, isSendEmail)

    // The remote check's isSuccess becomes isCanBeCreated, and the two open audit flags are copied
    // next to it.
    override suspend fun isAuditCanBeCreated(locationId: Int, templateTypeId: Int): CheckAuditInfo =
        siteAuditRemoteDataSource.isAuditCanBeCreated(locationId, templateTypeId).let {
            CheckAuditInfo(
                isCanBeCreated = it.isSuccess,
                isOpenAuditMaxCount = it.isOpenAuditMaxCount,
                isOpenAuditExists = it.isOpenAuditExists
            )
        }

    /**
     * Every check list of every area has no check item left to rate (the counts the areas with
     * their check lists carry; the plain check list rows have none).
     */
    override suspend fun isAllCheckItemsCompleted(auditInfoId: Long): Boolean =
        siteAuditLocalDataSource.subscribeOnAuditAreas(auditInfoId).first()
            .flatMap { it.checkLists }
            .all { it.restOfCheckItems == 0 }

    // </editor-fold>

    // <editor-fold desc="Check lists and check items">

    /**
     * A check list made on the device is custom: removing it deletes it, while a check list from
     * the server is only unlisted.
     */
    override suspend fun createAuditCheckList(
        auditAreaId: String,
        auditCheckListTemplateName: String,
        sortOrder: Int
    ): String = siteAuditLocalDataSource.saveAuditCheckListInfo(
        listOf(
            auditCheckListParamsMapper.map(
                AuditInfoRootData.Area.CheckLists(
                    serverId = 0,
                    name = auditCheckListTemplateName,
                    templateName = auditCheckListTemplateName,
                    isUnlisted = false,
                    sortOrder = sortOrder,
                    checkListItems = emptyList()
                ),
                auditAreaId,
                isCustom = true
            )
        )
    ).first()

    // Only the name changes. Whether the check list is custom stays as it was.
    override suspend fun updateAuditCheckList(auditCheckListId: String, auditCheckListName: String) =
        siteAuditLocalDataSource.updateAuditCheckList(auditCheckListId, auditCheckListName)

    // The answer comes from the flag stored when the check list was saved.
    override suspend fun isCustomAuditCheckList(auditCheckListId: String): Boolean =
        siteAuditLocalDataSource.isCustomAuditCheckList(auditCheckListId)

    // The check list's items are removed by its id first, and then the check list row.
    override suspend fun removeAuditCheckList(auditCheckListId: String) {
        siteAuditLocalDataSource.removeAuditCheckListItems(auditCheckListId)
        siteAuditLocalDataSource.removeAuditCheckList(auditCheckListId)
    }

    // currentDate is handed to the local store together with the check list id.
    override suspend fun unlistAuditCheckListItems(auditCheckListId: String, currentDate: String) =
        siteAuditLocalDataSource.unlistAuditCheckListItems(auditCheckListId, currentDate)

    // The params come from mapFromCheckItemName. Note the renaming: isTagRequired is passed as
    // isSitePlanningWeightScore and isSiteStatus as isSiteAuditStatus. A null description, range
    // or created date becomes an empty value, and the rating system is passed as its value.
    override suspend fun createAuditCheckItem(
        auditCheckListId: String,
        auditCheckItemName: String,
        ratingSystemId: AuditCheckItemRatingSystem,
        isTagRequired: Boolean,
        isSiteStatus: Boolean,
        description: String?,
        range: List<Int>?,
        passThreshold: Int,
        checkItemCreatedDate: String?
    ) = siteAuditLocalDataSource.saveAuditCheckItemInfo(
        listOf(
            auditCheckItemParamsMapper.mapFromCheckItemName(
                isSitePlanningWeightScore = isTagRequired,
                isSiteAuditStatus = isSiteStatus,
                checkListId = auditCheckListId,
                auditCheckItemRatingSystem = ratingSystemId.value,
                checkItemName = auditCheckItemName,
                description = description.orEmpty(),
                range = range.orEmpty(),
                passThreshold = passThreshold,
                checkItemCreatedDate = checkItemCreatedDate.orEmpty()
            )
        )
    )

    override suspend fun removeAuditCheckItem(auditCheckItemId: String) =
        siteAuditLocalDataSource.removeAuditCheckItem(auditCheckItemId)

    // Throws NoSuchElementException when no stored check item has this id. Otherwise the item is
    // mapped together with its work order templates, with null entries dropped.
    override suspend fun getCheckItemById(checkItemId: String): AuditCheckItem {
        val checkItem = siteAuditLocalDataSource.getCheckItemById(checkItemId)
            ?: throw NoSuchElementException("No check item $checkItemId")
        return auditCheckItemMapper.map(
            checkItem,
            siteAuditLocalDataSource.getWorkOrdersTemplatesByCheckItemId(checkItemId).filterNotNull()
        )
    }

    override suspend fun updateCheckItemDate(checkItemId: String, currentDate: String) =
        siteAuditLocalDataSource.updateCheckItemDate(checkItemId, currentDate)

    // The API rating value is converted to stored RatingValueData by toData at the end of this
    // class.
    override suspend fun setRatingValue(checkItemId: String, value: RatingValue) =
        siteAuditLocalDataSource.setRatingValue(checkItemId, value.toData())

    // The pair is handed to the local store as it is.
    override suspend fun setQuantityValue(checkItemId: String, quantity: Pair<String, Int>) =
        siteAuditLocalDataSource.setQuantityValue(checkItemId, quantity)

    // Built from the local check item flow of the check list and this repository.
    override suspend fun subscribeOnAuditCheckItems(checkListId: String): Flow<List<AuditCheckItem>> =
        SiteAuditRepositoryImplSubscribeOnAuditCheckItemsInlinedMapClosure(
            siteAuditLocalDataSource.subscribeOnAuditCheckItems(checkListId), this
        )

    /**
     * The statistic item is read from the server, kept on the device with the attachments of its
     * work orders and comments, and returned as stored.
     */
    override suspend fun getStatisticItemDataById(
        statisticItemId: Int,
        checkItemId: String?
    ): StatisticItemComponents {
        // One remote call loads the statistic item. Then one call per work order loads its
        // attachments, made one after another.
        val statisticItem = siteAuditRemoteDataSource.getStatisticItemById(statisticItemId)
        // Each attachment is paired with the id of the work order it belongs to.
        val workOrderAttachments = statisticItem.workOrders.flatMap { workOrder ->
            workOrderRemoteDataSource.getWorkOrderAttachmentsInfo(workOrder.id).map { workOrder.id to it }
        }
        // Comment attachments are paired with their comment id.
        val commentAttachments = statisticItem.comments.flatMap { comment ->
            comment.attachments.map {
                // The server id is used as the attachment id when present, and the local id
                // otherwise.
                comment.id to CommentAttachmentLocalParams(
                    id = it.serverId ?: it.id,
                    url = it.url,
                    remoteName = it.remoteName,
                    fileName = it.fileName
                )
            }
        }
        // A null checkItemId is stored as an empty string. All the pieces go to the local store in
        // one call.
        siteAuditLocalDataSource.saveStatisticItemComponents(
            statisticItemId,
            checkItemId.orEmpty(),
            statisticItem.workOrders,
            statisticItem.comments,
            statisticItem.quantity,
            workOrderAttachments,
            commentAttachments
        )
        // The result is read back from the local store rather than built from the remote response,
        // so it reflects what was saved.
        return statisticItemComponentsMapper.map(siteAuditLocalDataSource.getStatisticItemDataById(statisticItemId))
    }

    // </editor-fold>

    // <editor-fold desc="Comments and their attachments">

    override suspend fun subscribeOnCheckItemComments(checkItemId: String): Flow<List<CheckItemComment>> =
        SiteAuditRepositoryImplSubscribeOnCheckItemCommentsInlinedMapClosure(
            siteAuditLocalDataSource.subscribeOnCheckItemComments(checkItemId).map { it.filterNotNull() }, this
        )

    // Null rows from the local flow are dropped by map before the result is built.
    override suspend fun subscribeOnAllComments(): Flow<List<CheckItemComment>> =
        SiteAuditRepositoryImplSubscribeOnAllCommentsInlinedMapClosure(
            siteAuditLocalDataSource.subscribeOnAllComments().map { it.filterNotNull() }, this
        )

    // Null rows are dropped the same way, for the attachments of all comments.
    override suspend fun subscribeOnCommentAttachments(): Flow<List<CommentAttachment>> =
        SiteAuditRepositoryImplSubscribeOnCommentAttachmentsInlinedMapClosure(
            siteAuditLocalDataSource.subscribeOnCommentAttachments().map { it.filterNotNull() }, this
        )

    // Null rows are dropped the same way, restricted to one comment's attachments.
    override suspend fun subscribeOnCommentAttachmentsByCommentId(commentId: Int): Flow<List<CommentAttachment>> =
        SiteAuditRepositoryImplSubscribeOnCommentAttachmentsByCommentIdInlinedMapClosure(
            siteAuditLocalDataSource.subscribeOnCommentAttachmentsByCommentId(commentId).map { it.filterNotNull() },
            this
        )

    /**
     * The attachments are uploaded first; the comment is stored with those that made it, and they
     * are returned.
     */
    override suspend fun addComment(
        checkItemId: String,
        commentText: String,
        isPersistent: Boolean,
        currentDate: String,
        fullName: String,
        auditAttachments: List<AuditAttachment>,
        chunkCapacity: Int
    ): UploadCommentInfo {
        // Uses the retrying upload with a progress callback that does nothing. getOrNull turns
        // each failure into null and mapNotNull removes it, so the comment can be saved with fewer
        // attachments than were given.
        val uploaded = uploadAttachmentsWithAutoRepeat(chunkCapacity, auditAttachments) { _, _ -> }
            .mapNotNull { it.getOrNull() }
        // saveComment returns the new comment id. The result returns that id together with the
        // uploaded attachments mapped back to the API model.
        val commentId = siteAuditLocalDataSource.saveComment(
            commentParamsMapper.mapToAdd(checkItemId, commentText, isPersistent, currentDate, fullName),
            uploaded
        )
        return UploadCommentInfo(commentId, uploaded.map(auditAttachmentMapper::map))
    }

    /**
     * The comment is stored with its attachments not yet uploaded; they go up with the audit.
     */
    override suspend fun addCommentWithoutUploadedAttachments(
        checkItemId: String,
        commentText: String,
        isPersistent: Boolean,
        currentDate: String,
        fullName: String,
        auditAttachments: List<AuditAttachment>
    ): UploadCommentInfo {
        // The attachments are stored through mapToData without any upload, and the result lists
        // none as uploaded.
        val commentId = siteAuditLocalDataSource.saveComment(
            commentParamsMapper.mapToAdd(checkItemId, commentText, isPersistent, currentDate, fullName),
            auditAttachments.map(auditAttachmentMapper::mapToData)
        )
        return UploadCommentInfo(commentId, emptyList())
    }

    // The comment and its already uploaded attachments go to the local store in one call, and
    // nothing is sent to the server.
    override suspend fun addCommentWithUploadedAttachments(
        checkItemId: String,
        commentText: String,
        isPersistent: Boolean,
        currentDate: String,
        fullName: String,
        uploadedAttachments: List<CommentAttachment>
    ) = siteAuditLocalDataSource.saveCommentWithUploadedAttachments(
        commentParamsMapper.mapToAdd(checkItemId, commentText, isPersistent, currentDate, fullName),
        uploadedAttachments.map(commentAttachmentMapper::mapToData)
    )

    // The comment is stored locally with the given attachments, and the result returns the new id
    // with those same attachments.
    override suspend fun addLocalComment(
        checkItemId: String,
        commentText: String,
        isPersistent: Boolean,
        currentDate: String,
        fullName: String,
        chunkCapacity: Int,
        commentAttachments: List<CommentAttachment>
    ): LocalCommentInfo {
        // The attachments are converted with mapToData, and no upload takes place.
        val commentId = siteAuditLocalDataSource.addLocalComment(
            commentParamsMapper.mapToAdd(checkItemId, commentText, isPersistent, currentDate, fullName),
            commentAttachments.map(commentAttachmentMapper::mapToData)
        )
        return LocalCommentInfo(commentId, commentAttachments)
    }

    /**
     * The uploaded attachments replace all the comment had.
     */
    override suspend fun updateComment(
        commentId: Int,
        commentText: String,
        isPersistent: Boolean,
        auditAttachments: List<AuditAttachment>,
        chunkCapacity: Int
    ): UploadCommentInfo {
        // Failed uploads are left out before the replace. An attachment that could not be uploaded
        // is therefore no longer listed on the comment afterwards.
        val uploaded = uploadAttachmentsWithAutoRepeat(chunkCapacity, auditAttachments) { _, _ -> }
            .mapNotNull { it.getOrNull() }
        // The update params carry the uploaded attachments, with isReplaceAllAttachments true and
        // isPosted true.
        siteAuditLocalDataSource.updateComment(
            commentParamsMapper.mapToUpdate(
                commentId, commentText, isPersistent, uploaded, isReplaceAllAttachments = true, isPosted = true
            )
        )
        return UploadCommentInfo(commentId, uploaded.map(auditAttachmentMapper::map))
    }

    /**
     * Each attachment keeps the local id it already has, so the stored rows are updated in place.
     */
    override suspend fun updateCommentWithLocalAttachments(
        commentId: Int,
        commentText: String,
        isPersistent: Boolean,
        auditAttachments: List<AuditAttachmentForUpdate>,
        chunkCapacity: Int
    ): UploadCommentInfo {
        // Uses the single-pass parallel upload, without retries. The index matches each result to
        // the AuditAttachmentForUpdate at the same position, which holds because
        // parallelUploadAttachmentsForComment returns one pair per attachment in input order.
        // mapIndexedNotNull counts the index before dropping a failure, so the remaining ids stay
        // correct. For example, local ids 7, 8 and 9 where the second fails give uploads with ids
        // 7 and 9.
        val uploaded = parallelUploadAttachmentsForComment(
            chunkCapacity, auditAttachments.map { it.attachment }
        ) { _, _ -> }.mapIndexedNotNull { index, (_, result) ->
            result.getOrNull()?.copy(id = auditAttachments[index].localId)
        }
        // Passes isReplaceAllAttachments false, unlike updateComment.
        siteAuditLocalDataSource.updateComment(
            commentParamsMapper.mapToUpdate(
                commentId, commentText, isPersistent, uploaded, isReplaceAllAttachments = false, isPosted = true
            )
        )
        return UploadCommentInfo(commentId, uploaded.map(auditAttachmentMapper::map))
    }

    /**
     * Only the attachments marked isNeedToUpload are uploaded; the others are kept as they are.
     */
    override suspend fun updateCommentWithExceptions(
        commentId: Int,
        commentText: String,
        isPersistent: Boolean,
        auditAttachments: List<UpdateAuditAttachment>,
        chunkCapacity: Int
    ): UploadCommentInfo {
        // partition keeps the input order in both lists. For example, [a (upload), b (keep), c
        // (upload)] gives toUpload [a, c] and kept [b].
        val (toUpload, kept) = auditAttachments.partition { it.isNeedToUpload }
        // Only the attachments to upload go through the retrying upload, and failures among them
        // are dropped.
        val uploaded = uploadAttachmentsWithAutoRepeat(chunkCapacity, toUpload.map { it.auditAttachment }) { _, _ -> }
            .mapNotNull { it.getOrNull() }
        // The stored list is the kept attachments first and then the new uploads, and it replaces
        // the comment's whole set. The result lists only the new uploads.
        siteAuditLocalDataSource.updateComment(
            commentParamsMapper.mapToUpdate(
                commentId,
                commentText,
                isPersistent,
                kept.map(auditAttachmentMapper::mapToData) + uploaded,
                isReplaceAllAttachments = true,
                isPosted = true
            )
        )
        return UploadCommentInfo(commentId, uploaded.map(auditAttachmentMapper::map))
    }

    // The update params carry an empty attachment list, and the uploaded attachments are passed
    // next to them as a separate argument.
    override suspend fun updateCommentWithUploadedAttachments(
        commentId: Int,
        commentText: String,
        isPersistent: Boolean,
        currentDate: String,
        uploadedAttachments: List<CommentAttachment>,
        isReplaceAllAttachments: Boolean
    ) = siteAuditLocalDataSource.updateCommentWithUploadedAttachments(
        commentParamsMapper.mapToUpdate(
            commentId, commentText, isPersistent, emptyList(), isReplaceAllAttachments, isPosted = true
        ),
        uploadedAttachments.map(commentAttachmentMapper::mapToData)
    )

    // Local-only update. The attachments are converted with mapToData and not uploaded.
    override suspend fun updateLocalComment(
        commentId: Int,
        commentText: String,
        isPersistent: Boolean,
        auditAttachments: List<CommentAttachment>
    ) = siteAuditLocalDataSource.updateLocalComment(
        commentId, commentText, isPersistent, auditAttachments.map(commentAttachmentMapper::mapToData)
    )

    // The params carry a null comment text and isPersistent false. Only the replace and posted
    // flags and the attachments come from the caller.
    override suspend fun updateLocalCommentAttachments(
        commentId: Int,
        uploadedAttachments: List<CommentAttachment>,
        isReplaceAllAttachments: Boolean,
        isPosted: Boolean
    ) = siteAuditLocalDataSource.updateLocalCommentAttachments(
        commentParamsMapper.mapToUpdate(commentId, null, false, emptyList(), isReplaceAllAttachments, isPosted),
        uploadedAttachments.map(commentAttachmentMapper::mapToData)
    )

    // There is one result per entry of the retrying upload's output. Successes are mapped to
    // CommentAttachment, and failures pass through as failures.
    override suspend fun uploadAttachmentsForComment(
        attachments: List<AuditAttachment>,
        chunkCapacity: Int
    ): List<Result<CommentAttachment>> =
        uploadAttachmentsWithAutoRepeat(chunkCapacity, attachments) { _, _ -> }
            .map { result -> result.map(auditAttachmentMapper::mapToCommentAttachment) }

    /**
     * Uploads every attachment; those that fail are tried again every REPEAT_ATTACHMENTS_DELAY
     * until all are up or MAX_REPEATS seconds pass without a success. One result per attachment.
     */
    internal suspend fun uploadAttachmentsWithAutoRepeat(
        chunkCapacity: Int,
        attachments: List<AuditAttachment>,
        onUpload: (size: Long, total: Long) -> Unit
    ): List<Result<CommonAttachmentData>> {
        // The first pass sends all attachments in parallel chunks.
        val uploaded = parallelUploadAttachmentsForComment(chunkCapacity, attachments, onUpload)
        // Failed pairs keep their AuditAttachment so the retry can send the file again.
        val failedAttachments = uploaded.filter { it.second.isFailure }.toMutableList()
        // Successes are kept only as their Result, because the source attachment is no longer
        // needed.
        val uploadedAttachments = uploaded.filter { it.second.isSuccess }.map { it.second }.toMutableList()
        // The retry runs in its own coroutine scope, given both lists, a state flow that starts at
        // 0, this repository, the chunk size and onUpload. Its return value is this method's
        // result.
        return coroutineScope(
            SiteAuditRepositoryImplUploadAttachmentsWithAutoRepeatClosure2(
                failedAttachments,
                MutableStateFlow(0),
                this,
                chunkCapacity,
                onUpload,
                uploadedAttachments
            )
        )
    }

    /**
     * Uploads [chunkCapacity] attachments at a time, side by side.
     */
    internal suspend fun parallelUploadAttachmentsForComment(
        chunkCapacity: Int,
        attachments: List<AuditAttachment>,
        onUpload: (Long, Long) -> Unit
    ): List<Pair<AuditAttachment, Result<CommonAttachmentData>>> = coroutineScope {
        // A chunkCapacity below 1 is treated as 1, because chunked rejects sizes under 1. The
        // uploads of one chunk start together and are all awaited before the next chunk starts, so
        // at most chunkCapacity run at once. For example, 5 attachments with capacity 2 go as 2, 2
        // and 1. flatMap over the awaited chunks keeps the input order.
        attachments.chunked(chunkCapacity.coerceAtLeast(1)).flatMap { chunk ->
            chunk.map { attachment ->
                async {
                    // Each upload is performed by the named object, built with the log tag, the
                    // start and end messages, this repository and onUpload, and then called with
                    // the attachment.
                    SiteAuditRepositoryImplParallelUploadAttachmentsForCommentClosure3x1(
                        UPLOAD_START_MESSAGE, TAG, this@SiteAuditRepositoryImpl, onUpload, UPLOAD_END_MESSAGE
                    ).invoke(attachment)
                }
            }.awaitAll()
        }
    }

    override suspend fun deleteAttachmentForCommentByFileName(fileName: String) =
        siteAuditLocalDataSource.deleteAttachmentForCommentByFileName(fileName)

    override suspend fun deleteComment(commentId: Int) = siteAuditLocalDataSource.deleteComment(commentId)

    override suspend fun deleteAttachment(attachmentId: Int) = siteAuditLocalDataSource.deleteAttachment(attachmentId)

    // Fetched from the server on each call, not from the local store.
    override suspend fun getCommentAttachments(commentId: Int): List<AttachmentUrl> =
        siteAuditRemoteDataSource.getCommentAttachments(commentId).map(auditAttachmentMapper::mapToAttachmentUrl)

    // A failed remote result stays failed, and only a success is mapped to AttachmentBody.
    override suspend fun getCommentAttachmentThumbnail(
        commentId: Int,
        attachmentId: Int,
        fileName: String
    ): Result<AttachmentBody> = siteAuditRemoteDataSource
        .getCommentAttachmentThumbnail(commentId, attachmentId, fileName)
        .map(auditAttachmentMapper::mapToAttachmentBody)

    // Same as the thumbnail call, but for the full-size file.
    override suspend fun getCommentAttachmentFullSize(
        commentId: Int,
        attachmentId: Int,
        fileName: String
    ): Result<AttachmentBody> = siteAuditRemoteDataSource
        .getCommentAttachmentFullSize(commentId, attachmentId, fileName)
        .map(auditAttachmentMapper::mapToAttachmentBody)

    // </editor-fold>

    // <editor-fold desc="Work order templates">

    override suspend fun subscribeOnWorkOrderTemplates(checkItemId: String): Flow<List<WorkOrderTemplate>> =
        SiteAuditRepositoryImplSubscribeOnWorkOrderTemplatesInlinedMapClosure(
            siteAuditLocalDataSource.subscribeOnWorkOrderTemplates(checkItemId).map { it.filterNotNull() }, this
        )

    /**
     * Returns the attachments the server took; failed ones are left out.
     */
    override suspend fun uploadAttachmentsForWorkOrderTemplate(
        attachments: List<AuditAttachment>,
        chunkCapacity: Int
    ): List<WorkOrderAttachment> = coroutineScope {
        // Chunks the uploads the same way as parallelUploadAttachmentsForComment: at least one per
        // chunk, and each chunk awaited before the next. Once the scope returns, each successful
        // result may hold several server records, and each record is combined with the local
        // attachment it came from. A failure contributes nothing.
        attachments.chunked(chunkCapacity.coerceAtLeast(1)).flatMap { chunk ->
            chunk.map { attachment ->
                async { SiteAuditRepositoryImplParallelUploadWoAttachmentsToApiClosure2x1(this@SiteAuditRepositoryImpl).invoke(attachment) }
            }.awaitAll()
        }
    }.flatMap { (attachment, result) ->
        result.getOrNull().orEmpty().map { it.toWorkOrderAttachment(attachment) }
    }

    // The local id and template id are left at 0. serverId is parsed from the record's string id
    // and is null when that id is not a number. The file name, path and MIME type come from the
    // local attachment, while the remote name, description and URLs come from the server record.
    private fun WorkOrderAttachmentData.toWorkOrderAttachment(attachment: AuditAttachment) = WorkOrderAttachment(
        id = 0,
        workOrderTemplateId = 0,
        serverId = id.toIntOrNull(),
        fileName = attachment.fileName,
        filePath = attachment.filePath,
        remoteName = name,
        mimeType = attachment.mimeType,
        description = description,
        url = url,
        urlResized = urlResized
    )

    override suspend fun deleteAttachmentForWorkOrderTemplateByFileName(fileName: String) =
        siteAuditLocalDataSource.deleteAttachmentForWorkOrderTemplateByFileName(fileName)

    // The attachments are uploaded first, with failures left out. Only those that made it are
    // stored with the template and returned.
    override suspend fun saveWorkOrderTemplate(
        checkItemId: String,
        params: WorkOrderTemplate,
        chunkCapacity: Int
    ): UploadWorkOrderTemplateInfo {
        val uploaded = uploadAttachmentsForWorkOrderTemplate(params.attachmentsForUpload, chunkCapacity)
        // The id returned by the local store becomes the template id in the result.
        val templateId = siteAuditLocalDataSource.saveWorkOrderTemplate(
            checkItemId,
            workOrderTemplateMapper.mapToData(params),
            uploaded.map(auditAttachmentMapper::mapToCommonAttachmentData)
        )
        return UploadWorkOrderTemplateInfo(templateId, uploaded.map(::toAuditAttachment))
    }

    // No upload takes place: the attachments given are stored as they are.
    override suspend fun saveWorkOrderTemplateWithUploadedAttachments(
        checkItemId: String,
        params: WorkOrderTemplate,
        uploadedAttachments: List<WorkOrderAttachment>
    ) {
        siteAuditLocalDataSource.saveWorkOrderTemplate(
            checkItemId,
            workOrderTemplateMapper.mapToData(params),
            uploadedAttachments.map(auditAttachmentMapper::mapToCommonAttachmentData)
        )
    }

    // Uploads the new attachments and then updates the stored template with
    // isReplaceAllAttachments false and isPosted true.
    override suspend fun updateWorkOrderTemplate(
        workOrderTemplateId: Int,
        checkItemId: String,
        params: WorkOrderTemplate,
        chunkCapacity: Int
    ): UploadWorkOrderTemplateInfo {
        val uploaded = uploadAttachmentsForWorkOrderTemplate(params.attachmentsForUpload, chunkCapacity)
        siteAuditLocalDataSource.updateWorkOrderTemplate(
            workOrderTemplateId,
            checkItemId,
            workOrderTemplateMapper.mapToData(params),
            uploaded.map(auditAttachmentMapper::mapToCommonAttachmentData),
            isReplaceAllAttachments = false,
            isPosted = true
        )
        // The template id in the result is the one passed in, not one read from the store.
        return UploadWorkOrderTemplateInfo(workOrderTemplateId, uploaded.map(::toAuditAttachment))
    }

    override suspend fun updateWorkOrderTemplateWithUploadedAttachments(
        workOrderTemplateId: Int,
        checkItemId: String,
        params: WorkOrderTemplate,
        currentDate: String,
        uploadedAttachments: List<WorkOrderAttachment>,
        isReplaceAllAttachments: Boolean
    ) = siteAuditLocalDataSource.updateWorkOrderTemplate(
        workOrderTemplateId,
        checkItemId,
        workOrderTemplateMapper.mapToData(params),
        uploadedAttachments.map(auditAttachmentMapper::mapToCommonAttachmentData),
        isReplaceAllAttachments,
        isPosted = true
    )

    // Goes through CommonAttachmentData, the type that auditAttachmentMapper.map takes here.
    private fun toAuditAttachment(attachment: WorkOrderAttachment): AuditAttachment =
        auditAttachmentMapper.map(auditAttachmentMapper.mapToCommonAttachmentData(attachment))

    override suspend fun deleteWorkOrderTemplate(checkItemId: String, workOrderTemplateId: Int) =
        siteAuditLocalDataSource.deleteWorkOrderTemplate(checkItemId, workOrderTemplateId)

    // The result is the matching template mapped, or null when the check item has none with this
    // problem type.
    override suspend fun isWorkOrderTemplateExistsByProblemType(
        checkItemId: String,
        problemType: String
    ): WorkOrderTemplate? = siteAuditLocalDataSource.isWorkOrderTemplateExistsByProblemType(checkItemId, problemType)
        ?.let(workOrderTemplateMapper::map)

    // Each call fetches the list from the server.
    override suspend fun getWorkOrderAttachmentsInfo(workOrderId: Int): List<WorkOrderAttachmentInfo> =
        workOrderRemoteDataSource.getWorkOrderAttachmentsInfo(workOrderId).map(workOrderAttachmentMapper::map)

    // Makes two remote calls one after the other, one for the request info and one for the weather
    // types, and both results go to the mapper.
    override suspend fun getServiceRequestInfo(
        storeId: Int,
        areaName: String,
        problemType: String,
        assetType: String,
        problemCode: String,
        callDate: String,
        dashboardId: Int?
    ): ServiceRequestInfo = serviceRequestInfoMapper.map(
        workOrderRemoteDataSource.getServiceRequestInfo(
            storeId, areaName, problemType, assetType, problemCode, callDate, dashboardId
        ),
        workOrderRemoteDataSource.getWeatherTypes()
    )

    /**
     * The service request info of the store, with the providers that serve the trade there.
     */
    override suspend fun getServiceRequestInfoByTrade(
        trade: String,
        assetId: Int?,
        storeId: Int,
        areaName: String,
        problemType: String,
        assetType: String,
        problemCode: String,
        callDate: String,
        dashboardId: Int?
    ): ServiceRequestInfo = serviceRequestInfoMapper.map(
        providersRemoteDataSource.getProviderByTrade(storeId, trade, assetId),
        getServiceRequestInfo(storeId, areaName, problemType, assetType, problemCode, callDate, dashboardId)
    )

    // </editor-fold>

    // <editor-fold desc="Posting to the server">

    override suspend fun postAudit(auditId: Long, finishDate: String, language: String): PostAuditInfo {
        // Building the params already creates work orders on the server for pending templates, so
        // those exist even if the post then fails.
        val openAudit = buildOpenAuditParams(auditId, finishDate, language, isSitePlanningStatus = false)
        val result = siteAuditRemoteDataSource.postAudit(openAudit.params)
        // The counts in the result come from the built params, not from the server's answer.
        return openAudit.toPostAuditInfo(result.isSaved, result.message)
    }

    // finishDate is null for an open audit. Only this call puts a server audit id into the result.
    override suspend fun createOpenAudit(auditInfoId: Long, language: String): PostAuditInfo {
        val openAudit = buildOpenAuditParams(auditInfoId, null, language, isSitePlanningStatus = false)
        val result = siteAuditRemoteDataSource.createOpenAudit(openAudit.params)
        return openAudit.toPostAuditInfo(result.isSaved, result.message, result.auditId)
    }

    override suspend fun updateOpenAudit(auditInfoId: Long, language: String): PostAuditInfo {
        // The params are built as in createOpenAudit, but sent as an update.
        val openAudit = buildOpenAuditParams(auditInfoId, null, language, isSitePlanningStatus = false)
        val result = siteAuditRemoteDataSource.updateOpenAudit(openAudit.params)
        return openAudit.toPostAuditInfo(result.isSaved, result.message)
    }

    override suspend fun updateCompletedAudit(
        auditId: Long,
        finishDate: String,
        language: String,
        isSitePlanningStatus: Boolean
    ): PostAuditInfo {
        // isSitePlanningStatus reaches the check list params mapping and is not forced to false as
        // in the other posting methods.
        val openAudit = buildOpenAuditParams(auditId, finishDate, language, isSitePlanningStatus)
        val result = siteAuditRemoteDataSource.updateCompletedAudit(openAudit.params)
        return openAudit.toPostAuditInfo(result.isSaved, result.message)
    }

    /**
     * An open audit is completed by posting it with its finish date under its server id.
     */
    override suspend fun completeOpenAudit(auditInfoId: Long, finishDate: String, language: String): PostAuditInfo =
        postAudit(auditInfoId, finishDate, language)

    /**
     * Work order templates become work orders first, then the audit goes up with their ids.
     */
    private suspend fun buildOpenAuditParams(
        auditInfoId: Long,
        finishDate: String?,
        language: String,
        isSitePlanningStatus: Boolean
    ): OpenAuditParams {
        // Throws NoSuchElementException when the audit is not stored, before any work order is
        // created or anything is sent.
        val audit = siteAuditLocalDataSource.getAuditInfoById(auditInfoId)
            ?: throw NoSuchElementException("No audit $auditInfoId")
        // This must run before the check lists are mapped, because their params take the (check
        // item id, work order id) pairs it returns.
        val uploadedWorkOrders = uploadWorkOrderTemplates(auditInfoId)
        // A null result counts as no areas, which gives an empty areas list and zero counts.
        val areasAndCheckLists = siteAuditLocalDataSource.getAreasWithCheckLists(auditInfoId).orEmpty()
        // Updated as a side effect inside the map below, over all check items of all check lists.
        var commentsCount = 0
        val areas = areasAndCheckLists.map { area ->
            PostAuditParamsRemote.Area(
                checkLists = area.checkLists.map { checkList ->
                    val checkItems = siteAuditLocalDataSource.getAllItemsByAuditCheckListId(checkList.checkListId)
                    // For example, two check lists whose items hold 1 and 2 comments and 0 and 3
                    // comments give commentsCount 6.
                    commentsCount += checkItems.sumOf { it.comments.size }
                    auditCheckListRemoteParamsMapper.map(checkList, checkItems, uploadedWorkOrders, isSitePlanningStatus)
                },
                id = area.serverId,
                name = area.name,
                sortOrder = area.sortOrder
            )
        }
        // The server id, store, template, start date and email settings come from the stored
        // audit. finishDate stays null for the open audit requests.
        val params = PostAuditParamsRemote(
            id = audit.serverId,
            storeId = audit.locationId,
            templateTypeId = audit.templateId,
            startDate = audit.startDate,
            finishDate = finishDate,
            sendEmails = audit.isSendOnEmails,
            emails = audit.emails,
            areas = areas,
            language = language
        )
        // workOrdersCount is the number of pairs returned by uploadWorkOrderTemplates, so it
        // counts every work order of the audit, including those created before this call.
        return OpenAuditParams(params, uploadedWorkOrders.size, commentsCount, areasAndCheckLists)
    }

    /**
     * Creates a work order for each template of the audit that has none yet; returns the check
     * item id and work order id of every work order the audit has.
     */
    private suspend fun uploadWorkOrderTemplates(auditInfoId: Long): List<Pair<String, Int>> {
        // A template with serverId 0 has no work order yet. Each one is created on the server and
        // its new id written back, so a later call skips it. The creations run one after another,
        // and if one throws, the templates before it keep their new ids.
        siteAuditLocalDataSource.getWorkOrdersTemplatesByAuditInfoId(auditInfoId)
            .filterNotNull()
            .filter { it.serverId == 0 }
            .forEach { template ->
                val workOrder = workOrderRemoteDataSource.createWorkOrder(workOrderTemplateParamsMapper.map(template))
                siteAuditLocalDataSource.updateWorkOrderTemplateServerId(template.id, workOrder.id)
            }
        // Read from the store after the updates, so the result includes the work orders just
        // created.
        return siteAuditLocalDataSource.getUploadedWorkOrders(auditInfoId)
    }

    // checkListsCount adds up the check lists of every area. For example, areas with 3 and 2 check
    // lists give 5, with areasCount 2. auditId stays null unless the caller passes one, which only
    // createOpenAudit does.
    private fun OpenAuditParams.toPostAuditInfo(isSaved: Boolean, message: String, auditId: Int? = null) =
        PostAuditInfo(
            isSaved = isSaved,
            message = message,
            checkListsCount = areasAndCheckLists.sumOf { it.checkLists.size },
            areasCount = areasAndCheckLists.size,
            workOrdersCount = workOrdersCount,
            commentsCount = commentsCount,
            auditId = auditId
        )

    /**
     * Uploads the attachments still on the device (unless the audit was saved without them),
     * reporting progress through [onUpdate], then sends the audit the way [uploadMode] says. The
     * upload can be cancelled by [cancelAuditUploadInBackground]; any failure comes back in the
     * Result.
     */
    override suspend fun uploadSiteAudit(
        id: Long,
        finishDate: String?,
        language: String,
        uriConverter: UriToByteArrayConverter,
        uploadMode: SiteAuditBackgroundUploadMode,
        isAuditSavedWithoutAttachments: Boolean,
        onUpdate: (AttachmentLoadingResult) -> Unit
    ): Result<PostAuditInfo> = supervisorScope {
        // async inside supervisorScope keeps a failure inside this Deferred, where await rethrows
        // it, instead of cancelling the caller's scope.
        val upload = async {
            // Skipped entirely when the audit was saved without attachments.
            if (!isAuditSavedWithoutAttachments) {
                // The callback handed on is built from onUpdate.
                uploadAllExistedAuditAttachments(
                    id,
                    uriConverter,
                    SiteAuditRepositoryImplUploadSiteAuditIsAllExistedAttachmentsUploadingClosure(onUpdate)
                )
            }
            // Each mode calls its posting method. A null finishDate becomes an empty string for
            // the modes that take one.
            when (uploadMode) {
                SiteAuditBackgroundUploadMode.Post -> postAudit(id, finishDate.orEmpty(), language)
                is SiteAuditBackgroundUploadMode.UpdateCompleted ->
                    updateCompletedAudit(id, finishDate.orEmpty(), language, uploadMode.isSitePlanningStatus)
                is SiteAuditBackgroundUploadMode.CreateOpen -> createOpenAudit(id, language)
                is SiteAuditBackgroundUploadMode.UpdateOpen -> updateOpenAudit(id, language)
                SiteAuditBackgroundUploadMode.CompleteOpen -> completeOpenAudit(id, finishDate.orEmpty(), language)
            }
        }
        // Registered under the audit info id so cancelAuditUploadInBackground can find it. A
        // second upload for the same id replaces the entry.
        uploadJobs[id] = upload
        try {
            // runCatching turns any failure, including cancellation by
            // cancelAuditUploadInBackground, into a failed Result.
            runCatching { upload.await() }
        } finally {
            // The two-argument remove deletes the entry only if it still maps to this upload, so a
            // newer upload registered under the same id stays in place.
            uploadJobs.remove(id, upload)
        }
    }

    override suspend fun cancelAuditUploadInBackground(auditInfoId: Long) {
        // Removing and cancelling happen in one step, and nothing happens when no upload is
        // registered for the id.
        uploadJobs.remove(auditInfoId)?.cancel()
    }

    /**
     * Uploads, one at a time, the comment attachments of the audit that are not posted yet, reading
     * each file through [uriConverter], and stores them as posted with their remote names.
     */
    private suspend fun uploadAllExistedAuditAttachments(
        auditInfoId: Long,
        uriConverter: UriToByteArrayConverter,
        onUpdate: (AttachmentLoadingResult) -> Unit
    ) {
        // Walks the audit's areas, check lists, check items and comments, with one local read per
        // check list. A null area list counts as empty.
        val comments = siteAuditLocalDataSource.getAreasWithCheckLists(auditInfoId).orEmpty()
            .flatMap { it.checkLists }
            .flatMap { siteAuditLocalDataSource.getAllItemsByAuditCheckListId(it.checkListId) }
            .flatMap { it.comments }
        // Only attachments not yet posted are kept, each paired with its comment id. A null
        // attachment list counts as empty.
        val pending = comments.flatMap { comment ->
            comment.commentAttachments.orEmpty().filter { !it.isPosted }.map { comment.id to it }
        }
        // Counts the files finished so far. It is shared with each progress object together with
        // the pending total.
        val uploadedAttachCount = AtomicReference<Int?>(0)
        // Sequential: the next file is read and sent only after the previous one has been stored.
        pending.forEach { (commentId, attachment) ->
            val progress = SiteAuditRepositoryImplUploadAllExistedAuditAttachmentsUploadedAttachmentsClosure2x1x1x1x1x1(
                onUpdate, pending.size, uploadedAttachCount
            )
            // A file that cannot be read stops the whole run with IllegalStateException. The
            // earlier files stay stored as posted.
            val fileData = uriConverter.uriToByteArray(attachment.filePath)
                ?: error("Cannot read attachment file ${attachment.fileName}")
            // getOrThrow rethrows a failed upload, and first() takes the first record returned,
            // throwing if none came back.
            val uploaded = siteAuditRemoteDataSource.uploadAuditAttachment(
                CommonAttachmentData(
                    id = attachment.id,
                    woAttachmentId = "",
                    fileName = attachment.fileName,
                    filePath = attachment.filePath,
                    description = "",
                    remoteName = attachment.remoteName,
                    mimeType = attachment.mimeType,
                    fileData = fileData,
                    isPosted = false,
                    url = attachment.url,
                    urlResized = attachment.urlResized
                ),
                SiteAuditRepositoryImplUploadAttachmentClosure2(progress)
            ).getOrThrow().first()
            // Only the remote name, URLs and posted flag change, so a later run skips this
            // attachment.
            siteAuditLocalDataSource.updateAttachments(
                commentId,
                listOf(
                    attachment.copy(
                        remoteName = uploaded.remoteName,
                        url = uploaded.url,
                        urlResized = uploaded.urlResized,
                        isPosted = true
                    )
                )
            )
            // The count is raised only after the local update, so a failure earlier in the loop
            // leaves it unchanged.
            uploadedAttachCount.set(uploadedAttachCount.get()!! + 1)
            // Called once the file is stored and counted.
            progress(100)
        }
    }

    // </editor-fold>

    private fun RatingValue.toData(): RatingValueData = when (this) {
        is RatingValue.Numeric -> RatingValueData.Numeric(number)
        is RatingValue.Percentage -> RatingValueData.Percentage(percent)
        // The value-less ratings map one to one by name, while Numeric and Percentage carry their
        // number across.
        RatingValue.Checked -> RatingValueData.Checked
        RatingValue.Fail -> RatingValueData.Fail
        RatingValue.Good -> RatingValueData.Good
        RatingValue.Great -> RatingValueData.Great
        RatingValue.NA -> RatingValueData.NA
        RatingValue.Untouched -> RatingValueData.Untouched
    }

    // The log tag and the start and end messages are handed to each upload in
    // parallelUploadAttachmentsForComment.
    private companion object {
        const val TAG = "SiteAuditRepository"
        const val UPLOAD_START_MESSAGE = "Upload started: "
        const val UPLOAD_END_MESSAGE = "Upload finished: "
    }
}
