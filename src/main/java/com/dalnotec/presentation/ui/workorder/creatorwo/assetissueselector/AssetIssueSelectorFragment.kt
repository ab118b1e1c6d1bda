/*
 * Shows a work-order creation step where the user picks area, problem type, asset type and problem
 * code for an asset, and forwards each choice to AssetIssueSelectorViewModel. Data flows one way:
 * the view model's ViewState is pushed into the views through the watcher, clicks go back as view
 * model calls, and one-off Events become dialogs or CreateWorkOrderFlowCoordinator navigation.
 * Each selector click leads to a SimpleItemSelectDialog, whose result comes back through a
 * request-key listener and is passed to handleSelectedIssue. Injection in onCreate must happen
 * before the view model, coordinator or factory are touched in onViewCreated.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dalnotec.R
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.commonfeatures.progress.startProgress
import com.dalnotec.commonfeatures.simpleselector.SimpleItemSelectDialog
import com.dalnotec.application.di.createworkorder.CreateWorkOrderComponent
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.archkit.viewstate.viewStateWatcher
import com.dalnotec.databinding.FragmentIssueSelectorBinding
import com.dalnotec.uikit.extensions.getValueNonNull
import com.dalnotec.extensions.showErrorDialog
import com.dalnotec.features.common.provideComponentId
import com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector.model.AssetIssueSelectorParams
import com.dalnotec.presentation.ui.workorder.creatorwo.dialog.CreateWorkOrderExt
import com.dalnotec.presentation.ui.workorder.creatorwo.navigation.CreateWorkOrderFlowCoordinator
import com.dalnotec.uikit.extensions.setOnSingleClickListener
import javax.inject.Inject

/**
 * Progress display is delegated to ProgressDelegateImpl, so startProgress and stopProgress below
 * come from that delegate rather than from this class.
 */
@Suppress("IMPLICIT_CAST_TO_ANY")
class AssetIssueSelectorFragment : Fragment(R.layout.fragment_issue_selector), ProgressDelegate by ProgressDelegateImpl() {
    companion object {
        /**
         * Each of these four keys gets a result listener in onViewCreated, and all four results
         * end up in the same handleSelectedIssue call.
         */
        const val REQUEST_KEY_AREA = "AssetIssueSelectorFragment.REQUEST_KEY_AREA"
        const val REQUEST_KEY_PROBLEM_TYPE = "AssetIssueSelectorFragment.REQUEST_KEY_PROBLEM_TYPE"
        const val REQUEST_KEY_ASSET_TYPE = "AssetIssueSelectorFragment.REQUEST_KEY_ASSET_TYPE"
        const val REQUEST_KEY_PROBLEM_CODE = "AssetIssueSelectorFragment.REQUEST_KEY_PROBLEM_CODE"

        private const val ARG = "AssetIssueSelectorFragment.ARG"

        fun newInstance(): AssetIssueSelectorFragment {
            return AssetIssueSelectorFragment()
        }

        /**
         * Stores params in the arguments under ARG, where the view model factory reads them back.
         * bundleOf throws IllegalArgumentException if the params type is not one a Bundle can
         * hold.
         */
        fun newInstance(params: AssetIssueSelectorParams): AssetIssueSelectorFragment {
            return AssetIssueSelectorFragment().apply {
                arguments = bundleOf(ARG to params)
            }
        }
    }

    /**
     * Set by the inject call in onCreate. The viewModels lambda only calls it when the view model
     * store has no instance yet, so after a configuration change the existing view model is
     * reused.
     */
    @Inject
    lateinit var factory: AssetIssueSelectorViewModelFactory.Factory

    /**
     * Handles every screen change here (back, finish and each forward destination), so this
     * fragment never touches a fragment manager for navigation, only for the selection dialog.
     */
    @Inject
    lateinit var flowCoordinator: CreateWorkOrderFlowCoordinator

    private val viewModel by viewModels<AssetIssueSelectorViewModel> {
        factory.create(getValueNonNull(ARG))
    }

    /**
     * BIND attaches to the view that the Fragment(layout) constructor already inflated instead of
     * inflating a second one.
     */
    private val binding by viewBinding<FragmentIssueSelectorBinding>(CreateMethod.BIND)
    /**
     * Each entry maps one ViewState property to a view update. The lambdas read binding, so they
     * are only attached in onViewCreated through render with viewLifecycleOwner.
     */
    private val watcher = viewStateWatcher(this) {
        AssetIssueSelectorViewModel.ViewState::pageTitle { binding.toolbar.subtitle = it }
        AssetIssueSelectorViewModel.ViewState::isProgressVisible {
            if (it) {
                startProgress(null)
            } else {
                stopProgress()
            }
        }
        // Any asset value reveals the info block; the asset itself is not read here, and the
        // individual fields are filled by the entries below.
        AssetIssueSelectorViewModel.ViewState::asset { binding.assetInfo.root.isVisible = true }
        // Label and value are shown or hidden together: an empty tag such as "" hides both, and
        // "A-12" shows both with that text.
        AssetIssueSelectorViewModel.ViewState::assetTag {
            binding.assetInfo.tvAssetTag.isVisible = it.isNotEmpty()
            binding.assetInfo.tvTag.isVisible = it.isNotEmpty()
            binding.assetInfo.tvTag.text = it
        }
        AssetIssueSelectorViewModel.ViewState::assetType {
            binding.assetInfo.tvAssetType.isVisible = it.isNotEmpty()
            binding.assetInfo.tvAssetTypeValue.isVisible = it.isNotEmpty()
            binding.assetInfo.tvAssetTypeValue.text = it
        }
        AssetIssueSelectorViewModel.ViewState::modelNo {
            binding.assetInfo.tvModelNo.isVisible = it.isNotEmpty()
            binding.assetInfo.tvModelNoValue.isVisible = it.isNotEmpty()
            binding.assetInfo.tvModelNoValue.text = it
        }
        AssetIssueSelectorViewModel.ViewState::serialNo {
            binding.assetInfo.tvSerialNo.isVisible = it.isNotEmpty()
            binding.assetInfo.tvSerialNoValue.isVisible = it.isNotEmpty()
            binding.assetInfo.tvSerialNoValue.text = it
        }
        // An empty title is skipped, so the selector keeps whatever title it already shows instead
        // of being blanked.
        AssetIssueSelectorViewModel.ViewState::areaTitle {
            if (it.isNotEmpty()) {
                binding.areaSelector.setTitle(it)
            }
        }
        AssetIssueSelectorViewModel.ViewState::problemTypeTitle {
            if (it.isNotEmpty()) {
                binding.problemTypeSelector.setTitle(it)
            }
        }
        AssetIssueSelectorViewModel.ViewState::assetTypeTitle {
            if (it.isNotEmpty()) {
                binding.assetTypeSelector.setTitle(it)
            }
        }
        AssetIssueSelectorViewModel.ViewState::problemCodeTitle {
            if (it.isNotEmpty()) {
                binding.problemCodeSelector.setTitle(it)
            }
        }
        // Enabling is driven entirely by state, so the view model can keep later selectors locked
        // until earlier ones have values.
        AssetIssueSelectorViewModel.ViewState::isAreaSelectorEnabled { binding.areaSelector.isEnabled = it }
        AssetIssueSelectorViewModel.ViewState::isProblemTypeSelectorEnabled {
            binding.problemTypeSelector.isEnabled = it
        }
        AssetIssueSelectorViewModel.ViewState::isAssetTypeSelectorEnabled {
            binding.assetTypeSelector.isEnabled = it
        }
        AssetIssueSelectorViewModel.ViewState::isProblemCodeSelectorEnabled {
            binding.problemCodeSelector.isEnabled = it
        }
        AssetIssueSelectorViewModel.ViewState::isDoneButtonEnabled { binding.layButtonsPanel.btnDone.isEnabled = it }
    }

    /**
     * Injection runs before super.onCreate so both injected fields are set before any later
     * lifecycle step reads them. The component is looked up by the id that provideComponentId
     * returns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        CreateWorkOrderComponent.get(provideComponentId()).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener { flowCoordinator.back() }
        // Returning true marks the close action as handled; any other item id is left to the
        // default handling.
        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.close_action -> {
                    openCancelCreateWorkOrderDialog()
                    true
                }
                else -> false
            }
        }
        // The shared layout also holds dashboard and location note selectors; they are hidden here
        // and never wired to a listener.
        binding.dashboardSelector.isVisible = false
        binding.locationNoteSelector.isVisible = false
        binding.layButtonsPanel.apply {
            btnCancel.setOnSingleClickListener { openCancelCreateWorkOrderDialog() }
            // Done only reports the click; whatever happens next arrives as an Event in the
            // collector below.
            btnDone.setOnSingleClickListener { viewModel.onDoneButtonClicked() }
        }

        binding.areaSelector.setOnClickListener { viewModel.onAreaSelectorClicked() }
        binding.problemTypeSelector.setOnClickListener { viewModel.onProblemTypeSelectorClicked() }
        binding.assetTypeSelector.setOnClickListener { viewModel.onAssetTypeSelectorClicked() }
        binding.problemCodeSelector.setOnClickListener { viewModel.onProblemCodeSelectorClicked() }

        // Both state rendering and event collection are tied to viewLifecycleOwner, so they stop
        // when the view is destroyed and restart with a new view.
        viewModel.render(viewLifecycleOwner, watcher = watcher)
        viewModel.collectEvent(viewLifecycleOwner) {
            when (it) {
                is AssetIssueSelectorViewModel.Event.ShowErrorMessage -> {
                    requireContext().showErrorDialog(message = it.errorMessage)
                }
                is AssetIssueSelectorViewModel.Event.ToIssueChoiceDetailsDialog -> {
                    // The dialog is shown on the parent fragment manager; the user's pick returns
                    // through the onSimpleItemSelect listeners registered at the end of this
                    // method.
                    SimpleItemSelectDialog.show(parentFragmentManager, it.dialogParams)
                }
                is AssetIssueSelectorViewModel.Event.StopCreateWorkOrder -> flowCoordinator.goToStopWorkOrder(it.params)
                is AssetIssueSelectorViewModel.Event.ToWorkOrderDuplicatesScreen -> {
                    // Duplicates and recalls events both go to the same coordinator destination,
                    // and only their params differ.
                    flowCoordinator.goToDuplicatesAndRecallWorkOrders(it.params)
                }
                is AssetIssueSelectorViewModel.Event.ToWorkOrderRecallsScreen -> {
                    flowCoordinator.goToDuplicatesAndRecallWorkOrders(it.params)
                }
                is AssetIssueSelectorViewModel.Event.ToTroubleShootingScreen -> {
                    flowCoordinator.goToTroubleShooting(it.params)
                }
                is AssetIssueSelectorViewModel.Event.ToInteractiveTroubleShootingScreen -> {
                    flowCoordinator.goToInteractiveTroubleShooting(it.params)
                }
                is AssetIssueSelectorViewModel.Event.ToTroubleShootingDecisionTreeScreen -> {
                    flowCoordinator.goToTroubleShootingDecisionTree(it.params)
                }
                is AssetIssueSelectorViewModel.Event.ToSupplyCreateWorkOrderScreen -> {
                    flowCoordinator.goToSupplyCreateWorkOrder(it.params)
                }
                else -> Unit
            }
        }

        // The request key argument is ignored, so handleSelectedIssue gets only the selected item
        // no matter which of the four selectors opened the dialog.
        with(SimpleItemSelectDialog) { onSimpleItemSelect(REQUEST_KEY_AREA) { _, selectedItem ->
            viewModel.handleSelectedIssue(selectedItem)
        } }
        with(SimpleItemSelectDialog) { onSimpleItemSelect(REQUEST_KEY_PROBLEM_TYPE) { _, selectedItem ->
            viewModel.handleSelectedIssue(selectedItem)
        } }
        with(SimpleItemSelectDialog) { onSimpleItemSelect(REQUEST_KEY_ASSET_TYPE) { _, selectedItem ->
            viewModel.handleSelectedIssue(selectedItem)
        } }
        with(SimpleItemSelectDialog) { onSimpleItemSelect(REQUEST_KEY_PROBLEM_CODE) { _, selectedItem ->
            viewModel.handleSelectedIssue(selectedItem)
        } }
    }

    /**
     * finishFeature runs from the dialog's callback rather than right away, so the flow ends only
     * through that callback. Used by both the toolbar close item and the cancel button.
     */
    private fun openCancelCreateWorkOrderDialog() {
        CreateWorkOrderExt.openCancelWorkOrderDialog(requireContext()) { flowCoordinator.finishFeature() }
    }
}
