/*
 * Implements flow navigation on the flow-scoped Cicerone router: starting replaces the chain with
 * the choice screen as root, back exits one screen, and finishing drops the whole chain.
 */
package com.dalnotec.features.storelocations.navigation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import com.github.terrakok.cicerone.Router
import com.dalnotec.application.di.features.RouterFlow
import com.dalnotec.commonfeatures.storelocations.ui.list.model.StoreLocationsListUiParams
import javax.inject.Inject

class StoreLocationsFlowNavCoordinatorImpl @Inject constructor(
    @RouterFlow private val flowRouter: Router
) : StoreLocationsFlowNavCoordinator {
    override fun startFlow(storeLocationsChoiceUiParams: StoreLocationsListUiParams) =
        flowRouter.newRootChain(StoreLocationsScreens.StoreChoice(storeLocationsChoiceUiParams))

    override fun back() = flowRouter.exit()

    override fun finishFeature() = flowRouter.finishChain()

    override fun finishWithResult(
        activity: Activity,
        data: Intent
    ) {
        // The result is only delivered when running inside the main app package
        if (activity.packageName == "com.dalnotec") {
            activity.setResult(Activity.RESULT_OK, data)
        }
        // The activity is finished even when no result was set, and in that case the caller sees
        // the default canceled result.
        activity.finish()
    }

    /**
     * Publishes the bundle on the fragment's parent fragment manager under requestKey; the router
     * is not touched, so the flow stays on screen.
     */
    override fun finishWithResult(
        fragment: Fragment,
        requestKey: String,
        bundle: Bundle
    ) = fragment.setFragmentResult(requestKey, bundle)
}
