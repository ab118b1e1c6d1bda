/*
 * Opens the asset-loading step of a managed asset flow. It takes the asset type from its arguments
 * and builds a view model for that type. It then renders loading and error state into the layout
 * and turns each view model event into one flow coordinator call. Injection in onCreate must
 * finish before the lazy viewModel is first read, which happens in onViewCreated.
 */
package com.dalnotec.features.managedasset.startloading

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dalnotec.R
import com.dalnotec.application.di.managedasset.FeatureManagedAssetComponent
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.archkit.viewstate.viewStateWatcher
import com.dalnotec.databinding.FragmentStartLoadingBinding
import com.dalnotec.features.common.provideComponentId
import com.dalnotec.features.managedasset.assets.validationOn.model.ValidationStatusesParams
import com.dalnotec.features.managedasset.navigation.ManagedAssetFlowCoordinator
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType
import com.dalnotec.uikit.extensions.onLoading
import javax.inject.Inject

class StartLoadingFragment : Fragment(R.layout.fragment_start_loading) {

    @Inject
    lateinit var factory: StartLoadingViewModelFactory.Factory

    @Inject
    lateinit var flowCoordinator: ManagedAssetFlowCoordinator

    private val binding by viewBinding<FragmentStartLoadingBinding>(CreateMethod.BIND)
    private val viewModel by viewModels<StartLoadingViewModel> {
        // Read lazily on first access. A missing argument, or one that is not a ManagedAssetType,
        // throws with the key as the message, so the fragment must be created through newInstance.
        val type = arguments?.get(ARGS_MANAGED_ASSET_TYPE) as? ManagedAssetType
            ?: throw IllegalArgumentException(ARGS_MANAGED_ASSET_TYPE)
        factory.create(type)
    }

    /**
     * Each entry ties one ViewState property to one view update: the progress overlay, the error
     * view's visibility and the error view's content.
     */
    private val watcher = viewStateWatcher<StartLoadingViewModel.ViewState> {
        (StartLoadingViewModel.ViewState::isLoading) { binding.assetProgress.root.onLoading(it) }
        (StartLoadingViewModel.ViewState::isErrorVisible) { binding.startStatusView.isVisible = it }
        (StartLoadingViewModel.ViewState::statusViewUi) { binding.startStatusView.updateStatusViewUi(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, because the viewModels factory lambda dereferences the
        // lateinit factory field.
        FeatureManagedAssetComponent.get(provideComponentId()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Retry only notifies the view model; any new loading or error state reaches the screen
        // through render below.
        binding.startStatusView.setOnRetryClick { viewModel.onRetryClick() }
        // Uses viewLifecycleOwner rather than the fragment, matching the binding, which exists
        // only while the view does.
        viewModel.render(viewLifecycleOwner, watcher = watcher)
        viewModel.collectEvent(viewLifecycleOwner) {
            // Every event becomes exactly one coordinator call, and the first three pass the
            // event's managedAssetType through unchanged.
            when (it) {
                is StartLoadingViewModel.Event.GoToSearchAssets -> {
                    flowCoordinator.startAddAssetSearch(it.managedAssetType)
                }
                is StartLoadingViewModel.Event.GoToWorkOrderAssets -> {
                    // assetUpdatesUi is passed as null on this route and on the asset-list route.
                    flowCoordinator.startWorkOrderAssets(assetUpdatesUi = null, managedAssetType = it.managedAssetType)
                }
                is StartLoadingViewModel.Event.GoToWorkOrderAssetsWithStatuses -> {
                    flowCoordinator.startWorkOrderAssetsWithValidationStatuses(
                        ValidationStatusesParams(managedAssetType = it.managedAssetType)
                    )
                }
                is StartLoadingViewModel.Event.GoToAssetList -> {
                    // This route is driven by the event's locationType rather than an asset type.
                    flowCoordinator.startAssetList(assetUpdatesUi = null, locationType = it.locationType)
                }
            }
        }
    }

    companion object {
        /**
         * The same key is written by newInstance and read by the viewModel factory lambda, so both
         * must stay in step.
         */
        private const val ARGS_MANAGED_ASSET_TYPE = "StartLoadingFragment.managedAssetType"

        fun newInstance(
            managedAssetType: ManagedAssetType
        ) = StartLoadingFragment().apply {
            arguments = bundleOf(
                ARGS_MANAGED_ASSET_TYPE to managedAssetType
            )
        }
    }
}
