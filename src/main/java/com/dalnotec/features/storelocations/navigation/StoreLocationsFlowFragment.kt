/*
 * Hosts the store-locations flow: on first creation the coordinator opens the choice screen with
 * the params taken from the arguments, and a location id that a child screen reports under the
 * params' request key is handed back either to the host activity as an Intent extra or as a
 * fragment result from this fragment, depending on the container flag. Child screens are injected
 * from the component that createComponent sets up through the feature proxy.
 */
package com.dalnotec.features.storelocations.navigation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.dalnotec.application.di.common.FeatureProxyInjector
import com.dalnotec.application.di.storelocations.StoreLocationsComponent
import com.dalnotec.commonfeatures.storelocations.getStoreLocationResult
import com.dalnotec.commonfeatures.storelocations.ui.choice.StoreLocationsChoiceFragment
import com.dalnotec.commonfeatures.storelocations.ui.common.StoreLocationNavigation
import com.dalnotec.commonfeatures.storelocations.ui.common.di.StoreLocationsDependencies
import com.dalnotec.commonfeatures.storelocations.ui.list.StoreLocationsListFragment
import com.dalnotec.commonfeatures.storelocations.ui.list.model.StoreLocationsListUiParams
import com.dalnotec.commonfeatures.storelocations.ui.map.StoreLocationsMapFragment
import com.dalnotec.features.common.NavHolderFlowFragment
import com.dalnotec.features.common.provideFeatureProxy
import com.dalnotec.uikit.R
import com.dalnotec.uikit.extensions.setSystemUI
import com.dalnotec.uikit.tools.SystemUiParams
import javax.inject.Inject

class StoreLocationsFlowFragment : NavHolderFlowFragment<StoreLocationsComponent>(),
    StoreLocationsDependencies,
    StoreLocationNavigation {
    @Inject
    lateinit var flowCoordinator: StoreLocationsFlowNavCoordinator

    /**
     * Resolved lazily because requireContext only works once the fragment is attached;
     * createComponent and clearComponent both go through it.
     */
    private val featureProxyInjector: FeatureProxyInjector by lazy {
        requireContext().provideFeatureProxy()
    }

    private val isWithActivityContainer: Boolean by lazy {
        requireArguments().getBoolean(ARGS_IS_WITH_ACTIVITY_CONTAINER)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or wrongly typed params argument fails fast with IllegalArgumentException
        // instead of starting an empty flow.
        val params =
            (arguments?.get(ARGS_LOCATIONS_NAV_PARAMS) as? StoreLocationsListUiParams)
                ?: throw IllegalArgumentException("ARGS_LOCATIONS_NAV_PARAMS")
        // Runs only on first creation; after recreation the fragment manager restores the child
        // screens, and starting again would replace them with a new root chain.
        if (savedInstanceState == null) flowCoordinator.startFlow(params)
        // Registered with this fragment as lifecycle owner, so the listener is tied to its
        // lifecycle; it hears results that child fragments set on the child fragment manager under
        // params.requestKey. Results from which no location id can be read are ignored.
        childFragmentManager.setFragmentResultListener(
            params.requestKey,
            this
        ) { _, result ->
            getStoreLocationResult(result)?.let { locationId ->
                if (isWithActivityContainer)
                    flowCoordinator.finishWithResult(requireActivity(), Intent().apply {
                        putExtra(LOCATION_ID_FEATURE_KEY, locationId)
                    })
                else flowCoordinator.finishWithResult(this, params.requestKey, result)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        requireActivity().setSystemUI(SystemUiParams(R.attr.colorSecondary, true))
    }

    override fun injectComponent(component: StoreLocationsComponent) = component.inject(this)

    override fun createComponent(): StoreLocationsComponent {
        featureProxyInjector.initStoreLocationsFeature()
        return StoreLocationsComponent.get()
    }

    override fun clearComponent() = featureProxyInjector.clearStoreLocationsFeature()

    override fun backPressed() = flowCoordinator.back()

    /**
     * Uses the component's static accessor, so it works only after createComponent has initialized
     * the feature and before clearComponent runs.
     */
    override fun inject(fragment: StoreLocationsChoiceFragment) {
        StoreLocationsComponent.get().inject(fragment)
    }

    override fun inject(fragment: StoreLocationsListFragment) {
        StoreLocationsComponent.get().inject(fragment)
    }

    override fun inject(fragment: StoreLocationsMapFragment) {
        StoreLocationsComponent.get().inject(fragment)
    }

    override fun closeScreen() {
        flowCoordinator.back()
    }

    companion object {
        private const val ARGS_LOCATIONS_NAV_PARAMS = "ARGS_LOCATIONS_NAV_PARAMS"
        private const val ARGS_IS_WITH_ACTIVITY_CONTAINER = "ARGS_IS_WITH_ACTIVITY_CONTAINER"
        private const val LOCATION_ID_FEATURE_KEY = "LOCATION_ID_FEATURE_KEY"

        fun newInstance(
            storeLocationsListUiParams: StoreLocationsListUiParams,
            isWithActivityContainer: Boolean
        ) = StoreLocationsFlowFragment().apply {
            arguments = bundleOf(
                ARGS_LOCATIONS_NAV_PARAMS to storeLocationsListUiParams,
                ARGS_IS_WITH_ACTIVITY_CONTAINER to isWithActivityContainer
            )
        }

        fun getLocationResult(result: ActivityResult): Int? =
            getLocationResult(result.resultCode, result.data)

        fun getLocationResult(
            resultCode: Int,
            data: Intent?
        ): Int? = if (resultCode == Activity.RESULT_OK && data != null)
            /**
             * An absent extra reads as 0 and becomes null, so 0 never counts as a location id; for
             * example, RESULT_OK with id 42 gives 42, while RESULT_CANCELED gives null whatever
             * the data.
             */
            data.getIntExtra(LOCATION_ID_FEATURE_KEY, 0).takeIf { it != 0 }
        else null
    }
}
