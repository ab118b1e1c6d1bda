/*
 * Loads validation rules by the subscriber of a location that was already fetched, so it can only
 * run after the location lookup.
 */
package com.dalnotec.features.managedasset.common.singlelinechoose.viewmodel

import com.dalnotec.scmcoredata.domain.logic.managedasset.model.validation.ValidationRules
import com.dalnotec.scmsdk.api.features.locations.model.LocationsPage
import kotlinx.coroutines.CoroutineScope

/**
 * location must come from the earlier location lookup, and only its subscriberId is read.
 */
internal class SingleLineChooseViewModelValidationRulesClosure2x1(
    private val viewModel: SingleLineChooseViewModel,
    private val location: LocationsPage.Location
) : suspend (CoroutineScope) -> ValidationRules {
    override suspend fun invoke(scope: CoroutineScope): ValidationRules {
        // The scope argument is unused, and the interactor call suspends and returns the rules
        // directly.
        return viewModel.managedAssetsInteractor.getValidationRulesBySubscriberId(subscriberId = location.subscriberId)
    }
}
