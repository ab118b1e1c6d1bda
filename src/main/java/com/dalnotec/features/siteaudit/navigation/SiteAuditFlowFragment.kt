/*
 * Hosts the site audit flow. It creates and clears the feature component through the feature proxy
 * and gets its coordinator and location emitter injected. On a first start it opens either the
 * flow or the not-available screen, based on a boolean argument. Location results sent to it are
 * forwarded to the emitter, and camera and comment screens are injected from the same component.
 */
package com.dalnotec.features.siteaudit.navigation

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.commonfeatures.multicamera.MultiCameraFragment
import com.dalnotec.commonfeatures.multicamera.di.MultiCameraDependency
import com.dalnotec.commonfeatures.storelocations.getStoreLocationResult
import com.dalnotec.features.addcomment.AddCommentDependency
import com.dalnotec.features.addcomment.AddCommentFragment
import com.dalnotec.features.common.NavHolderFlowFragment
import com.dalnotec.features.common.provideFeatureProxy
import com.dalnotec.features.siteaudit.di.FeatureSiteAuditComponent
import com.dalnotec.uikit.extensions.setSystemUI
import com.dalnotec.uikit.tools.SystemUiParams
import javax.inject.Inject

class SiteAuditFlowFragment : NavHolderFlowFragment<FeatureSiteAuditComponent>(),
    AddCommentDependency,
    MultiCameraDependency {

    companion object {
        private const val ARGS_SITE_AUDIT_ENABLED = "SiteAuditFlowFragment.isSiteAuditEnabled"

        /**
         * The flag lives in the arguments so it survives recreation. onViewCreated reads it with
         * requireArguments, which throws if the fragment was built without arguments.
         */
        fun newInstance(isSiteAuditEnabled: Boolean): SiteAuditFlowFragment {
            val fragment = SiteAuditFlowFragment()
            fragment.arguments = bundleOf(ARGS_SITE_AUDIT_ENABLED to isSiteAuditEnabled)
            return fragment
        }
    }

    private val featureProxyInjector by lazy { requireContext().provideFeatureProxy() }

    @Inject
    lateinit var flowCoordinator: SiteAuditFlowCoordinator

    @Inject
    lateinit var selectLocationEmitter: FlowObserverEmitter<Int>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isSiteAuditEnabled = requireArguments().getBoolean(ARGS_SITE_AUDIT_ENABLED)

        // Initial navigation runs only when there is no saved state, so restoring the fragment
        // does not start the flow a second time.
        if (savedInstanceState == null) {
            if (isSiteAuditEnabled) {
                flowCoordinator.startFlow()
            } else {
                flowCoordinator.goToSiteAuditNotAvailable()
            }
        }

        // The listener is registered on every view creation. A bundle with no location result is
        // ignored, and the emit waits until the lifecycle reaches STARTED.
        setFragmentResultListener("MainSiteAuditFragment.LOCATION_REQUEST_KEY") { _, bundle ->
            getStoreLocationResult(bundle)?.let { result ->
                lifecycleScope.launchWhenStarted { selectLocationEmitter.emit(result.toInt()) }
            }
        }
    }

    override fun injectComponent(component: FeatureSiteAuditComponent) {
        component.inject(this)
    }

    /**
     * initSiteAuditFeature runs before get(), and clearComponent releases the feature through the
     * same proxy.
     */
    override fun createComponent(): FeatureSiteAuditComponent {
        featureProxyInjector.initSiteAuditFeature()
        return FeatureSiteAuditComponent.get()
    }

    override fun clearComponent() {
        featureProxyInjector.clearSiteAuditFeature()
    }

    /**
     * Back presses are handed to the coordinator.
     */
    override fun backPressed() {
        flowCoordinator.back()
    }

    override fun onStart() {
        super.onStart()
        requireActivity().setSystemUI(SystemUiParams(
            com.dalnotec.uikit.R.attr.colorSecondary,
            true
        ))
    }

    /** DEPENDENCIES **/

    override fun inject(where: MultiCameraFragment) =
        FeatureSiteAuditComponent.get().inject(where)

    /**
     * The comment and camera screens are injected from the shared FeatureSiteAuditComponent.get()
     * instance.
     */
    override fun inject(where: AddCommentFragment) =
        FeatureSiteAuditComponent.get().inject(where)
}
