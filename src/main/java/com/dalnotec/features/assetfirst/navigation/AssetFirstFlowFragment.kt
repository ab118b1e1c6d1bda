/*
 * Hosts the asset-first feature as a fragment container. It builds and clears the feature's DI
 * component, injects the coordinator and starts navigation once. AssetFirstParams arrive through
 * the arguments and are read lazily. Child fragments and dialogs (NFC scan, file picker,
 * multi-camera) are injected through the dependency interfaces by looking up the same component by
 * componentId. Back presses go to the coordinator, and each start tints the system UI.
 */
package com.dalnotec.features.assetfirst.navigation

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.dalnotec.application.di.common.FeatureProxyInjector
import com.dalnotec.commonfeatures.filepicker.FilePickerDependency
import com.dalnotec.commonfeatures.filepicker.FilePickerDialog
import com.dalnotec.commonfeatures.multicamera.MultiCameraFragment
import com.dalnotec.commonfeatures.multicamera.di.MultiCameraDependency
import com.dalnotec.commonfeatures.scan.di.NfcScanDialogDependencies
import com.dalnotec.commonfeatures.scan.nfc.NfcScanDialogFragment
import com.dalnotec.features.assetfirst.di.FeatureAssetFirstComponent
import com.dalnotec.features.common.NavHolderFlowFragment
import com.dalnotec.features.common.provideFeatureProxy
import com.dalnotec.scsdk.domain.models.assetfirst.AssetFirstParams
import com.dalnotec.uikit.extensions.setSystemUI
import com.dalnotec.uikit.tools.SystemUiParams
import javax.inject.Inject

class AssetFirstFlowFragment : NavHolderFlowFragment<FeatureAssetFirstComponent>(),
    NfcScanDialogDependencies, FilePickerDependency, MultiCameraDependency {

    companion object {
        private const val ARGS_ASSET_FIRST = "ARGS_ASSET_FIRST"

        /**
         * This is the only place the params are supplied. A fragment created any other way throws
         * when params is first read.
         */
        fun newInstance(assetFirstParams: AssetFirstParams): AssetFirstFlowFragment {
            return AssetFirstFlowFragment().apply {
                arguments = bundleOf(ARGS_ASSET_FIRST to assetFirstParams)
            }
        }
    }

    @Inject
    lateinit var flowCoordinator: AssetFirstFlowCoordinator

    /**
     * Held only in memory. It blocks a second start when the same instance recreates its view,
     * while the savedInstanceState check covers recreation from saved state.
     */
    private var isFlowStarted = false

    private val featureProxyInjector: FeatureProxyInjector by lazy {
        requireContext().provideFeatureProxy()
    }

    /**
     * Throws IllegalArgumentException naming the key if the argument is missing or has another
     * type. Because the read is lazy, it only happens in onViewCreated, after newInstance has set
     * the arguments.
     */
    private val params: AssetFirstParams by lazy {
        (arguments?.get(ARGS_ASSET_FIRST) as? AssetFirstParams)
            ?: throw IllegalArgumentException(ARGS_ASSET_FIRST)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts only on the first view creation; a recreated view keeps its restored back stack.
        if (savedInstanceState == null && !isFlowStarted) {
            isFlowStarted = true
            flowCoordinator.startFlow(params)
        }
    }

    override fun injectComponent(component: FeatureAssetFirstComponent) {
        component.inject(this)
    }

    override fun createComponent(): FeatureAssetFirstComponent {
        // Registers the feature with the proxy under this componentId before fetching it, so get
        // can find it. clearComponent releases it with the same id.
        featureProxyInjector.initAssetFirstFeature(componentId)
        return FeatureAssetFirstComponent.get(componentId)
    }

    override fun clearComponent() {
        featureProxyInjector.clearAssetFirstFeature(componentId)
    }

    override fun backPressed() {
        flowCoordinator.back()
    }

    override fun onStart() {
        super.onStart()
        // Reapplied on every start, so the colorSecondary tint comes back after another screen or
        // activity has changed the system bars.
        setSystemUI(requireActivity(), SystemUiParams(com.dalnotec.uikit.R.attr.colorSecondary, true))
    }

    /**
     * Fetches the component by componentId rather than keeping a reference to it. This requires
     * createComponent to have run and clearComponent not yet to have run.
     */
    override fun inject(fragment: NfcScanDialogFragment) {
        FeatureAssetFirstComponent.get(componentId).inject(fragment)
    }

    override fun inject(where: FilePickerDialog) {
        FeatureAssetFirstComponent.get(componentId).inject(where)
    }

    override fun inject(where: MultiCameraFragment) {
        FeatureAssetFirstComponent.get(componentId).inject(where)
    }
}
