/*
 * Runs the same refresh sequence for every user emission, null included: reload the status list,
 * put the UNIVERSAL feature flag into view state, load menu items, then subscribe to the global
 * review count.
 */
package com.dalnotec.features.home

import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import com.dalnotec.scmsdk.api.features.user.model.response.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class UserEmitter(
    private val model: HomeViewModel,
    private val scope: CoroutineScope
) : FlowCollector<User?> {

    override suspend fun emit(value: User?) {
        model.statusRepo.loadStatusList(false)

        val isUniversalFeature = model.scmUserAccess.isFeatureEnabled(
            FeatureParams.UNIVERSAL
        )

        // isUniversalFeature mirrors whether the UNIVERSAL feature is enabled for the current user.
        model.reduce(
            scope,
        ) {
            // The flag is read before reduce, so the reducer only copies the current stateValue
            // with it.
            model.stateValue.copy(
                isUniversalFeature = isUniversalFeature
            )
        }

        with(model) { loadMenuItems() }
        model.subscribeOnGlobalReviewCount()
    }
}
