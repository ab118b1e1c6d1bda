/*
 * Suspends to load validation rules from the view model's managed assets interactor. The rules are
 * keyed by the location's subscriber id, not by its store id, so locations that share a subscriber
 * get the same rules.
 */
package com.dalnotec.features.managedasset.assets.list.viewmodel

import com.dalnotec.scmcoredata.domain.logic.managedasset.model.validation.ValidationRules
import com.dalnotec.scmsdk.api.features.locations.model.LocationsPage
import kotlinx.coroutines.CoroutineScope

internal class AssetListViewModelOnRefreshLocationValidationRulesClosure2x1(
    private val viewModel: AssetListViewModel,
    private val location: LocationsPage.Location
) : suspend (CoroutineScope) -> ValidationRules {
    override suspend fun invoke(scope: CoroutineScope): ValidationRules =
        viewModel.managedAssetsInteractor.getValidationRulesBySubscriberId(location.subscriberId)
}
