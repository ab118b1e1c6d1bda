/*
 * Implements the site audit API by checking that a user is signed in through userRepository before
 * most calls, then forwarding the call to the audit, completed-audit or template repository. Most
 * failures are passed through failureMapper and either rethrown or returned as Result.failure,
 * depending on the method. Search history and current-audit lists are sorted, cut and filtered
 * here, both for one-shot reads and for each flow emission. Methods that create or load audits
 * read the SITE_PLANNING_V2 and SITE_AUDIT_STATUS feature flags at call time and pass them down.
 * After a post, upload, create, update or complete succeeds, the local audit may be removed or
 * unmarked through removeAuditInfo and makeAuditAsUnchanged, each of which checks authorization
 * again. Many overloads only delegate with fixed values: an empty date, sort order 0, false flags,
 * a null template id or chunk capacity 1.
 */
package com.dalnotec.scmsdk.domain.logic.siteaudit

import com.dalnotec.scmsdk.api.features.siteaudit.ScmSiteAudit
import com.dalnotec.scmsdk.api.features.siteaudit.UriToByteArrayConverter
import com.dalnotec.scmsdk.api.features.siteaudit.model.PostAuditInfo
import com.dalnotec.scmsdk.api.features.siteaudit.model.upload.AttachmentLoadingResult
import com.dalnotec.scmsdk.api.features.siteaudit.model.upload.SiteAuditBackgroundUploadMode
import com.dalnotec.scmsdk.api.features.siteaudit.model.upload.SiteAuditBackgroundUploadMode.CompleteOpen
import com.dalnotec.scmsdk.api.features.siteaudit.model.upload.SiteAuditBackgroundUploadMode.CreateOpen
import com.dalnotec.scmsdk.api.features.siteaudit.model.upload.SiteAuditBackgroundUploadMode.Post
import com.dalnotec.scmsdk.api.features.siteaudit.model.upload.SiteAuditBackgroundUploadMode.UpdateCompleted
import com.dalnotec.scmsdk.api.features.siteaudit.model.upload.SiteAuditBackgroundUploadMode.UpdateOpen
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import com.dalnotec.scmsdk.domain.logic.user.usecase.UserFeaturesUseCase
import com.dalnotec.scmsdk.domain.repositories.siteaudit.SiteAuditCompletedAuditsRepository
import com.dalnotec.scmsdk.domain.repositories.siteaudit.SiteAuditRepository
import com.dalnotec.scmsdk.domain.repositories.siteaudit.SiteAuditTemplatesRepository
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository
import com.dalnotec.scmsdk.api.exceptions.UserFeatureException
import com.dalnotec.scmsdk.api.features.siteaudit.model.SearchHistoryItem
import com.dalnotec.scmsdk.api.features.siteaudit.model.SearchHistoryItemParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import com.dalnotec.scmsdk.api.features.siteaudit.model.Audit
import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditArea
import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditCheckItem
import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditInfoExistence
import com.dalnotec.scmsdk.api.features.siteaudit.model.CheckItemComment
import com.dalnotec.scmsdk.api.features.siteaudit.model.CommentAttachment
import com.dalnotec.scmsdk.api.features.siteaudit.model.workorder.WorkOrderTemplate
import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import com.dalnotec.scmsdk.api.features.siteaudit.model.CompletedSiteAudit
import com.dalnotec.scmsdk.api.features.siteaudit.model.templates.AuditCheckListTemplateWithSortOrderParams
import javax.inject.Inject
import com.dalnotec.scmsdk.api.features.siteaudit.model.rating.AuditCheckItemRatingSystem
import com.dalnotec.scmsdk.api.features.siteaudit.model.templates.AuditCheckListTemplateParams
import com.dalnotec.scmsdk.api.features.siteaudit.model.rating.RatingValue
import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditAttachment
import com.dalnotec.scmsdk.api.features.siteaudit.model.UploadCommentInfo
import kotlinx.coroutines.flow.firstOrNull
import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditAttachmentForUpdate
import com.dalnotec.scmsdk.api.features.siteaudit.model.LocalCommentInfo
import com.dalnotec.scmsdk.api.features.siteaudit.model.UpdateAuditAttachment
import com.dalnotec.scmsdk.api.features.siteaudit.model.WorkOrderAttachment
import com.dalnotec.scmsdk.api.features.siteaudit.model.UploadWorkOrderTemplateInfo
import com.dalnotec.scmsdk.api.features.siteaudit.model.CheckAuditInfo
import com.dalnotec.scmsdk.api.features.siteaudit.model.AttachmentBody
import com.dalnotec.scmsdk.api.features.siteaudit.model.AttachmentUrl
import com.dalnotec.scmsdk.api.features.siteaudit.model.WorkOrderTemplateExistence
import com.dalnotec.scmsdk.api.features.siteaudit.model.workorder.WorkOrderAttachmentInfo
import com.dalnotec.scmsdk.api.features.workorder.model.servicerequestinfo.ServiceRequestInfo
import com.dalnotec.scmsdk.api.features.siteaudit.model.statisticitem.StatisticItemComponents
import com.dalnotec.scmsdk.api.features.siteaudit.model.templates.AuditCheckItemTemplate
import com.dalnotec.scmsdk.api.features.siteaudit.model.templates.AuditCheckListTemplate
import com.dalnotec.scmsdk.api.features.siteaudit.model.templates.AuditInfoTemplate

/**
 * siteAuditRepository holds open audits, comments, attachments and work order templates.
 * completedAuditsRepository serves completed and filtered audit lists and open-audit deletion.
 * siteAuditTemplatesRepository supplies templates. userRepository answers authorization, user id
 * and current user. userFeaturesUseCase resolves feature flags. failureMapper turns caught
 * throwables into the errors callers see.
 */
class SiteAuditInteractor internal constructor(
    private val siteAuditRepository: SiteAuditRepository,
    private val completedAuditsRepository: SiteAuditCompletedAuditsRepository,
    private val siteAuditTemplatesRepository: SiteAuditTemplatesRepository,
    private val userFeaturesUseCase: UserFeaturesUseCase,
    private val userRepository: UserRepository,
    private val failureMapper: FailureMapper
) : ScmSiteAudit {

    /**
     * This method does not use the explicit isAuthorized check found in most methods below. The
     * repository call is nested in userRepository.onlyAuthorized, inside the wrapper built by
     * cancelAuditUploadInBackgroundErrorMapper from failureMapper.
     */
    override suspend fun cancelAuditUploadInBackground(auditInfoId: Long) = cancelAuditUploadInBackgroundErrorMapper(failureMapper) {
        userRepository.onlyAuthorized {
            siteAuditRepository.cancelAuditUploadInBackground(auditInfoId)
        }
    }

    /**
     * Returns a Result instead of throwing. onUpdate is handed straight to the repository, so
     * attachment progress reaches the caller from there, and the converter is passed under the
     * name uriConverter.
     */
    override suspend fun uploadSiteAudit(
        auditInfoId: Long,
        finishDate: String,
        language: String,
        uploadMode: SiteAuditBackgroundUploadMode,
        uriToByteArrayConverter: UriToByteArrayConverter,
        isAuditSavedWithoutAttachments: Boolean,
        onUpdate: (AttachmentLoadingResult) -> Unit
    ): Result<PostAuditInfo> = uploadSiteAuditErrorMapper(failureMapper) {
        userRepository.onlyAuthorized {
            // Named arguments are used here, so the rename of auditInfoId to id and of
            // uriToByteArrayConverter to uriConverter does not depend on parameter order.
            siteAuditRepository.uploadSiteAudit(
                id = auditInfoId,
                finishDate = finishDate,
                language = language,
                uriConverter = uriToByteArrayConverter,
                uploadMode = uploadMode,
                isAuditSavedWithoutAttachments = isAuditSavedWithoutAttachments,
                onUpdate = onUpdate
            )
        }.also {
            // Local cleanup runs only on a successful Result, and the same Result is returned
            // afterwards. A failed Result skips cleanup. An exception thrown by the cleanup is
            // raised inside the uploadSiteAuditErrorMapper block.
            it.onSuccess { info ->
                finishAuditFlowAfterUploading(
                    uploadMode = uploadMode,
                    auditInfoId = auditInfoId,
                    isSaved = info.isSaved
                )
            }
        }
    }

    // Cleans up the locally stored audit after a successful upload, depending on the upload mode.
    private suspend fun finishAuditFlowAfterUploading(
        uploadMode: SiteAuditBackgroundUploadMode,
        auditInfoId: Long,
        isSaved: Boolean
    ) {
        // Each upload mode mirrors one direct method: Post matches postAudit, UpdateOpen matches
        // updateOpenAudit, UpdateCompleted matches updateCompletedAudit, CreateOpen matches
        // createOpenAudit and CompleteOpen matches completeOpenAudit. For example, UpdateOpen with
        // isNeedToDelete=true and isUnmarkedAudit=false only removes the local audit info.
        when (uploadMode) {
            // isSaved from the returned PostAuditInfo is consulted only in this branch. A Post
            // that comes back unsaved leaves the local audit in place.
            Post -> {
                if (isSaved) {
                    removeAuditInfo(auditInfoId)
                }
            }

            is UpdateOpen -> {
                // Removal and unmarking are independent flags. Both, either or neither may run.
                if (uploadMode.isNeedToDelete) {
                    removeAuditInfo(auditInfoId)
                }

                // Unmarking runs after the removal when both flags are set. It goes through the
                // public makeAuditAsUnchanged, which checks authorization again and maps its own
                // failure.
                if (uploadMode.isUnmarkedAudit) {
                    makeAuditAsUnchanged(auditInfoId)
                }
            }

            is UpdateCompleted -> {
                if (uploadMode.isNeedToDelete) {
                    removeAuditInfo(auditInfoId)
                }

                if (uploadMode.isUnmarkedAudit) {
                    makeAuditAsUnchanged(auditInfoId)
                }
            }

            is CreateOpen -> {
                // CreateOpen removes the local audit every time. Only the unmark step depends on a
                // flag.
                removeAuditInfo(auditInfoId)

                if (uploadMode.isUnmarkedAudit) {
                    makeAuditAsUnchanged(auditInfoId)
                }
            }

            // CompleteOpen is matched as a single value rather than with is, and it always removes
            // the local audit.
            CompleteOpen -> removeAuditInfo(auditInfoId)
        }
    }

    /*
     * Site audit feature: search history calls, the search history subscription,
     * adding a search history item, and the date change flag and audit change calls.
     * Each call checks that the user is authorized and maps failures through the
     * failure mapper.
     */

  // <editor-fold desc="Search History">

  override suspend fun getSearchHistory(
    countOfLastItems: Int,
    searchQuery: String
  ) = runSuspendWithExceptions(failureMapper::map) {
    // The exception thrown here ends the block. What happens to it next is decided by
    // runSuspendWithExceptions, which receives failureMapper::map.
    if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException

    // getUserId returns an Int, as the typed declaration in loadCompletedAuditById shows. toInt is
    // therefore a no-op and toLong widens the id to the Long key that the search history calls
    // take.
    val userId = userRepository.getUserId().toInt().toLong()
    var searchHistoryList = siteAuditRepository.getOnSearchHistory(userId)

    // Newest entries come first, so the cut below keeps the most recent countOfLastItems items.
    searchHistoryList = searchHistoryList.sortedByDescending { it.date }

    // The list is cut before it is filtered, so the query only searches the newest entries. With 8
    // items, countOfLastItems=5 and a query that matches only the 7th newest item, the result is
    // empty. A negative count makes subList throw.
    if (searchHistoryList.size > countOfLastItems)
      searchHistoryList = searchHistoryList.subList(0, countOfLastItems)

    // A blank query skips filtering. Matching uses case-sensitive contains, unlike the
    // case-insensitive search in getCurrentAuditInfo.
    if (searchQuery.isNotBlank()) {
      searchHistoryList = searchHistoryList.filter { it.text.contains(searchQuery) }
    }

    // The labelled return yields the list from the runSuspendWithExceptions lambda, not from
    // getSearchHistory itself.
    return@runSuspendWithExceptions searchHistoryList
  }

  override suspend fun subscribeOnSearchHistory(
    countOfLastItems: Int,
    searchQuery: String
  ): Flow<List<SearchHistoryItem>> =
    runSuspendWithExceptions(failureMapper::map) {
      // Authorization and the user id are checked only once, when the flow is built. Later
      // emissions are not checked again.
      if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException

      val userId = userRepository.getUserId().toInt().toLong()
      // The three map stages rerun on every emission in the same order as getSearchHistory: sort
      // newest first, cut to countOfLastItems, then filter by query. The one-shot and streamed
      // results therefore agree for the same stored data.
      return@runSuspendWithExceptions siteAuditRepository
        .subscribeOnSearchHistory(userId)
        .map { it.sortedByDescending { item -> item.date } }
        .map { list ->
          if (list.size > countOfLastItems) list.subList(0, countOfLastItems)
          else list
        }
        .map { list ->
          if (searchQuery.isNotBlank()) list.filter { it.text.contains(searchQuery) }
          else list
        }
    }

  override suspend fun addSearchHistoryItem(item: SearchHistoryItemParams) =
    runSuspendWithExceptions(failureMapper::map) {
      if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
      // An item with blank text is dropped without error and nothing is stored. The authorization
      // check above still runs first, so an unauthorized call fails even for blank text.
      if (item.text.isNotBlank()) {
        val userId = userRepository.getUserId().toInt().toLong()
        siteAuditRepository.addSearchHistoryItem(userId, item)
      }
    }

  // </editor-fold>

  // <editor-fold desc="AuditDateChange">

  override suspend fun subscribeOnDateChangeFlag(auditId: Long): Flow<Boolean> =
    runSuspendWithExceptions(failureMapper::map) {
      // The flag flow comes directly from the repository with no mapping. Only building the flow
      // happens inside runSuspendWithExceptions.
      if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
      siteAuditRepository.subscribeOnDateChangeFlag(auditId)
    }

  override suspend fun makeAuditAsChanged(auditId: Long) =
    runSuspendWithExceptions(failureMapper::map) {
      if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
      // This is the counterpart of makeAuditAsUnchanged, which the upload and post flows call
      // after a successful send when isUnmarkedAudit is set.
      siteAuditRepository.makeAuditAsChanged(auditId)
    }

  // </editor-fold>

    override suspend fun makeAuditAsUnchanged(auditId: Long) = runCatching {
        // This method is called from finishAuditFlowAfterUploading and from createOpenAudit,
        // updateOpenAudit and updateCompletedAudit, so a failure here also surfaces from those
        // methods.
        if (!userRepository.isAuthorized())
            throw UserFeatureException.AuthorizedUserOnlyException
        siteAuditRepository.makeAuditAsUnchanged(auditId)
    }.getOrElse { throw failureMapper.map(it) }

    override suspend fun getCurrentAuditInfo(query: String): List<Audit> = runCatching {
        if (!userRepository.isAuthorized())
            throw UserFeatureException.AuthorizedUserOnlyException
        val userId = userRepository.getUserId()
        // Here the Int user id is passed unconverted, unlike the search history calls, which widen
        // it to Long.
        val audits = siteAuditRepository.getCurrentAuditInfo(userId)
        // A blank query returns every current audit of the user without filtering.
        if (query.isBlank())
            return@runCatching audits
        // An audit matches if either its location name or its template name contains the query,
        // ignoring case. The query "mall" matches a location named "North Mall" whatever its
        // template name is.
        audits.filter { it.locationName.contains(query, true) || it.templateName.contains(query, true) }
    }.getOrElse { throw failureMapper.map(it) }

    override suspend fun subscribeOnCurrentAuditInfo(query: String): Flow<List<Audit>> = runCatching {
        if (!userRepository.isAuthorized())
            throw UserFeatureException.AuthorizedUserOnlyException
        val userId = userRepository.getUserId()
        // runCatching only covers building the flow. Errors raised later while the flow is
        // collected happen outside it and are not mapped here.
        val flow = siteAuditRepository.subscribeOnCurrentAuditInfo(userId)
        flow.map { audits ->
            if (query.isBlank())
                // The query is captured when the flow is built and applied to each emitted list.
                audits
            else
                audits.filter { it.locationName.contains(query, true) || it.templateName.contains(query, true) }
        }
    }.getOrElse { throw failureMapper.map(it) }

    /**
     * An empty query takes the blank branch above, so every emission passes through unfiltered.
     */
    override suspend fun subscribeOnCurrentAuditInfo(): Flow<List<Audit>> =
        subscribeOnCurrentAuditInfo("")

    override suspend fun subscribeOnAuditAreas(auditId: Long): Flow<List<AuditArea>> = runCatching {
        if (!userRepository.isAuthorized())
            throw UserFeatureException.AuthorizedUserOnlyException
        // The repository's current audit area subscription is keyed by the audit id given here.
        siteAuditRepository.subscribeOnCurrentAuditArea(auditId)
    }.getOrElse { throw failureMapper.map(it) }

    override suspend fun getAuditInfoByLocationAndTemplateId(
        locationId: Int,
        templateId: Int,
        isSearchCompletedAlso: Boolean
    ): List<Audit> = runCatching {
        if (!userRepository.isAuthorized())
            throw UserFeatureException.AuthorizedUserOnlyException
        // isSearchCompletedAlso is forwarded unchanged. This method does not filter the returned
        // list.
        siteAuditRepository.getAuditsInfoByLocationAndTemplateId(
            locationId,
            templateId,
            isSearchCompletedAlso
        )
    }.getOrElse { throw failureMapper.map(it) }

    override suspend fun getAuditInfoById(auditInfoId: Long): AuditInfoExistence = try {
        if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
        siteAuditRepository.getAuditInfoById(auditInfoId)
    } catch (throwable: Throwable) {
        // This method uses its own mapper function, mapAuditInfoByIdFailure, rather than the
        // generic map.
        throw failureMapper.mapAuditInfoByIdFailure(throwable)
    }

    override suspend fun subscribeOnAuditCheckItems(checkListId: String): Flow<List<AuditCheckItem>> = try {
        if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
        siteAuditRepository.subscribeOnAuditCheckItems(checkListId)
    } catch (throwable: Throwable) {
        // Each subscription below follows the same pattern: authorization check, repository flow,
        // and a mapper function specific to that call. Only flow creation is covered by the try.
        throw failureMapper.mapAuditCheckItemsFailure(throwable)
    }

    override suspend fun subscribeOnCheckItemComments(checkItemId: String): Flow<List<CheckItemComment>> = try {
        if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
        siteAuditRepository.subscribeOnCheckItemComments(checkItemId)
    } catch (throwable: Throwable) {
        throw failureMapper.mapCheckItemCommentsFailure(throwable)
    }

    override suspend fun subscribeOnAllComments(): Flow<List<CheckItemComment>>  = try {
        if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
        siteAuditRepository.subscribeOnAllComments()
    } catch (throwable: Throwable) {
        throw failureMapper.mapAllCommentsFailure(throwable)
    }

    override suspend fun subscribeOnWorkOrderTemplates(checkItemId: String): Flow<List<WorkOrderTemplate>> = try {
        if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
        siteAuditRepository.subscribeOnWorkOrderTemplates(checkItemId)
    } catch (throwable: Throwable) {
        throw failureMapper.mapWorkOrderTemplatesFailure(throwable)
    }

    override suspend fun subscribeOnCommentAttachments(): Flow<List<CommentAttachment>> = try {
        if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
        siteAuditRepository.subscribeOnCommentAttachments()
    } catch (throwable: Throwable) {
        throw failureMapper.mapCommentAttachmentsFailure(throwable)
    }

    override suspend fun subscribeOnCommentAttachmentsByCommentId(
        commentId: Int
    ): Flow<List<CommentAttachment>> = runCatching {
        // Unlike the subscriptions above, this one maps failures with the generic
        // failureMapper.map.
        if(userRepository.isAuthorized().not())
            throw UserFeatureException.AuthorizedUserOnlyException

        siteAuditRepository.subscribeOnCommentAttachmentsByCommentId(commentId)
    }.getOrElse { exception ->
        throw failureMapper.map(exception)
    }

    /**
     * Delegates with isSitePlanningStatus=false. All other arguments keep their order.
     */
    override suspend fun loadCompletedAuditById(
        auditId: Int,
        locationId: Int,
        locationName: String,
        templateId: Int,
        templateName: String,
        timeZone: String
    ): Boolean  = loadCompletedAuditById(
        auditId,
        locationId,
        locationName,
        templateId,
        templateName,
        timeZone,
        isSitePlanningStatus = false
    )

    override suspend fun loadCompletedAuditById(
        auditId: Int,
        locationId: Int,
        locationName: String,
        templateId: Int,
        templateName: String,
        timeZone: String,
        isSitePlanningStatus: Boolean
    ): Boolean  {
        return runCatching {
            if(userRepository.isAuthorized().not())
                throw UserFeatureException.AuthorizedUserOnlyException

            // The user id and both feature flags are read on every call, so a flag change takes
            // effect the next time an audit is loaded.
            val userId: Int = userRepository.getUserId()
            val isSitePlanningV2: Boolean =
                userFeaturesUseCase.invoke(FeatureParams.SITE_PLANNING_V2)
            val isSiteAuditStatus: Boolean =
                userFeaturesUseCase.invoke(FeatureParams.SITE_AUDIT_STATUS)

            // The arguments are positional, so they must match the repository's parameter order
            // exactly. Note that auditId is passed after templateName here, not first as in this
            // method's own signature.
            siteAuditRepository.loadCompletedAuditById(
                isSitePlanningV2,
                isSiteAuditStatus,
                locationId,
                locationName,
                templateId,
                templateName,
                auditId,
                userId,
                timeZone,
                isSitePlanningStatus
            )
        }.getOrElse { exception ->
            throw failureMapper.map(exception)
        }
    }

    override suspend fun loadOpenAuditById(
        auditId: Int,
        locationId: Int,
        locationName: String,
        templateId: Int,
        templateName: String,
        timeZone: String
    ): Boolean = runCatching {
        // This follows the same steps as loadCompletedAuditById, but the repository call takes no
        // isSitePlanningStatus.
        if(userRepository.isAuthorized().not())
            throw UserFeatureException.AuthorizedUserOnlyException

        val userId: Int = userRepository.getUserId()
        val isSitePlanningV2: Boolean =
            userFeaturesUseCase.invoke(FeatureParams.SITE_PLANNING_V2)
        val isSiteAuditStatus: Boolean =
            userFeaturesUseCase.invoke(FeatureParams.SITE_AUDIT_STATUS)

        // The arguments are positional in the same order as the completed-audit load. auditId
        // follows templateName.
        siteAuditRepository.loadOpenAuditById(
            isSitePlanningV2,
            isSiteAuditStatus,
            locationId,
            locationName,
            templateId,
            templateName,
            auditId,
            userId,
            timeZone,
        )
    }.getOrElse { exception ->
        throw failureMapper.map(exception)
    }

    /*
     * Every public operation first checks authorization and routes any Throwable through
     * failureMapper, so callers only see mapped failures.
     */

    override suspend fun getFilteredAudits(
        searchValue: String?,
        status: Int,
        pageIndex: Int
    ): Result<List<CompletedSiteAudit>> {
        // This method returns failures as Result.failure instead of throwing, so callers must
        // inspect the Result.
        val mapFailure = failureMapper::map
        return try {
            if (!userRepository.isAuthorized())
                throw UserFeatureException.AuthorizedUserOnlyException
            val result = completedAuditsRepository.getFilteredAudits(
                searchValue,
                status,
                pageIndex
            )
            Result.success(result)
        } catch (ex: Throwable) {
            // The authorization exception also ends up here, wrapped after mapping, and is never
            // thrown to the caller.
            Result.failure(mapFailure(ex))
        }
    }

    override suspend fun createNewAuditInfo(
        currentTimeStamp: Long,
        locationId: Int,
        locationName: String,
        storeId: String,
        city: String,
        address: String,
        state: String,
        zip: String,
        country: String,
        templateId: Int,
        templateName: String,
        timeZone: String
    ) {
        // Delegates with an empty checkItemCreatedDate.
        createNewAuditInfo(
            currentTimeStamp = currentTimeStamp,
            locationId = locationId,
            locationName = locationName,
            storeId = storeId,
            city = city,
            address = address,
            state = state,
            zip = zip,
            country = country,
            templateId = templateId,
            templateName = templateName,
            timeZone = timeZone,
            checkItemCreatedDate = ""
        )
    }

    override suspend fun createNewAuditInfo(
        currentTimeStamp: Long,
        locationId: Int,
        locationName: String,
        storeId: String,
        city: String,
        address: String,
        state: String,
        zip: String,
        country: String,
        templateId: Int,
        templateName: String,
        timeZone: String,
        checkItemCreatedDate: String
    ) {
        val mapFailure = failureMapper::map
        try {
            if (!userRepository.isAuthorized())
                throw UserFeatureException.AuthorizedUserOnlyException
            // The signed-in user's id is recorded as createdByUserId of the new audit.
            val createdByUserId = userRepository.getUserId()
            val isSitePlanningV2 = userFeaturesUseCase(FeatureParams.SITE_PLANNING_V2)
            val isSiteAuditStatus = userFeaturesUseCase(FeatureParams.SITE_AUDIT_STATUS)
            // The numeric currentTimeStamp is stored as the repository's checkItemCreatedDate.
            // This method's checkItemCreatedDate string is stored as checkItemModifiedDate.
            siteAuditRepository.createAuditInfo(
                isSitePlanningV2 = isSitePlanningV2,
                isSiteAuditStatus = isSiteAuditStatus,
                locationID = locationId,
                locationName = locationName,
                storeID = storeId,
                city = city,
                address = address,
                state = state,
                zip = zip,
                country = country,
                auditAreaTemplateId = templateId,
                auditAreaTemplateName = templateName,
                checkItemCreatedDate = currentTimeStamp,
                createdByUserId = createdByUserId,
                timeZone = timeZone,
                checkItemModifiedDate = checkItemCreatedDate
            )
        } catch (ex: Throwable) {
            // Any failure, including the authorization exception, is rethrown as the mapped
            // throwable.
            throw mapFailure(ex)
        }
    }

    /**
     * Delegates with sortOrder 0.
     */
    override suspend fun createAuditCheckList(
        auditAreaId: String,
        auditCheckListName: String
    ) =
        createAuditCheckList(
            auditAreaId = auditAreaId,
            auditCheckListName = auditCheckListName,
            sortOrder = 0
        )

    override suspend fun createAuditCheckList(
        auditAreaId: String,
        auditCheckListName: String,
        sortOrder: Int
    ): String {
        val mapFailure = failureMapper::map
        return try {
            if (!userRepository.isAuthorized())
                throw UserFeatureException.AuthorizedUserOnlyException
            // The returned String is what the repository produces for the new check list.
            // createAuditCheckListWithCheckItems uses it as the auditCheckListId for the new
            // items.
            siteAuditRepository.createAuditCheckList(
                auditAreaId = auditAreaId,
                auditCheckListTemplateName = auditCheckListName,
                sortOrder = sortOrder
            )
        } catch (ex: Throwable) {
            throw mapFailure(ex)
        }
    }

    override suspend fun loadCheckItemsTemplatesForCheckListTemplates(
        templateId: Int,
        checkListTemplateId: Int
    ) {
        try {
            if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
            // The list returned by the repository is discarded, and this method returns Unit.
            siteAuditTemplatesRepository.getCheckItemTemplates(
                templateId,
                checkListTemplateId
            )
        } catch (t: Throwable) {
            throw failureMapper.map(t)
        }
    }

    override suspend fun createAuditCheckListWithCheckItems(
        auditInfoTemplateId: Int,
        auditAreaId: String,
        checkItemCreatedDate: String,
        params: List<AuditCheckListTemplateWithSortOrderParams>
    ) {
        try {
            if (!userRepository.isAuthorized()) {
                throw UserFeatureException.AuthorizedUserOnlyException
            }
            // Both flags are read once before the loop, so every check item created in this call
            // gets the same flag values.
            val isSitePlanningV2Enabled =
                userFeaturesUseCase(FeatureParams.SITE_PLANNING_V2)
            val isSiteAuditStatusEnabled =
                userFeaturesUseCase(FeatureParams.SITE_AUDIT_STATUS)
            // The params are processed in list order. Each check list is created before its items,
            // because the items need the new check list id.
            params.forEach { checkListParam ->
                val checkListId = siteAuditRepository.createAuditCheckList(
                    auditAreaId,
                    checkListParam.auditCheckListName,
                    checkListParam.sortOrder
                )
                // Custom check lists get no items from the template
                if (!checkListParam.isCustom) {
                    // Templates are fetched per non-custom list, keyed by the shared
                    // auditInfoTemplateId and that list's own checkListTemplateId.
                    val checkItemTemplates =
                        siteAuditTemplatesRepository.getCheckItemTemplates(
                            auditInfoTemplateId,
                            checkListParam.checkListTemplateId
                        )
                    // SITE_PLANNING_V2 is passed as isTagRequired and SITE_AUDIT_STATUS as
                    // isSiteStatus. Every item in the same call receives the same
                    // checkItemCreatedDate.
                    checkItemTemplates.forEach { checkItemTemplate ->
                        siteAuditRepository.createAuditCheckItem(
                            auditCheckListId = checkListId,
                            auditCheckItemName = checkItemTemplate.name,
                            ratingSystemId = checkItemTemplate.ratingSystem,
                            isTagRequired = isSitePlanningV2Enabled,
                            isSiteStatus = isSiteAuditStatusEnabled,
                            description = checkItemTemplate.description,
                            range = checkItemTemplate.range,
                            passThreshold = checkItemTemplate.passThreshold,
                            checkItemCreatedDate = checkItemCreatedDate
                        )
                    }
                }
            }
        } catch (t: Throwable) {
            throw failureMapper.map(t)
        }
    }

    /** @suppress */
    override suspend fun createAuditCheckListWithCheckItems(
        auditInfoTemplateId: Int,
        auditAreaId: String,
        params: List<AuditCheckListTemplateWithSortOrderParams>
    ) {
        // Authorization is checked here and again inside the overload called below.
        try {
            if (!userRepository.isAuthorized()) {
                throw UserFeatureException.AuthorizedUserOnlyException
            }
            // Delegates with an empty checkItemCreatedDate. A failure from the inner call has
            // already been mapped once and passes through failureMapper.map again in the catch
            // below.
            createAuditCheckListWithCheckItems(
                auditInfoTemplateId,
                auditAreaId,
                "",
                params
            )
        } catch (t: Throwable) {
            throw failureMapper.map(t)
        }
    }

    /**
     * Unlike the overloads above, each param carries its own auditAreaId and auditInfoTemplateId.
     * No param is skipped as custom, and every check list gets sort order 0.
     */
    override suspend fun createAuditCheckListWithCheckItems(params: List<AuditCheckListTemplateParams>) = error(failureMapper) {
        if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
        val isSitePlanningV2 = userFeaturesUseCase(FeatureParams.SITE_PLANNING_V2)
        val isSiteAuditStatus = userFeaturesUseCase(FeatureParams.SITE_AUDIT_STATUS)
        params.forEach { auditCheckListTemplateParams ->
            val auditCheckListId = siteAuditRepository.createAuditCheckList(
                auditCheckListTemplateParams.auditAreaId,
                auditCheckListTemplateParams.auditCheckListName,
                0
            )
            val checkItemsTemplates = siteAuditTemplatesRepository.getCheckItemTemplates(
                auditCheckListTemplateParams.auditInfoTemplateId,
                auditCheckListTemplateParams.checkListTemplateId
            )
            // The arguments are positional in the repository's order: list id, name, rating
            // system, the two flags, description, range, pass threshold, and an empty created
            // date.
            checkItemsTemplates.forEach { auditCheckTemplateItemTo ->
                siteAuditRepository.createAuditCheckItem(
                    auditCheckListId,
                    auditCheckTemplateItemTo.name,
                    auditCheckTemplateItemTo.ratingSystem,
                    isSitePlanningV2,
                    isSiteAuditStatus,
                    auditCheckTemplateItemTo.description,
                    auditCheckTemplateItemTo.range,
                    auditCheckTemplateItemTo.passThreshold,
                    ""
                )
            }
        }
    }

    override suspend fun updateAuditCheckList(auditCheckListId: String, auditCheckListName: String) = error(failureMapper) {
        // Only the check list name changes. Its items are untouched by this call.
        if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
        siteAuditRepository.updateAuditCheckList(auditCheckListId, auditCheckListName)
    }

    override suspend fun createAuditCheckItem(
        auditCheckListId: String,
        auditCheckItemName: String,
        auditCheckItemRatingSystem: AuditCheckItemRatingSystem,
        description: String,
        range: List<Int>,
        passThreshold: Int
    ) {
        // Delegates with an empty checkItemCreatedDate.
        createAuditCheckItem(
            auditCheckListId,
            auditCheckItemName,
            auditCheckItemRatingSystem,
            description,
            range,
            passThreshold,
            ""
        )
    }


    override suspend fun createAuditCheckItem(
        auditCheckListId: String,
        auditCheckItemName: String,
        auditCheckItemRatingSystem: AuditCheckItemRatingSystem,
        description: String,
        range: List<Int>,
        passThreshold: Int,
        checkItemCreatedDate: String
    ): Unit = runCatching {
        if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
        // The flags are read per call, so items added one at a time follow the current feature
        // state.
        val isSitePlanningV2Enabled =
            userFeaturesUseCase(FeatureParams.SITE_PLANNING_V2)
        val isAuditStatusesEnabled =
            userFeaturesUseCase(FeatureParams.SITE_AUDIT_STATUS)
        siteAuditRepository.createAuditCheckItem(
            auditCheckListId,
            auditCheckItemName,
            auditCheckItemRatingSystem,
            isSitePlanningV2Enabled,
            isAuditStatusesEnabled,
            description,
            range,
            passThreshold,
            checkItemCreatedDate
        )
    }.getOrElse { throw failureMapper.map(it) }

    /**
     * removeAuditInfo is also the cleanup step of every upload and post flow in this class, so its
     * authorization check and mapping apply there too.
     */
    override suspend fun removeAuditInfo(auditId: Long): Unit = runCatching {
        if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
        siteAuditRepository.removeAuditInfo(auditId)
    }.getOrElse { throw failureMapper.map(it) }

    override suspend fun removeAuditCheckList(
        auditCheckListId: String,
        currentDate: String
    ): Unit = runCatching {
        if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException

        // The check list is looked up before anything is removed, because the kind of list decides
        // which repository call runs.
        val isCustomAuditCheckList =
            siteAuditRepository.isCustomAuditCheckList(auditCheckListId)

        // Custom check lists are deleted; predefined ones only get their items unlisted.
        when {
            // A custom check list is removed as a whole.
            isCustomAuditCheckList -> siteAuditRepository.removeAuditCheckList(auditCheckListId)
            // A non-custom check list stays, and the repository unlists its items with
            // currentDate. This condition is the negation of the one above, so exactly one branch
            // runs.
            !isCustomAuditCheckList -> siteAuditRepository.unlistAuditCheckListItems(
                auditCheckListId,
                currentDate
            )
        }
    }.getOrElse { throw failureMapper.map(it) }

    override suspend fun removeAuditCheckItem(
        auditCheckItemId: String
    ): Unit = runCatching {
        if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
        siteAuditRepository.removeAuditCheckItem(auditCheckItemId)
    }.getOrElse { throw failureMapper.map(it) }

    override suspend fun setRatingValue(checkItemId: String, currentDate: String, value: RatingValue) {
        val mapFailure = failureMapper::map
        runCatching {
            if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
            // The rating is set before the date. If setRatingValue throws, the check item date is
            // left unchanged.
            siteAuditRepository.apply {
                setRatingValue(checkItemId, value)
                updateCheckItemDate(checkItemId, currentDate)
            }
        }.onFailure { throw mapFailure(it) }
    }

    override suspend fun getCheckItemById(checkItemId: String, currentDate: String): AuditCheckItem {
        val mapFailure = failureMapper::map
        return runCatching {
            if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
            // The date is written before the item is read, so fetching a check item through this
            // method also records currentDate on it.
            siteAuditRepository.updateCheckItemDate(checkItemId, currentDate)
            siteAuditRepository.getCheckItemById(checkItemId)
        }.getOrElse { throw mapFailure(it) }
    }

    override suspend fun setQuantityValue(checkItemId: String, quantity: Pair<String, Int>, currentDate: String) {
        val mapFailure = failureMapper::map
        runCatching {
            if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
            // The quantity is a pair of a String and an Int, passed through unchanged. The date
            // update follows only after the set succeeds.
            siteAuditRepository.setQuantityValue(checkItemId, quantity)
            siteAuditRepository.updateCheckItemDate(checkItemId, currentDate)
        }.onFailure { throw mapFailure(it) }
    }

    override suspend fun removeQuantityValue(checkItemId: String, currentDate: String) {
        val mapFailure = failureMapper::map
        runCatching {
            if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
            // Clearing reuses setQuantityValue with a fixed pair of "" and 0 rather than a
            // separate delete call.
            siteAuditRepository.setQuantityValue(checkItemId, Pair("", 0))
            siteAuditRepository.updateCheckItemDate(checkItemId, currentDate)
        }.onFailure { throw mapFailure(it) }
    }

    override suspend fun addComment(
        checkItemId: String,
        commentText: String,
        isPersistent: Boolean,
        currentDate: String,
        auditAttachments: List<AuditAttachment>,
        chunkCapacity: Int,
    ): UploadCommentInfo {
        // Comment creation maps errors with addCommentError instead of the generic map.
        val mapError = failureMapper::addCommentError
        return runCatching {
            if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
            // firstOrNull takes one current value of the user flow and stops collecting. With no
            // user, the author name becomes empty.
            val user = userRepository.subscribeUser().firstOrNull()
            val fullname = user?.fullName ?: ""
            // The check item date is updated before the comment is stored. If addComment fails
            // afterwards, the date change remains.
            siteAuditRepository.updateCheckItemDate(checkItemId, currentDate)
            siteAuditRepository.addComment(
                checkItemId,
                commentText,
                isPersistent,
                currentDate,
                fullname,
                auditAttachments,
                chunkCapacity
            )
        }.getOrElse { throw mapError(it) }
    }

    /**
     * This follows the same steps as addComment, but without chunkCapacity, and uses the
     * addCommentWithoutUploadedAttachmentsError mapper.
     */
    override suspend fun addCommentWithoutUploadedAttachments(
        checkItemId: String,
        commentText: String,
        isPersistent: Boolean,
        currentDate: String,
        auditAttachments: List<AuditAttachment>,
    ): UploadCommentInfo {
        val mapError = failureMapper::addCommentWithoutUploadedAttachmentsError
        return runCatching {
            if (!userRepository.isAuthorized()) {
                throw UserFeatureException.AuthorizedUserOnlyException
            }
            val user = userRepository.subscribeUser().firstOrNull()
            val fullName = user?.fullName ?: ""
            siteAuditRepository.updateCheckItemDate(checkItemId, currentDate)
            siteAuditRepository.addCommentWithoutUploadedAttachments(
                checkItemId,
                commentText,
                isPersistent,
                currentDate,
                fullName,
                auditAttachments
            )
        }.getOrElse { throw mapError(it) }
    }

    /**
     * This variant takes attachments already uploaded as CommentAttachment and returns Unit. The
     * returned runCatching result is the Unit from the repository call.
     */
    override suspend fun addCommentWithUploadedAttachments(
        checkItemId: String,
        commentText: String,
        isPersistent: Boolean,
        currentDate: String,
        uploadedAttachments: List<CommentAttachment>,
    ) {
        val mapError = failureMapper::addCommentWithUploadedAttachmentsError
        return runCatching {
            if (userRepository.isAuthorized().not()) {
                throw UserFeatureException.AuthorizedUserOnlyException
            }
            // The author name is read the same way as in addComment. A missing user or a null
            // fullName both give an empty name.
            val fullName = userRepository.subscribeUser().firstOrNull()?.fullName
                ?: ""
            siteAuditRepository.updateCheckItemDate(checkItemId, currentDate)
            siteAuditRepository.addCommentWithUploadedAttachments(
                checkItemId,
                commentText,
                isPersistent,
                currentDate,
                fullName,
                uploadedAttachments
            )
        }.getOrElse { throw mapError(it) }
    }

    /*
     * Site audit interactor: the comment update and local comment
     * operations, each guarded by an authorization check and mapped on failure.
     */

    override suspend fun updateComment(
        commentId: Int,
        commentText: String,
        isPersistent: Boolean,
        auditAttachments: List<AuditAttachment>,
        chunkCapacity: Int
    ): UploadCommentInfo {
        // Comment updates take no check item id, so no check item date is changed here.
        return runCatching {
            if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
            siteAuditRepository.updateComment(commentId, commentText, isPersistent, auditAttachments, chunkCapacity)
        }.getOrElse { error ->
            throw failureMapper.map(error)
        }
    }

    override suspend fun updateCommentWithLocalAttachments(
        commentId: Int,
        commentText: String,
        isPersistent: Boolean,
        auditAttachments: List<AuditAttachmentForUpdate>,
        chunkCapacity: Int
    ): UploadCommentInfo {
        return runCatching {
            if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
            // Attachments arrive as AuditAttachmentForUpdate and are forwarded with chunkCapacity
            // to the repository.
            siteAuditRepository.updateCommentWithLocalAttachments(commentId, commentText, isPersistent, auditAttachments, chunkCapacity)
        }.getOrElse { error ->
            throw failureMapper.map(error)
        }
    }

    override suspend fun addLocalComment(
        checkItemId: String,
        commentText: String,
        isPersistent: Boolean,
        currentDate: String,
        chunkCapacity: Int,
        commentAttachments: List<CommentAttachment>
    ): LocalCommentInfo {
        return runCatching {
            if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
            val user = userRepository.subscribeUser().firstOrNull()
            // orEmpty gives the same empty-name fallback as the elvis form used in addComment.
            val fullName = user?.fullName.orEmpty()
            // As with the other add methods, the check item date changes before the local comment
            // is stored.
            siteAuditRepository.updateCheckItemDate(checkItemId, currentDate)
            siteAuditRepository.addLocalComment(
                checkItemId, commentText, isPersistent, currentDate, fullName, chunkCapacity, commentAttachments
            )
        }.getOrElse { error ->
            throw failureMapper.map(error)
        }
    }

    override suspend fun updateLocalComment(
        commentId: Int,
        commentText: String,
        isPersistent: Boolean,
        auditAttachments: List<CommentAttachment>
    ) {
        runCatching {
            if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
            // The local comment is updated with already-converted CommentAttachment values. No
            // date is passed here.
            siteAuditRepository.updateLocalComment(commentId, commentText, isPersistent, auditAttachments)
        }.getOrElse { error ->
            throw failureMapper.map(error)
        }
    }

    override suspend fun updateLocalCommentAttachments(
        commentId: Int,
        uploadedAttachments: List<CommentAttachment>,
        isReplaceAllAttachments: Boolean,
        isPosted: Boolean
    ) {
        runCatching {
            if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
            // isReplaceAllAttachments and isPosted are forwarded unchanged. Their effect is
            // decided by the repository.
            siteAuditRepository.updateLocalCommentAttachments(
                commentId, uploadedAttachments, isReplaceAllAttachments, isPosted
            )
        }.getOrElse { error ->
            throw failureMapper.map(error)
        }
    }

    /**
     * Wraps the one attachment in a list and passes isReplaceAllAttachments=false.
     */
    override suspend fun updateLocalCommentAttachment(
        commentId: Int,
        uploadedAttachment: CommentAttachment,
        isPosted: Boolean
    ) =
        updateLocalCommentAttachments(commentId, listOf(uploadedAttachment), false, isPosted)


    override suspend fun updateCommentWithExceptions(
        commentId: Int,
        commentText: String,
        isPersistent: Boolean,
        auditAttachments: List<UpdateAuditAttachment>,
        chunkCapacity: Int
    ): UploadCommentInfo {
        return try {
            if (!userRepository.isAuthorized()) {
                throw UserFeatureException.AuthorizedUserOnlyException
            }
            // Uses try/catch rather than runCatching, but the outcome is the same: a mapped
            // throwable is thrown.
            siteAuditRepository.updateCommentWithExceptions(
                commentId, commentText, isPersistent, auditAttachments, chunkCapacity
            )
        } catch (error: Throwable) {
            throw failureMapper.map(error)
        }
    }

    override suspend fun updateCommentWithUploadedAttachments(
        commentId: Int,
        commentText: String,
        isPersistent: Boolean,
        currentDate: String,
        uploadedAttachments: List<CommentAttachment>,
        isReplaceAllAttachments: Boolean
    ) {
        try {
            if (!userRepository.isAuthorized()) {
                throw UserFeatureException.AuthorizedUserOnlyException
            }
            // Unlike updateComment, this variant forwards currentDate to the repository.
            siteAuditRepository.updateCommentWithUploadedAttachments(
                commentId, commentText, isPersistent, currentDate, uploadedAttachments, isReplaceAllAttachments
            )
        } catch (error: Throwable) {
            throw failureMapper.map(error)
        }
    }

    override suspend fun uploadAttachmentsForComment(
        attachments: List<AuditAttachment>,
        chunkCapacity: Int
    ): List<Result<CommentAttachment>> {
        return try {
            if (!userRepository.isAuthorized()) {
                throw UserFeatureException.AuthorizedUserOnlyException
            }
            // Per-attachment failures do not end the call. If three attachments are sent and the
            // second fails, the result is success, mapped failure, success, in the same order.
            // Only the authorization check or an exception thrown by the repository call itself
            // reaches the outer catch.
            siteAuditRepository.uploadAttachmentsForComment(attachments, chunkCapacity)
                .map { result ->
                    // Failed uploads stay in the list, with their error mapped
                    result.exceptionOrNull()?.let { throwable ->
                        Result.failure<CommentAttachment>(failureMapper.map(throwable))
                    } ?: result
                }
        } catch (error: Throwable) {
            // The outer catch maps only exceptions thrown directly. Failures held inside the
            // per-attachment results were already mapped above.
            throw failureMapper.map(error)
        }
    }

    override suspend fun uploadAttachmentForComment(attachment: AuditAttachment): Result<CommentAttachment> {
        // A single attachment is sent with chunk capacity 1. first throws NoSuchElementException
        // if the repository returns an empty list, and that happens outside the try of the called
        // method.
        return uploadAttachmentsForComment(listOf(attachment), 1).first()
    }

    override suspend fun uploadAndUpdateAttachmentForComment(
        commentId: Int,
        attachment: AuditAttachment
    ): Result<CommentAttachment> {
        // The upload result is returned as is. A failure skips the local update.
        return uploadAttachmentForComment(attachment).also { result ->
            if (result.isSuccess) {
                // On success the uploaded attachment is added to the local comment with
                // isPosted=true, keeping existing attachments. If this update throws, the
                // exception propagates even though the upload succeeded.
                updateLocalCommentAttachment(commentId, result.getOrThrow(), isPosted = true)
            }
        }
    }

    override suspend fun uploadAttachmentsForWorkOrderTemplate(
        attachments: List<AuditAttachment>,
        chunkCapacity: Int
    ): List<WorkOrderAttachment> {
        return try {
            if (!userRepository.isAuthorized()) {
                throw UserFeatureException.AuthorizedUserOnlyException
            }
            // Unlike comment uploads, this returns a plain list, so any failure fails the whole
            // call.
            siteAuditRepository.uploadAttachmentsForWorkOrderTemplate(attachments, chunkCapacity)
        } catch (error: Throwable) {
            throw failureMapper.map(error)
        }
    }

    override suspend fun uploadAttachmentForWorkOrderTemplate(attachment: AuditAttachment): WorkOrderAttachment {
        // Same single-item pattern as uploadAttachmentForComment: chunk capacity 1, then first.
        return uploadAttachmentsForWorkOrderTemplate(listOf(attachment), 1).first()
    }


    // Delete operations are allowed for authorized users only; any failure is
    // rethrown as the exception produced by the failure mapper.
    override suspend fun deleteAttachmentForCommentByFileName(
        fileName: String
    ) {
        runCatching {
            // The repository call runs only in the authorized branch. The else throws inside
            // runCatching, so the authorization error is mapped like any other failure.
            if (userRepository.isAuthorized()) {
                siteAuditRepository.deleteAttachmentForCommentByFileName(fileName)
            } else throw UserFeatureException.AuthorizedUserOnlyException
        }.onFailure { throw failureMapper.map(it) }
    }

    override suspend fun deleteAttachmentForWorkOrderTemplateByFileName(
        fileName: String
    ) {
        runCatching {
            if (userRepository.isAuthorized()) {
                // This uses the same authorized branch and mapped else throw as the comment
                // attachment delete above.
                siteAuditRepository.deleteAttachmentForWorkOrderTemplateByFileName(fileName)
            } else throw UserFeatureException.AuthorizedUserOnlyException
        }.onFailure { throw failureMapper.map(it) }
    }

    override suspend fun deleteComment(
        commentId: Int
    ) {
        runCatching {
            if (userRepository.isAuthorized()) {
                // The comment is identified by its Int id alone. No check item date is touched.
                siteAuditRepository.deleteComment(commentId)
            } else throw UserFeatureException.AuthorizedUserOnlyException
        }.onFailure { throw failureMapper.map(it) }
    }

    override suspend fun deleteAttachment(
        attachmentId: Int
    ) {
        runCatching {
            if (userRepository.isAuthorized()) {
                // The attachment is removed by its Int id, with the same authorization and mapping
                // pattern as the deletes above.
                siteAuditRepository.deleteAttachment(attachmentId)
            } else throw UserFeatureException.AuthorizedUserOnlyException
        }.onFailure { throw failureMapper.map(it) }
    }

    override suspend fun saveWorkOrderTemplate(
        checkItemId: String,
        params: WorkOrderTemplate,
        currentDate: String,
        chunkCapacity: Int
    ): UploadWorkOrderTemplateInfo {
        // No authorization check or try wraps the steps here. The check item date is written
        // first, then the template is saved with the given chunk capacity.
        siteAuditRepository.updateCheckItemDate(checkItemId, currentDate)

        return siteAuditRepository.saveWorkOrderTemplate(
            checkItemId,
            params,
            chunkCapacity
        )
    }

    override suspend fun saveWorkOrderTemplateWithUploadedAttachments(
        checkItemId: String,
        params: WorkOrderTemplate,
        currentDate: String,
        uploadedAttachments: List<WorkOrderAttachment>
    ) {
        siteAuditRepository.updateCheckItemDate(checkItemId, currentDate)

        // This is the already-uploaded variant: the date is set first, then the template is saved
        // with the given WorkOrderAttachment list.
        siteAuditRepository.saveWorkOrderTemplateWithUploadedAttachments(
            checkItemId,
            params,
            uploadedAttachments
        )
    }

    override suspend fun deleteWorkOrderTemplate(
        checkItemId: String,
        workOrderTemplateId: Int,
        currentDate: String
    ) {
        with(siteAuditRepository) {
            // Here the template is deleted before the date is updated, the reverse of the save and
            // update methods. If the delete throws, the date stays unchanged.
            deleteWorkOrderTemplate(checkItemId, workOrderTemplateId)
            updateCheckItemDate(checkItemId, currentDate)
        }
    }

    /**
     * Updates the date of the check item, then replaces the work order template of that check item.
     *
     * @param workOrderTemplateId workOrderTemplateId
     * @param checkItemId checkItemId
     * @param params params
     * @param currentDate current date
     * @param chunkCapacity the capacity of one file chunk
     */
    override suspend fun updateWorkOrderTemplate(
        workOrderTemplateId: Int,
        checkItemId: String,
        params: WorkOrderTemplate,
        currentDate: String,
        chunkCapacity: Int,
    ): UploadWorkOrderTemplateInfo {
        // The date update runs before the replacement. If updateWorkOrderTemplate fails, the new
        // date remains.
        siteAuditRepository.updateCheckItemDate(checkItemId, currentDate)
        return siteAuditRepository.updateWorkOrderTemplate(
            workOrderTemplateId,
            checkItemId,
            params,
            chunkCapacity
        )
    }

    /**
     * Updates the date of the check item, then replaces the work order template of that check item
     * using attachments that are already uploaded.
     *
     * @param workOrderTemplateId workOrderTemplateId
     * @param checkItemId checkItemId
     * @param params params
     * @param currentDate current date
     * @param uploadedAttachments attachments that are already uploaded
     * @param isReplaceAllAttachments [true] - to replace all possible attachments with new ones.
     * [false] - to save already exist attachments
     */
    override suspend fun updateWorkOrderTemplateWithUploadedAttachments(
        workOrderTemplateId: Int,
        checkItemId: String,
        params: WorkOrderTemplate,
        currentDate: String,
        uploadedAttachments: List<WorkOrderAttachment>,
        isReplaceAllAttachments: Boolean,
    ) {
        siteAuditRepository.updateCheckItemDate(checkItemId, currentDate)
        // currentDate is used twice: once for the check item date above, and again as an argument
        // to the repository update.
        siteAuditRepository.updateWorkOrderTemplateWithUploadedAttachments(
            workOrderTemplateId,
            checkItemId,
            params,
            currentDate,
            uploadedAttachments,
            isReplaceAllAttachments
        )
    }

    /**
     * Posts the audit.
     * If the returned [PostAuditInfo] is saved, the local audit info is removed.
     *
     * @param auditId id of the audit to post
     * @param finishDate audit finish date
     * @param language language
     *
     * @exception AuthorizedUserOnlyException (mapped by [FailureMapper]) if the user is not authorized
     */
    override suspend fun postAudit(auditId: Long, finishDate: String, language: String): PostAuditInfo {
        // Mapping here uses failureMapper's invoke rather than map.
        val mapFailure = failureMapper::invoke
        runCatching {
            if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
            // The audit is posted first, and the local copy is removed only after the repository
            // reports it saved.
            val info = siteAuditRepository.postAudit(auditId, finishDate, language)
            if (info.isSaved) {
                // removeAuditInfo maps its own failure. That mapped throwable then reaches
                // getOrElse and is passed through mapFailure again, and the posted info is not
                // returned.
                removeAuditInfo(auditId)
            }
            // This return leaves postAudit directly from inside the inline runCatching lambda, so
            // getOrElse only takes effect on failure.
            return info
        }.getOrElse { throw mapFailure(it) }
    }

    /**
     * Checks whether an audit can be created for the location and template type.
     *
     * @param locationId
     * @param templateTypeId
     *
     * @exception AuthorizedUserOnlyException (mapped by [FailureMapper]) if the user is not authorized
     *
     * @see CheckAuditInfo
     */
    override suspend fun isAuditCanBeCreated(locationId: Int, templateTypeId: Int): CheckAuditInfo {
        val mapFailure = failureMapper::invoke
        runCatching {
            if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
            // As in postAudit, the return exits the whole method from the inline lambda, and
            // getOrElse runs only when an exception was caught.
            return siteAuditRepository.isAuditCanBeCreated(locationId, templateTypeId)
        }.getOrElse { throw mapFailure(it) }
    }

    /**
     * Checks whether all check items of the audit are completed.
     *
     * @param auditInfoId id of the audit info
     *
     * @return true if all check items are completed
     *
     * @exception AuthorizedUserOnlyException (mapped by [FailureMapper]) if the user is not authorized
     */
    override suspend fun isAllCheckItemsCompleted(auditInfoId: Long): Boolean {
        val mapFailure = failureMapper::invoke
        return runCatching {
            if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
            // The Boolean comes straight from the repository for the given audit info id.
            siteAuditRepository.isAllCheckItemsCompleted(auditInfoId)
        }.getOrElse { throw mapFailure(it) }
    }

    /**
     * Deletes the open audit.
     *
     * @param auditId
     *
     * @exception AuthorizedUserOnlyException (mapped by [FailureMapper]) if the user is not authorized
     */
    override suspend fun deleteOpenAudit(auditId: Int) {
        val mapFailure = failureMapper::invoke
        runCatching {
            if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
            // Open-audit deletion goes through completedAuditsRepository, not siteAuditRepository,
            // and uses an Int id.
            completedAuditsRepository.deleteOpenAudit(auditId)
        }.getOrElse { throw mapFailure(it) }
    }

    /**
     * Delegates with isSitePlanningStatus=false.
     */
    override suspend fun updateCompletedAudit(
        auditId: Long,
        finishDate: String,
        language: String,
        isNeedToDelete: Boolean,
        isUnmarkedAudit: Boolean
    ) = updateCompletedAudit(
        auditId,
        finishDate,
        language,
        isNeedToDelete,
        isUnmarkedAudit,
        false
    )


    override suspend fun createOpenAudit(
        auditInfoId: Long,
        language: String,
        isUnmarkedAudit: Boolean
    ): PostAuditInfo = try {

        if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
        // The open audit is created remotely before any local change, so a failure here leaves the
        // local audit untouched.
        val info = siteAuditRepository.createOpenAudit(auditInfoId, language)
        // The local audit is removed every time after creation, the same as the CreateOpen upload
        // mode.
        removeAuditInfo(auditInfoId)

        // Unmarking runs after removal, in the same order as finishAuditFlowAfterUploading.
        if (isUnmarkedAudit) makeAuditAsUnchanged(auditInfoId)
        info
    } catch (throwable: Throwable) {
        throw createOpenAuditErrorMapper(failureMapper)
            .invoke(throwable)
    }

    override suspend fun updateOpenAudit(
        auditInfoId: Long,
        language: String,
        isNeedToDelete: Boolean,
        isUnmarkedAudit: Boolean
    ): PostAuditInfo = try {

        if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
        // After the update, removal and unmarking each follow their own flag, as in the UpdateOpen
        // upload mode.
        val info = siteAuditRepository.updateOpenAudit(auditInfoId, language)

        if (isNeedToDelete) removeAuditInfo(auditInfoId)
        if (isUnmarkedAudit) makeAuditAsUnchanged(auditInfoId)
        info
    } catch (throwable: Throwable) {
        throw updateOpenAuditErrorMapper(failureMapper)
            .invoke(throwable)
    }

    override suspend fun updateCompletedAudit(
        auditId: Long,
        finishDate: String,
        language: String,
        isNeedToDelete: Boolean,
        isUnmarkedAudit: Boolean,
        isSitePlanningStatus: Boolean
    ): PostAuditInfo = try {

        if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
        // isSitePlanningStatus is forwarded to the repository. The two flags below only control
        // local cleanup.
        val info = siteAuditRepository.updateCompletedAudit(auditId, finishDate, language, isSitePlanningStatus)

        if (isNeedToDelete) removeAuditInfo(auditId)
        if (isUnmarkedAudit) makeAuditAsUnchanged(auditId)
        info
    } catch (throwable: Throwable) {
        throw updateCompletedAuditErrorMapper(failureMapper)
            .invoke(throwable)
    }


    /**
     * Completes the open audit.
     * [auditInfoId] ID of the audit.
     * [finishDate] Finishing date and time.
     * [language] Language name
     */
    override suspend fun completeOpenAudit(
        auditInfoId: Long,
        finishDate: String,
        language: String
    ): PostAuditInfo = try {
        if (userRepository.isAuthorized()) {
            // also removes the local audit only after completeOpenAudit returns, then yields the
            // repository's PostAuditInfo unchanged.
            siteAuditRepository.completeOpenAudit(auditInfoId, finishDate, language)
                .also { removeAuditInfo(auditInfoId) }
        } else throw UserFeatureException.AuthorizedUserOnlyException
    } catch (ex: Throwable) {
        // failureMapper.completeOpenAudit maps both the authorization exception and any repository
        // or cleanup failure.
        throw failureMapper.completeOpenAudit(ex)
    }

    /**
     * Checks if user can send emails
     */
    override suspend fun isNeedShowEmails(): Boolean {
        return try {
            if (userRepository.isAuthorized().not()) {
                throw UserFeatureException.AuthorizedUserOnlyException
            }
            // The answer is the SEND_AUDIT feature flag of the signed-in user. No repository is
            // consulted.
            userFeaturesUseCase(FeatureParams.SEND_AUDIT)
        } catch (ex: Throwable) {
            throw failureMapper.isNeedShowEmails(ex)
        }
    }

    /**
     * Updates Emails
     * @see ScmSiteAudit.updateEmails
     */
    override suspend fun updateEmails(auditInfoId: Long, emails: String) {
        try {
            if (userRepository.isAuthorized()) {
                // The emails argument is forwarded as a single String. Its format is left to the
                // repository.
                siteAuditRepository.updateEmails(auditInfoId, emails)
            } else throw UserFeatureException.AuthorizedUserOnlyException
        } catch (ex: Throwable) {
            throw failureMapper.updateEmails(ex)
        }
    }

    /**
     * Updates send emails on completion audit
     * @see ScmSiteAudit.updateSendOnEmailFlag
     */
    override suspend fun updateSendOnEmailFlag(auditInfoId: Long, isSendEmail: Boolean) {
        try {
            if (userRepository.isAuthorized()) {
                // The flag is stored per audit info id. Only the authorized branch reaches the
                // repository.
                siteAuditRepository.updateSendOnEmailFlag(auditInfoId, isSendEmail)
            } else throw UserFeatureException.AuthorizedUserOnlyException
        } catch (ex: Throwable) {
            throw failureMapper.updateSendOnEmailFlag(ex)
        }
    }

    override suspend fun getCommentAttachmentThumbnail(
        commentId: Int,
        attachmentId: Int,
        fileName: String
    ): Result<AttachmentBody> = try {
        // The return type is Result, but failures are thrown after mapping, not returned as
        // Result.failure. The success value is whatever Result the repository returns.
        if (userRepository.isAuthorized()) {
            siteAuditRepository.getCommentAttachmentThumbnail(
                commentId,
                attachmentId,
                fileName
            )
        } else {
            throw UserFeatureException.AuthorizedUserOnlyException
        }
    } catch (ex: Throwable) {
        throw failureMapper.getCommentAttachmentThumbnail(ex)
    }

    override suspend fun getCommentAttachmentFullSize(
        commentId: Int, attachmentId: Int, fileName: String
    ): Result<AttachmentBody> = runCatching {
        if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
        // Unlike the thumbnail call, this uses runCatching and
        // mapCommentAttachmentFullSizeFailure. It still throws rather than returning a failed
        // Result.
        siteAuditRepository.getCommentAttachmentFullSize(
            commentId, attachmentId, fileName
        )
    }.getOrElse { throw failureMapper.mapCommentAttachmentFullSizeFailure(it) }

    override suspend fun getWorkOrderAttachmentsInfo(
        workOrderId: Int
    ): List<WorkOrderAttachmentInfo> = runCatching {
        if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
        // The list is returned as fetched for the work order id. Failures are mapped with
        // mapWorkOrderAttachmentsInfoFailure.
        siteAuditRepository.getWorkOrderAttachmentsInfo(workOrderId)
    }.getOrElse { throw failureMapper.mapWorkOrderAttachmentsInfoFailure(it) }

    override suspend fun getCommentAttachments(
        commentId: Int
    ): List<AttachmentUrl> = runCatching {
        if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
        // Returns AttachmentUrl values for the comment. The mapper here is
        // mapCommentAttachmentsFailure.
        siteAuditRepository.getCommentAttachments(commentId)
    }.getOrElse { throw failureMapper.mapCommentAttachmentsFailure(it) }

    override suspend fun isWorkOrderTemplateExistsByProblemType(
        checkItemId: String, problemType: String
    ): WorkOrderTemplateExistence = runCatching {
        if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException

        // The repository returns the matching template or null.
        val siteAudit: WorkOrderTemplate? = siteAuditRepository.isWorkOrderTemplateExistsByProblemType(
            checkItemId, problemType
        )

        // A found template is wrapped in Exist, and null becomes NotExist, so callers branch on
        // the sealed result instead of on null.
        if (siteAudit != null) {
            WorkOrderTemplateExistence.Exist(siteAudit)
        } else {
            WorkOrderTemplateExistence.NotExist
        }
    }.getOrElse { throw failureMapper.mapWorkOrderTemplateExistsFailure(it) }

    override suspend fun getServiceRequestInfo(
        storeId: Int,
        areaName: String,
        problemType: String,
        assetType: String,
        problemCode: String,
        callDate: String,
        dashboardId: Int?
    ): ServiceRequestInfo = runCatching {
        if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
        // dashboardId may be null and is forwarded as is. All other values are passed positionally
        // in the repository's order.
        siteAuditRepository.getServiceRequestInfo(
            storeId, areaName, problemType, assetType, problemCode, callDate, dashboardId
        )
    }.getOrElse { throw failureMapper.mapServiceRequestInfoFailure(it) }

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
    ): ServiceRequestInfo = runCatching {
        if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
        // This is the same lookup with trade and a nullable assetId added in front. It maps
        // failures with its own by-trade mapper.
        siteAuditRepository.getServiceRequestInfoByTrade(
            trade, assetId, storeId, areaName, problemType, assetType, problemCode, callDate, dashboardId
        )
    }.getOrElse { throw failureMapper.mapServiceRequestInfoByTradeFailure(it) }

    override suspend fun getStatisticItemDataById(
        statisticItemId: Int,
        checkItemId: String
    ): StatisticItemComponents {
        try {
            if (userRepository.isAuthorized().not()) throw UserFeatureException.AuthorizedUserOnlyException
            // The return sits inside the try, so a failure in the repository call is caught and
            // rethrown through mapFailure.
            return siteAuditRepository.getStatisticItemDataById(statisticItemId, checkItemId)
        } catch (e: Throwable) {
            throw failureMapper.mapFailure(e)
        }
    }

    /**
     * Both the authorization exception and repository errors come back as Result.failure carrying
     * the mapped throwable.
     */
    override suspend fun getCompletedAudits(days: Int): Result<List<CompletedSiteAudit>> = try {
        if (userRepository.isAuthorized().not()) throw UserFeatureException.AuthorizedUserOnlyException
        Result.success(completedAuditsRepository.getCompletedAudits(days))
    } catch (e: Throwable) {
        Result.failure(failureMapper.mapFailure(e))
    }

    override suspend fun getAuditInfoTemplates(locationId: Int): Result<List<AuditInfoTemplate>> = try {
        if (userRepository.isAuthorized().not()) throw UserFeatureException.AuthorizedUserOnlyException
        // Templates are fetched for the location id and wrapped in Result, with the same failure
        // pattern as getCompletedAudits.
        Result.success(siteAuditTemplatesRepository.getAuditInfoTemplates(locationId))
    } catch (e: Throwable) {
        Result.failure(failureMapper.mapFailure(e))
    }

    override suspend fun getCheckListTemplates(auditInfoId: Int): Result<List<AuditCheckListTemplate>> = try {
        if (userRepository.isAuthorized().not()) throw UserFeatureException.AuthorizedUserOnlyException
        // Check list templates are keyed by the audit info id. Errors come back as a failed Result
        // rather than being thrown.
        Result.success(siteAuditTemplatesRepository.getCheckListTemplates(auditInfoId))
    } catch (e: Throwable) {
        Result.failure(failureMapper.mapFailure(e))
    }

    override suspend fun getCheckItemTemplates(
        auditInfoId: Int,
        checkListTemplateId: Int?
    ): Result<List<AuditCheckItemTemplate>> = try {
        if (userRepository.isAuthorized().not()) throw UserFeatureException.AuthorizedUserOnlyException
        // A null checkListTemplateId is forwarded to the repository unchanged.
        Result.success(siteAuditTemplatesRepository.getCheckItemTemplates(auditInfoId, checkListTemplateId))
    } catch (e: Throwable) {
        Result.failure(failureMapper.mapFailure(e))
    }

    /**
     * Delegates with a null checkListTemplateId.
     */
    override suspend fun getCheckItemTemplates(auditInfoId: Int): Result<List<AuditCheckItemTemplate>> =
        getCheckItemTemplates(auditInfoId, null)
}
