package com.dalnotec.features.main

import com.dalnotec.scsdk.domain.models.environments.EnvironmentType

import kotlinx.coroutines.CoroutineScope

/**
 * Resolves the environment type of the currently selected environment.
 *
 * Single Responsibility: resolve the current `EnvironmentType`.
 *
 * @param model view model that owns environments repository access.
 */
internal class AppViewModelSetupBrasarioAnalyticsEnvTypeClosure(private val model: AppViewModel) : suspend (CoroutineScope) -> EnvironmentType {

    override suspend fun invoke(scope: CoroutineScope): EnvironmentType {
        // The environment type comes from the environment read just before, so a concurrent switch
        // between the calls could pair mismatched values.
        val environment = model.environmentsRepository.getCurrentEnvironment()
        return model.environmentsRepository.getEnvironmentType(environment)
    }
}
