/*
 * Builds a SiteAuditInteractor from a Kodein binding context by resolving each of its six
 * collaborators from the container and passing them to the constructor. Every dependency is looked
 * up by type, and the failure mapper also by tag, so the container must hold a matching binding
 * for each before this runs.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.di.ExceptionMapperTag
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import com.dalnotec.scmsdk.domain.logic.siteaudit.SiteAuditInteractor
import com.dalnotec.scmsdk.domain.logic.user.usecase.UserFeaturesUseCase
import com.dalnotec.scmsdk.domain.repositories.siteaudit.SiteAuditCompletedAuditsRepository
import com.dalnotec.scmsdk.domain.repositories.siteaudit.SiteAuditRepository
import com.dalnotec.scmsdk.domain.repositories.siteaudit.SiteAuditTemplatesRepository
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

/**
 * A stateless singleton object, so one instance serves every resolution and holds nothing between
 * calls.
 */
internal object SiteAuditComponentProvideSiteAuditDirectClosure1x1 : (NoArgBindingDI<Any>) -> SiteAuditInteractor {

    override fun invoke(provider: NoArgBindingDI<Any>): SiteAuditInteractor {
        // The declared type on each val picks the binding, because instance() infers its requested
        // type from the expected type; Kodein throws if none matches.
        val siteAuditRepository: SiteAuditRepository = provider.instance()
        val siteAuditCompletedAuditsRepository: SiteAuditCompletedAuditsRepository = provider.instance()
        val siteAuditTemplatesRepository: SiteAuditTemplatesRepository = provider.instance()
        val userFeaturesUseCase: UserFeaturesUseCase = provider.instance()
        val userRepository: UserRepository = provider.instance()
        // The ExceptionMapperTag.Failure tag selects among FailureMapper bindings; an untagged
        // lookup would resolve a different binding.
        val failureMapper: FailureMapper = provider.instance(ExceptionMapperTag.Failure)

        // Arguments are positional, so this order must track the SiteAuditInteractor constructor's
        // parameter order.
        return SiteAuditInteractor(
            siteAuditRepository,
            siteAuditCompletedAuditsRepository,
            siteAuditTemplatesRepository,
            userFeaturesUseCase,
            userRepository,
            failureMapper
        )
    }
}
