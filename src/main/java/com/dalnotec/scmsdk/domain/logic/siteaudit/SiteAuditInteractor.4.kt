package com.dalnotec.scmsdk.domain.logic.siteaudit

import com.dalnotec.scmsdk.api.exceptions.UserFeatureException
import com.dalnotec.scmsdk.api.features.siteaudit.ScmSiteAudit
import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditCheckItem
import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditInfoExistence
import com.dalnotec.scmsdk.api.features.siteaudit.model.CheckItemComment
import com.dalnotec.scmsdk.api.features.siteaudit.model.CommentAttachment
import com.dalnotec.scmsdk.api.features.siteaudit.model.workorder.WorkOrderTemplate
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import com.dalnotec.scmsdk.domain.repositories.siteaudit.SiteAuditRepository
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository
import kotlinx.coroutines.flow.Flow

// The suspending lookups and flow subscriptions of the audit feature, each
// guarded by an authorization check and error mapping.
class SiteAuditInteractor(
    private val siteAuditRepository: SiteAuditRepository,
    private val userRepository: UserRepository,
    private val failureMapper: FailureMapper
) : ScmSiteAudit {

    /**
     * The authorization check sits inside the try, so a missing user also reaches the caller as
     * whatever mapAuditInfoByIdFailure makes of AuthorizedUserOnlyException, not as the raw
     * exception.
     */
    override suspend fun getAuditInfoById(auditInfoId: Long): AuditInfoExistence = try {
        // The check runs before any repository call, so an unauthorized caller never reaches the
        // repository.
        if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
        siteAuditRepository.getAuditInfoById(auditInfoId)
    } catch (throwable: Throwable) {
        // Every failure, including repository errors, is rethrown through the mapper for this
        // operation; each method uses its own mapper function, so a copied method must switch to
        // the matching one.
        throw failureMapper.mapAuditInfoByIdFailure(throwable)
    }

    /**
     * Only building the flow is wrapped here, so errors raised later while the flow is being
     * collected pass to the collector without going through the failure mapper.
     */
    override suspend fun subscribeOnAuditCheckItems(checkListId: String): Flow<List<AuditCheckItem>> = try {
        if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
        siteAuditRepository.subscribeOnAuditCheckItems(checkListId)
    } catch (throwable: Throwable) {
        throw failureMapper.mapAuditCheckItemsFailure(throwable)
    }

    override suspend fun subscribeOnCheckItemComments(checkItemId: String): Flow<List<CheckItemComment>> = try {
        if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
        siteAuditRepository.subscribeOnCheckItemComments(checkItemId)
    } catch (throwable: Throwable) {
        throw failureMapper.mapCheckItemCommentsFailure(throwable)
    }

    /**
     * Takes no identifier, unlike the per-item subscriptions, but is guarded and mapped the same
     * way.
     */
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

}
