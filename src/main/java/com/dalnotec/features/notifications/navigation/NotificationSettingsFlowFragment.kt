/*
 * Hosts the notification settings flow. It creates and clears the feature's DI component, injects
 * the flow coordinator, and starts the flow when the fragment is first created. It also acts as
 * the dependency provider and navigation callback for the embedded store locations list. Back
 * presses and the list's close requests both go to the coordinator's back.
 */
package com.dalnotec.features.notifications.navigation

import android.os.Bundle
import android.view.View
import com.dalnotec.application.di.common.FeatureProxyInjector
import com.dalnotec.application.di.notifications.FeatureNotificationSettingsComponent
import com.dalnotec.commonfeatures.storelocations.ui.common.StoreLocationNavigation
import com.dalnotec.commonfeatures.storelocations.ui.list.StoreLocationsListDependencies
import com.dalnotec.commonfeatures.storelocations.ui.list.StoreLocationsListFragment
import com.dalnotec.features.common.NavHolderFlowFragment
import com.dalnotec.features.common.provideFeatureProxy
import com.dalnotec.uikit.R
import com.dalnotec.uikit.extensions.setSystemUI
import com.dalnotec.uikit.tools.SystemUiParams
import javax.inject.Inject

class NotificationSettingsFlowFragment : NavHolderFlowFragment<FeatureNotificationSettingsComponent>(),
    StoreLocationsListDependencies, StoreLocationNavigation {

    override fun injectComponent(component: FeatureNotificationSettingsComponent) {
        component.inject(this)
    }

    /**
     * The notifications feature is set up through the proxy before the component is fetched.
     * clearComponent undoes this setup through the same proxy.
     */
    override fun createComponent(): FeatureNotificationSettingsComponent {
        featureProxyInjector.initNotificationsFeature()
        return FeatureNotificationSettingsComponent.get()
    }

    override fun clearComponent() {
        featureProxyInjector.clearNotificationsFeature()
    }

    @Inject
    lateinit var flowCoordinator: NotificationSettingsFlowCoordinator

    /**
     * Built on first use with no synchronization. The first access must happen while the fragment
     * is attached, because requireContext throws otherwise.
     */
    private val featureProxyInjector: FeatureProxyInjector by lazy(LazyThreadSafetyMode.NONE) {
        requireContext().provideFeatureProxy()
    }

    override fun backPressed() {
        flowCoordinator.back()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the restored screens are kept. Calling startFlow here would replace
        // them with a fresh root chain.
        if (savedInstanceState == null) {
            flowCoordinator.startFlow()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the system UI colors come back whenever this flow becomes
        // visible again.
        requireActivity().setSystemUI(SystemUiParams(R.attr.colorSecondary, true))
    }

    companion object {
        fun newInstance(): NotificationSettingsFlowFragment {
            return NotificationSettingsFlowFragment()
        }
    }

    /**
     * The child list fragment is injected from the same feature component that this flow created.
     */
    override fun inject(fragment: StoreLocationsListFragment) {
        FeatureNotificationSettingsComponent.get().inject(fragment)
    }

    /**
     * The list closing itself exits one step on the flow router, the same as a back press.
     */
    override fun closeScreen() {
        flowCoordinator.back()
    }
}
