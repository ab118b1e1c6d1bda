package com.dalnotec.scmsdk.domain.logic.siteaudit

import com.dalnotec.scmsdk.api.exceptions.UserFeatureException
import com.dalnotec.scmsdk.api.features.siteaudit.ScmSiteAudit
import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditCheckItem
import com.dalnotec.scmsdk.api.features.siteaudit.model.rating.RatingValue
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import com.dalnotec.scmsdk.domain.repositories.siteaudit.SiteAuditRepository
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository

// Every operation requires an authorized user; any failure is rethrown after being
// converted by the failure mapper.
internal class SiteAuditInteractor(
    private val siteAuditRepository: SiteAuditRepository,
    private val userRepository: UserRepository,
    private val failureMapper: FailureMapper
) : ScmSiteAudit {

    /**
     * The value and the date are two separate repository calls with nothing undoing the first, so
     * a failure in updateCheckItemDate leaves the new rating stored.
     */
    override suspend fun setRatingValue(checkItemId: String, currentDate: String, value: RatingValue) {
        // Bound once so the onFailure lambda can rethrow the mapped error; onFailure itself
        // returns nothing.
        val mapFailure = failureMapper::map
        runCatching {
            // The authorization check sits inside runCatching, so AuthorizedUserOnlyException also
            // passes through the failure mapper before reaching the caller.
            if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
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
            // The date is written before the read, so the returned item already carries
            // currentDate.
            siteAuditRepository.updateCheckItemDate(checkItemId, currentDate)
            siteAuditRepository.getCheckItemById(checkItemId)
        }.getOrElse { throw mapFailure(it) }
    }

    override suspend fun setQuantityValue(checkItemId: String, quantity: Pair<String, Int>, currentDate: String) {
        val mapFailure = failureMapper::map
        runCatching {
            if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
            siteAuditRepository.setQuantityValue(checkItemId, quantity)
            siteAuditRepository.updateCheckItemDate(checkItemId, currentDate)
        }.onFailure { throw mapFailure(it) }
    }

    override suspend fun removeQuantityValue(checkItemId: String, currentDate: String) {
        val mapFailure = failureMapper::map
        runCatching {
            if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
            // Removal goes through the same setter as setQuantityValue, writing the pair ("", 0)
            // instead of calling a separate delete.
            siteAuditRepository.setQuantityValue(checkItemId, Pair("", 0))
            siteAuditRepository.updateCheckItemDate(checkItemId, currentDate)
        }.onFailure { throw mapFailure(it) }
    }
}
