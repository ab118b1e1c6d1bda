/*
 * Hosts the managed-asset flow: it builds and releases the feature's DI component, injects its
 * coordinator and starts the flow from the type stored in its arguments. createComponent first
 * initialises the feature through the feature proxy under componentId, then reads the component
 * back by that same id. It also satisfies four dependency interfaces. Text select, file picker,
 * multi-camera and the NFC dialog are injected from this flow's component, so they share the
 * flow's object graph.
 */
package com.dalnotec.features.managedasset.navigation

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import com.dalnotec.application.di.common.FeatureProxyInjector
import com.dalnotec.application.di.managedasset.FeatureManagedAssetComponent
import com.dalnotec.commonfeatures.filepicker.FilePickerDependency
import com.dalnotec.commonfeatures.filepicker.FilePickerDialog
import com.dalnotec.commonfeatures.multicamera.MultiCameraFragment
import com.dalnotec.commonfeatures.multicamera.di.MultiCameraDependency
import com.dalnotec.commonfeatures.scan.di.NfcScanDialogDependencies
import com.dalnotec.commonfeatures.scan.nfc.NfcScanDialogFragment
import com.dalnotec.features.common.NavHolderFlowFragment
import com.dalnotec.features.common.provideFeatureProxy
import com.dalnotec.features.select.TextSelectDependency
import com.dalnotec.features.select.TextSelectFragment
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType
import com.dalnotec.uikit.extensions.setSystemUI
import com.dalnotec.uikit.tools.SystemUiParams

import javax.inject.Inject

class ManagedAssetFlowFragment
  : NavHolderFlowFragment<FeatureManagedAssetComponent>(),
  TextSelectDependency, FilePickerDependency, MultiCameraDependency, NfcScanDialogDependencies {

  @Inject lateinit var flowCoordinator: ManagedAssetFlowCoordinator

  // Lazy because a context exists only once the fragment is attached; it is first needed when the
  // component is created.
  private val featureProxyInjector: FeatureProxyInjector by lazy { requireContext().provideFeatureProxy() }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    view.setBackgroundColor(requireContext().getColor(com.dalnotec.brandbook.R.color.onSurfaceQuaternary))

    // On recreation the router's restored chain is kept; starting again would reset it to the
    // loading screen through newRootChain.
    if (savedInstanceState == null) {
      flowCoordinator.startFlow(
        managedAssetType = arguments?.get(ARGS_MANAGED_ASSET_TYPE) as? ManagedAssetType
          ?: throw IllegalArgumentException(ARGS_MANAGED_ASSET_TYPE)
      )
    }
  }

  override fun injectComponent(component: FeatureManagedAssetComponent) {
    component.inject(this)
  }

  override fun createComponent(): FeatureManagedAssetComponent {
    featureProxyInjector.initManagedAssetFeature(componentId)
    return FeatureManagedAssetComponent[componentId]
  }

  override fun clearComponent() {
    // Releases under the same componentId used in createComponent, so the lookups in the inject
    // methods below only work between these two calls.
    featureProxyInjector.clearManagedAssetFeature(componentId)
  }

  override fun backPressed() {
    flowCoordinator.back()
  }

  override fun onStart() {
    super.onStart()

    setSystemUI(
      activity = requireActivity(),
      params = SystemUiParams(statusBarColorAttr = com.dalnotec.uikit.R.attr.colorSecondary, true)
    )
  }

  override fun inject(where: TextSelectFragment) {
    // Looks the component up by id on each call instead of holding a reference to it.
    FeatureManagedAssetComponent[componentId].inject(where)
  }

  override fun inject(where: FilePickerDialog) {
    FeatureManagedAssetComponent[componentId].inject(where)
  }

  override fun inject(where: MultiCameraFragment) {
    FeatureManagedAssetComponent[componentId].inject(where)
  }

  override fun inject(fragment: NfcScanDialogFragment) {
    FeatureManagedAssetComponent[componentId].inject(fragment)
  }

  companion object {

    private const val ARGS_MANAGED_ASSET_TYPE = "ManagedAssetFlowFragment.managedAssetType"

    /**
     * The Bundle is the only place onViewCreated reads the type from, so the flow must be built
     * through this method.
     */
    fun newInstance(managedAssetType: ManagedAssetType): ManagedAssetFlowFragment {
      return ManagedAssetFlowFragment().apply {
        arguments = bundleOf(
          ARGS_MANAGED_ASSET_TYPE to managedAssetType
        )
      }
    }
  }
}
