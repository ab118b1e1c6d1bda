package com.dalnotec.features.main

import com.dalnotec.scsdk.domain.models.environments.DomainType

import kotlinx.coroutines.CoroutineScope

/**
 * Resolves the domain type of the currently selected domain.
 *
 * Single Responsibility: resolve the current `DomainType`.
 *
 * @param model view model that owns environments repository access.
 */
internal class AppViewModelSetupBrasarioAnalyticsDomainTypeClosure(private val model: AppViewModel) : suspend (CoroutineScope) -> DomainType {

    override suspend fun invoke(scope: CoroutineScope): DomainType {
        // The domain is read before its type is looked up, so the two calls must stay in this
        // order within the same invocation.
        val domain = model.environmentsRepository.getCurrentDomain()
        return model.environmentsRepository.getDomainType(domain)
    }
}
