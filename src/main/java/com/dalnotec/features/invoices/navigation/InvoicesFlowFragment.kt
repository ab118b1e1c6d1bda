/*
 * Hosts the invoices flow. It creates and clears the feature's DI component under componentId,
 * injects the coordinator, opens the first screen and forwards back presses to the coordinator.
 */
package com.dalnotec.features.invoices.navigation

import android.os.Bundle
import android.view.View
import com.dalnotec.application.di.common.FeatureProxyInjector
import com.dalnotec.application.di.invoices.InvoicesComponent
import com.dalnotec.features.common.NavHolderFlowFragment
import com.dalnotec.features.common.provideFeatureProxy
import com.dalnotec.uikit.extensions.setSystemUI
import com.dalnotec.uikit.tools.SystemUiParams
import javax.inject.Inject

class InvoicesFlowFragment : NavHolderFlowFragment<InvoicesComponent>() {

    /**
     * Lazy because requireContext throws while the fragment is not attached, so the lookup waits
     * until the injector is first used.
     */
    private val featureProxyInjector: FeatureProxyInjector by lazy {
        requireContext().provideFeatureProxy()
    }

    @Inject
    lateinit var flowCoordinator: InvoicesFlowCoordinator

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only on a fresh start. After recreation, the restored screens are kept instead of
        // being replaced by a new root chain.
        if (savedInstanceState == null) {
            flowCoordinator.startFlow()
        }
    }

    override fun injectComponent(component: InvoicesComponent) {
        component.inject(this)
    }

    override fun createComponent(): InvoicesComponent {
        // The feature is set up for this componentId before InvoicesComponent.get() is called.
        // clearComponent releases the same id.
        featureProxyInjector.initInvoicesFeature(componentId)
        return InvoicesComponent.get()
    }

    override fun clearComponent() {
        featureProxyInjector.clearInvoicesFeature(componentId)
    }

    override fun backPressed() {
        flowCoordinator.back()
    }

    override fun onStart() {
        super.onStart()
        requireActivity().setSystemUI(SystemUiParams(com.dalnotec.uikit.R.attr.colorSecondary, true))
    }
}
