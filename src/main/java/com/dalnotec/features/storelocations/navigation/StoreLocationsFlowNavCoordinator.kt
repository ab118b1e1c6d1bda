/*
 * Navigation contract for the store-locations flow: starting it from list params, leaving it, and
 * ending it with a location result, either to an activity via Intent or to a fragment listener via
 * request key and Bundle.
 */
package com.dalnotec.features.storelocations.navigation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dalnotec.commonfeatures.storelocations.ui.list.model.StoreLocationsListUiParams
import com.dalnotec.navigation.ParentFlowCoordinator

interface StoreLocationsFlowNavCoordinator : ParentFlowCoordinator {
    fun startFlow(storeLocationsChoiceUiParams: StoreLocationsListUiParams)

    fun finishFeature()

    fun finishWithResult(
        activity: Activity,
        data: Intent
    )

    fun finishWithResult(
        fragment: Fragment,
        requestKey: String,
        bundle: Bundle
    )
}
