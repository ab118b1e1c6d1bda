/*
 * Hosts the work-order creation flow and drives it from view-model events. The fragment reads
 * CreateWorkOrderParams from its arguments to build the view model, and maps each event that view
 * model emits to one call on the injected flow coordinator. It also controls the feature's
 * dependency component: createComponent initialises the feature through the feature proxy before
 * it fetches the component by componentId, and clearComponent releases it. Child dialogs and
 * fragments in the flow are injected from that same component through the dependency interfaces it
 * implements. Back presses go to the coordinator.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.navigation.flow

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.dalnotec.application.di.common.FeatureProxyInjector
import com.dalnotec.application.di.createworkorder.CreateWorkOrderComponent
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.commonfeatures.filepicker.FilePickerDependency
import com.dalnotec.commonfeatures.filepicker.FilePickerDialog
import com.dalnotec.commonfeatures.imageviewer.ImageViewerFragment
import com.dalnotec.commonfeatures.imageviewer.di.ImageViewerDependencies
import com.dalnotec.commonfeatures.multicamera.MultiCameraFragment
import com.dalnotec.commonfeatures.multicamera.di.MultiCameraDependency
import com.dalnotec.commonfeatures.scan.di.NfcScanDialogDependencies
import com.dalnotec.commonfeatures.scan.nfc.NfcScanDialogFragment
import com.dalnotec.features.common.NavHolderFlowFragment
import com.dalnotec.features.common.provideComponentId
import com.dalnotec.features.common.provideFeatureProxy
import com.dalnotec.presentation.ui.workorder.creatorwo.navigation.CreateWorkOrderFlowCoordinator
import com.dalnotec.scsdk.domain.models.createwo.CreateWorkOrderParams
import com.dalnotec.uikit.R
import com.dalnotec.uikit.extensions.setSystemUI
import com.dalnotec.uikit.tools.SystemUiParams
import javax.inject.Inject

class CreateWorkOrderFlowFragment : NavHolderFlowFragment<CreateWorkOrderComponent>(),
    FilePickerDependency,
    MultiCameraDependency,
    NfcScanDialogDependencies,
    ImageViewerDependencies {

    companion object {
        private const val ARGS_CREATE_WORK_ORDER_TYPE = "ARGS_CREATE_WORK_ORDER_TYPE"

        /**
         * Stores the params under the key that the viewModel delegate reads back, so an instance
         * built without this method fails on first access to viewModel.
         */
        fun newInstance(params: CreateWorkOrderParams): CreateWorkOrderFlowFragment {
            return CreateWorkOrderFlowFragment().apply {
                arguments = bundleOf(
                    ARGS_CREATE_WORK_ORDER_TYPE to params
                )
            }
        }
    }

    @Inject
    lateinit var factory: CreateWorkOrderFlowViewModelFactory.Factory

    @Inject
    lateinit var flowCoordinator: CreateWorkOrderFlowCoordinator

    /**
     * Built on first access, so factory must be injected by then or lateinit access throws.
     * Missing arguments, a missing key or a value of another type leads the as? cast to null,
     * which throws IllegalArgumentException with the key as its message.
     */
    private val viewModel: CreateWorkOrderFlowViewModel by viewModels {
        factory.create(
            arguments
                ?.get(ARGS_CREATE_WORK_ORDER_TYPE)
                ?.let { it as? CreateWorkOrderParams }
                ?: throw IllegalArgumentException(ARGS_CREATE_WORK_ORDER_TYPE)
        )
    }

    /**
     * Lazy because requireContext throws until the fragment is attached; the first use is in
     * createComponent.
     */
    private val featureProxyInjector: FeatureProxyInjector by lazy {
        requireContext().provideFeatureProxy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is tied to viewLifecycleOwner with STARTED passed as the state. The when
        // covers each of the six event kinds, and each kind makes exactly one coordinator call
        // with the event's params.
        viewModel.collectEvent(viewLifecycleOwner, Lifecycle.State.STARTED) { event ->
            when (event) {
                is CreateWorkOrderFlowViewModel.Event.OpenIssueSelectorScreen -> {
                    flowCoordinator.startFromIssueSelector(event.params)
                }
                is CreateWorkOrderFlowViewModel.Event.OpenAssetIssueSelectorScreen -> {
                    flowCoordinator.startFromAssetIssueSelector(event.params)
                }
                is CreateWorkOrderFlowViewModel.Event.OpenIssueSelectorScanScreen -> {
                    flowCoordinator.startFromIssueSelectorScan(event.params)
                }
                is CreateWorkOrderFlowViewModel.Event.OpenWorkOrderInformationCreateScreen -> {
                    flowCoordinator.startFromWorkOrderInformationConfirm(event.params)
                }
                is CreateWorkOrderFlowViewModel.Event.OpenAssetSearchScreen -> {
                    flowCoordinator.openAssetSearchScreen(event.params)
                }
                is CreateWorkOrderFlowViewModel.Event.OpenAddWorkOrderNoteScreen -> {
                    flowCoordinator.startFromAddWorkOrderNoteScreen(event.params)
                }
            }
        }
    }

    override fun injectComponent(component: CreateWorkOrderComponent) = component.inject(this)

    /**
     * Looks the component up through provideComponentId() rather than the componentId property
     * used by the other inject overrides.
     */
    override fun inject(fragment: ImageViewerFragment) {
        CreateWorkOrderComponent
            .get(provideComponentId())
            .inject(fragment)
    }

    /**
     * The feature must be initialised through the proxy before CreateWorkOrderComponent.get can
     * return a component for this componentId.
     */
    override fun createComponent(): CreateWorkOrderComponent {
        featureProxyInjector.initCreateWorkOrderFeature(componentId)
        return CreateWorkOrderComponent.get(componentId)
    }

    override fun clearComponent() {
        featureProxyInjector.clearCreateWorkOrderFeature(componentId)
    }

    override fun backPressed() {
        flowCoordinator.back()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the system UI is set again each time the flow returns to the
        // foreground.
        requireActivity().setSystemUI(SystemUiParams(R.attr.colorSecondary, true))
    }

    /**
     * Each child injection fetches the component by componentId again instead of keeping a
     * reference, so children share this flow's component.
     */
    override fun inject(where: FilePickerDialog) {
        CreateWorkOrderComponent
            .get(componentId)
            .inject(where)
    }

    override fun inject(where: MultiCameraFragment) {
        CreateWorkOrderComponent
            .get(componentId)
            .inject(where)
    }

    override fun inject(fragment: NfcScanDialogFragment) {
        CreateWorkOrderComponent
            .get(componentId)
            .inject(fragment)
    }
}
