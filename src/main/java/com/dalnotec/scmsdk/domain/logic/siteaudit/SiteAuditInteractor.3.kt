package com.dalnotec.scmsdk.domain.logic.siteaudit

import com.dalnotec.scmsdk.api.exceptions.UserFeatureException
import com.dalnotec.scmsdk.api.features.siteaudit.ScmSiteAudit
import com.dalnotec.scmsdk.api.features.siteaudit.model.Audit
import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditArea
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import com.dalnotec.scmsdk.domain.repositories.siteaudit.SiteAuditRepository
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// Suspend operations that read, update and subscribe to site audits for the current user,
// each guarded by an authorization check and routed through the failure mapper.
internal class SiteAuditInteractor(
    private val siteAuditRepository: SiteAuditRepository,
    private val userRepository: UserRepository,
    private val failureMapper: FailureMapper
) : ScmSiteAudit {

    override suspend fun makeAuditAsUnchanged(auditId: Long) = runCatching {
        // Authorization is checked before any repository call, so an unauthorized user never
        // reaches the audit data.
        if (!userRepository.isAuthorized())
            throw UserFeatureException.AuthorizedUserOnlyException
        siteAuditRepository.makeAuditAsUnchanged(auditId)
    }.getOrElse { throw failureMapper.map(it) }

    override suspend fun getCurrentAuditInfo(query: String): List<Audit> = runCatching {
        if (!userRepository.isAuthorized())
            throw UserFeatureException.AuthorizedUserOnlyException
        // Audits are looked up by the current user's id, so the list is always scoped to that
        // user.
        val userId = userRepository.getUserId()
        val audits = siteAuditRepository.getCurrentAuditInfo(userId)
        // A blank query (empty or whitespace only) skips filtering and returns every audit for the
        // user.
        if (query.isBlank())
            return@runCatching audits
        // Matching ignores case and keeps an audit if either its location name or its template
        // name contains the query.
        audits.filter { it.locationName.contains(query, true) || it.templateName.contains(query, true) }
    }.getOrElse { throw failureMapper.map(it) }

    /**
     * Only building the flow is guarded: failures raised later while collecting it are not passed
     * through the failure mapper.
     */
    override suspend fun subscribeOnCurrentAuditInfo(query: String): Flow<List<Audit>> = runCatching {
        if (!userRepository.isAuthorized())
            throw UserFeatureException.AuthorizedUserOnlyException
        val userId = userRepository.getUserId()
        val flow = siteAuditRepository.subscribeOnCurrentAuditInfo(userId)
        // The query is captured once, so every emission is filtered by the same text; a blank
        // query passes each list through unchanged.
        flow.map { audits ->
            if (query.isBlank())
                audits
            else
                audits.filter { it.locationName.contains(query, true) || it.templateName.contains(query, true) }
        }
    }.getOrElse { throw failureMapper.map(it) }

    /**
     * An empty query matches the blank check, so this emits every audit unfiltered.
     */
    override suspend fun subscribeOnCurrentAuditInfo(): Flow<List<Audit>> =
        subscribeOnCurrentAuditInfo("")

    override suspend fun subscribeOnAuditAreas(auditId: Long): Flow<List<AuditArea>> = runCatching {
        if (!userRepository.isAuthorized())
            throw UserFeatureException.AuthorizedUserOnlyException
        siteAuditRepository.subscribeOnCurrentAuditArea(auditId)
    }.getOrElse { throw failureMapper.map(it) }

    override suspend fun getAuditInfoByLocationAndTemplateId(
        locationId: Int,
        templateId: Int,
        isSearchCompletedAlso: Boolean
    ): List<Audit> = runCatching {
        if (!userRepository.isAuthorized())
            throw UserFeatureException.AuthorizedUserOnlyException
        siteAuditRepository.getAuditsInfoByLocationAndTemplateId(
            locationId,
            templateId,
            isSearchCompletedAlso
        )
    }.getOrElse { throw failureMapper.map(it) }
}
