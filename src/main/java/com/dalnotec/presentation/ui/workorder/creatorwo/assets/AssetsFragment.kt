/*
 * Shows the asset list step of the create-work-order flow and lets the user pick an asset and
 * continue. The fragment is injected from the flow's shared component and builds its view model
 * from params read out of its arguments. View state comes back through the watcher, which updates
 * the toolbar subtitle, the progress indicator, the list and the Done button. Taps are forwarded
 * to the view model or open the cancel dialog. The view model's one-shot events become either an
 * error dialog or a navigation call on the flow coordinator.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.assets

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dalnotec.R
import com.dalnotec.application.di.createworkorder.CreateWorkOrderComponent
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.archkit.viewstate.viewStateWatcher
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.commonfeatures.progress.startProgress
import com.dalnotec.databinding.FragmentAssetBinding
import com.dalnotec.extensions.showErrorDialog
import com.dalnotec.features.common.provideComponentId
import com.dalnotec.presentation.ui.workorder.creatorwo.assets.model.AssetsParams
import com.dalnotec.presentation.ui.workorder.creatorwo.assets.viewmodel.AssetsFactory
import com.dalnotec.presentation.ui.workorder.creatorwo.assets.viewmodel.AssetsViewModel
import com.dalnotec.presentation.ui.workorder.creatorwo.assets.adapter.AssetsAdapter
import com.dalnotec.presentation.ui.workorder.creatorwo.dialog.CreateWorkOrderExt
import com.dalnotec.presentation.ui.workorder.creatorwo.navigation.CreateWorkOrderFlowCoordinator
import com.dalnotec.uikit.extensions.setOnSingleClickListener
import com.dalnotec.uikit.extensions.viewLifecycleAware
import com.dalnotec.uikit.itemDecorations.DividerItemDecoration
import javax.inject.Inject

class AssetsFragment :
    Fragment(R.layout.fragment_asset),
    ProgressDelegate by ProgressDelegateImpl() {

    companion object {

        private const val ARGS_ASSETS_PARAMS = "ARGS_ASSETS_PARAMS"

        /**
         * Params travel in the arguments bundle rather than the constructor, so a fragment the
         * system recreates with its no-arg constructor still finds them.
         */
        fun newInstance(params: AssetsParams) = AssetsFragment().apply {
            arguments = bundleOf(ARGS_ASSETS_PARAMS to params)
        }
    }

    @Inject
    lateinit var factory: AssetsFactory.Factory
    @Inject
    lateinit var flowCoordinator: CreateWorkOrderFlowCoordinator

    private val binding: FragmentAssetBinding by viewBinding()

    private val params by lazy {
        // Read lazily on first use, which is view model creation. It throws with the key name if
        // the arguments are missing or hold something other than AssetsParams.
        arguments?.get(ARGS_ASSETS_PARAMS) as? AssetsParams ?: throw IllegalArgumentException(ARGS_ASSETS_PARAMS)
    }

    /**
     * The factory lambda runs on first access to viewModel, so the injected factory must already
     * be set by then.
     */
    private val viewModel by viewModels<AssetsViewModel> { factory.create(params) }

    private val assetsAdapter by viewLifecycleAware {
        // Item clicks in the list go straight to the view model; the selection result comes back
        // as view state.
        AssetsAdapter(viewModel::onAssetClicked)
    }

    // Maps each view state field to its UI update
    private val watcher = viewStateWatcher<AssetsViewModel.ViewState> {
        AssetsViewModel.ViewState::title { binding.toolbar.subtitle = it }
        AssetsViewModel.ViewState::isProgressVisible { if (it) startProgress(null) else stopProgress() }
        AssetsViewModel.ViewState::assetsUi { assets -> assetsAdapter.submitList(assets) }
        AssetsViewModel.ViewState::isButtonDoneEnabled { binding.layButtonsPanel.btnDone.isEnabled = it }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit factory and coordinator are set
        // before any later lifecycle step can reach them.
        CreateWorkOrderComponent.get(provideComponentId()).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.apply {
            setNavigationOnClickListener { flowCoordinator.back() }
            // Returns true only for the close action, which marks the click as handled; any other
            // item returns false.
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.close_action -> {
                        openCancelCreateWorkOrderDialog()
                        true
                    }
                    else -> false
                }
            }
        }
        binding.assets.apply {
            this.adapter = assetsAdapter
            addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    com.dalnotec.brandbook.R.color.outline,
                    com.dalnotec.brandbook.R.dimen.margin_xivsmall
                )
            )
        }
        binding.layButtonsPanel.btnCancel.setOnSingleClickListener {
            // The Cancel button and the toolbar close action share the same confirmation dialog.
            openCancelCreateWorkOrderDialog()
        }
        binding.layButtonsPanel.btnDone.setOnSingleClickListener {
            // The outcome of the warranty check arrives later as one of the events collected
            // below.
            viewModel.checkWarrantyAndProceed()
        }

        // Both subscriptions are tied to viewLifecycleOwner, so updates stop once the view is
        // destroyed and never reach a stale binding.
        viewModel.render(viewLifecycleOwner, watcher = watcher)
        viewModel.collectEvent(viewLifecycleOwner) { event ->
            when (event) {
                is AssetsViewModel.Event.ShowErrorMessage -> {
                    requireContext().showErrorDialog(message = event.errorMessage)
                }
                is AssetsViewModel.Event.ToWorkOrderDuplicatesOrRecallsScreen -> {
                    // Every event except the error message maps to exactly one coordinator call,
                    // passing the event's params through unchanged.
                    flowCoordinator.goToDuplicatesAndRecallWorkOrders(event.params)
                }
                is AssetsViewModel.Event.ToTroubleShootingScreen -> {
                    flowCoordinator.goToTroubleShooting(event.params)
                }
                is AssetsViewModel.Event.ToInteractiveTroubleShootingScreen -> {
                    flowCoordinator.goToInteractiveTroubleShooting(event.params)
                }
                is AssetsViewModel.Event.ToTroubleShootingDecisionTreeScreen -> {
                    flowCoordinator.goToTroubleShootingDecisionTree(event.params)
                }
                is AssetsViewModel.Event.ToSupplyCreateWorkOrderScreen -> {
                    flowCoordinator.goToSupplyCreateWorkOrder(event.params)
                }
            }
        }
    }

    private fun openCancelCreateWorkOrderDialog() {
        // Only a confirmation in the dialog ends the whole flow through finishFeature; the toolbar
        // navigation icon just steps back.
        CreateWorkOrderExt.openCancelWorkOrderDialog(requireContext()) { flowCoordinator.finishFeature() }
    }
}
