/*
 * Shows one step of a work-order creation flow where the user picks an issue through a chain of
 * selectors (dashboard, area, problem type, asset type, problem code) and then confirms. The
 * fragment only forwards clicks and dialog results to IssueSelectorViewModel and mirrors its
 * ViewState onto the views through a property watcher. One-off events from the view model become
 * dialogs or CreateWorkOrderFlowCoordinator navigation calls. Dependencies must be injected in
 * onCreate before the lazily built view model is first read, and that view model is built from the
 * IssueSelectorParams stored in the arguments by newInstance(params).
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselector

import com.dalnotec.platformtoolskit.extensions.getValueNonNull
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalnotec.R
import com.dalnotec.application.di.createworkorder.CreateWorkOrderComponent
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.archkit.viewstate.viewStateWatcher
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.commonfeatures.progress.startProgress
import com.dalnotec.commonfeatures.simpleselector.SimpleItemSelectDialog
import com.dalnotec.databinding.FragmentIssueSelectorBinding
import com.dalnotec.extensions.showErrorDialog
import com.dalnotec.features.common.provideComponentId
import com.dalnotec.presentation.ui.workorder.creatorwo.dialog.CreateWorkOrderExt
import com.dalnotec.presentation.ui.workorder.creatorwo.dialog.locationnotes.LocationNotesDialog
import com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.model.IssueSelectorParams
import com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.viewmodel.IssueSelectorViewModel
import com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.viewmodel.IssueSelectorViewModelFactory
import com.dalnotec.presentation.ui.workorder.creatorwo.navigation.CreateWorkOrderFlowCoordinator
import com.dalnotec.scsdk.domain.models.createwo.WorkOrderCreator
import com.dalnotec.uikit.extensions.setOnSingleClickListener
import javax.inject.Inject
import com.dalnotec.localization.R as LocalizationR

/**
 * Progress display is delegated to ProgressDelegateImpl, so the watcher below can call
 * startProgress and stopProgress on the fragment itself.
 */
class IssueSelectorFragment : Fragment(R.layout.fragment_issue_selector),
    ProgressDelegate by ProgressDelegateImpl() {

    /**
     * Assisted-style factory: it takes the start params and yields the ViewModelProvider factory
     * used by the viewModels delegate.
     */
    @Inject
    lateinit var factory: IssueSelectorViewModelFactory.Factory

    /**
     * Every navigation out of this screen, including back and finishing the whole feature, goes
     * through this coordinator.
     */
    @Inject
    lateinit var flowCoordinator: CreateWorkOrderFlowCoordinator

    private val viewModel: IssueSelectorViewModel by viewModels {
        // Runs only on first access of viewModel, so the arguments bundle must already hold
        // IssueSelectorParams under ARGS_ISSUE_SELECTOR_PARAMS by then.
        factory.create(getValueNonNull<IssueSelectorParams>(ARGS_ISSUE_SELECTOR_PARAMS).value)
    }

    /**
     * BIND binds to the view already inflated from R.layout.fragment_issue_selector rather than
     * inflating a new one.
     */
    private val binding: FragmentIssueSelectorBinding by viewBinding(
        createMethod = CreateMethod.BIND
    )

    /**
     * Each entry reacts to one ViewState property and updates a single view, so a new state only
     * touches the views whose property it changes.
     */
    private val watcher = viewStateWatcher<IssueSelectorViewModel.ViewState> {
        
        (IssueSelectorViewModel.ViewState::typePageTitle) { title ->
            binding.toolbar.subtitle = title
        }

        (IssueSelectorViewModel.ViewState::isProgressVisible) { show ->
            if (show) startProgress(null) else stopProgress()
        }
        
        (IssueSelectorViewModel.ViewState::enableLocationNotes) { visible ->
            binding.locationNoteSelector.isVisible = visible
        }
        
        (IssueSelectorViewModel.ViewState::isDashboardSelectorEnabled) { enabled ->
            binding.dashboardSelector.isEnabled = enabled
        }

        (IssueSelectorViewModel.ViewState::isDashboardDropdownDisabled) { disabled ->
            binding.dashboardSelector.apply {
                // Only the true case acts: the dropdown is turned off and, since !disabled is
                // false inside this branch, the selector is made non-clickable; a later false
                // value leaves both as they are.
                if (disabled) {
                    disableDropdown()
                    isClickable(!disabled)
                }
            }
        }

        (IssueSelectorViewModel.ViewState::isAreaSelectorEnabled) { enabled ->
            binding.areaSelector.isEnabled = enabled
        }

        (IssueSelectorViewModel.ViewState::isProblemTypeSelectorEnabled) { enabled ->
            binding.problemTypeSelector.isEnabled = enabled
        }

        (IssueSelectorViewModel.ViewState::isAssetTypeSelectorEnabled) { enabled ->
            binding.assetTypeSelector.isEnabled = enabled
        }

        (IssueSelectorViewModel.ViewState::isProblemCodeSelectorEnabled) { enabled ->
            binding.problemCodeSelector.isEnabled = enabled
        }

        (IssueSelectorViewModel.ViewState::isProblemTypeSelectorVisible) { visible ->
            binding.problemTypeSelector.isVisible = visible
        }

        (IssueSelectorViewModel.ViewState::isAssetTypeSelectorVisible) { visible ->
            binding.assetTypeSelector.isVisible = visible
        }

        (IssueSelectorViewModel.ViewState::isProblemCodeSelectorVisible) { visible ->
            binding.problemCodeSelector.isVisible = visible
        }

        (IssueSelectorViewModel.ViewState::dashboardTitle) { title ->
            if (title.isNotEmpty()) binding.dashboardSelector.setTitle(title)
        }

        (IssueSelectorViewModel.ViewState::areaTitle) { title ->
            if (title.isNotEmpty()) binding.areaSelector.setTitle(title)
        }

        (IssueSelectorViewModel.ViewState::problemTypeTitle) { title ->
            if (title.isNotEmpty()) binding.problemTypeSelector.setTitle(title)
        }

        (IssueSelectorViewModel.ViewState::assetTypeTitle) { title ->
            if (title.isNotEmpty()) binding.assetTypeSelector.setTitle(title)
        }

        (IssueSelectorViewModel.ViewState::problemCodeTitle) { title ->
            if (title.isNotEmpty()) binding.problemCodeSelector.setTitle(title)
        }

        (IssueSelectorViewModel.ViewState::isButtonDoneEnabled) { enabled ->
            binding.layButtonsPanel.btnDone.isEnabled = enabled
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        CreateWorkOrderComponent.get(provideComponentId()).inject(
            where = this
        )

        // Injection comes before super.onCreate so the lateinit factory and flowCoordinator are
        // set before any later lifecycle step or the viewModel delegate reads them.
        super.onCreate(savedInstanceState)
    }

    /**
     * Listeners are wired first, then state rendering and event collection start, both scoped to
     * viewLifecycleOwner so they stop when the view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {

            // The toolbar back arrow steps back one screen, unlike cancel, which ends the whole
            // flow.
            toolbar.setNavigationOnClickListener { flowCoordinator.back() }

            // Returns true only for close_action to mark the menu click as handled; other items
            // are left to default handling.
            toolbar.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.close_action -> {
                        openCancelCreateWorkOrderDialog()
                        true
                    }
                    else -> false
                }
            }

            // Selector clicks carry no data; the view model decides which list to offer and
            // answers with a ToIssueChoiceDetailsDialog event.
            dashboardSelector.setOnClickListener { viewModel.onDashboardSelectorClicked() }
            areaSelector.setOnClickListener { viewModel.onAreaSelectorClicked() }
            problemTypeSelector.setOnClickListener { viewModel.onProblemTypeSelectorClicked() }
            assetTypeSelector.setOnClickListener { viewModel.onAssetTypeSelectorClicked() }
            problemCodeSelector.setOnClickListener { viewModel.onProblemCodeSelectorClicked() }
            locationNoteSelector.setOnClickListener { viewModel.onLocationNoteSelectorClicked() }

            // Both buttons use setOnSingleClickListener so rapid taps do not open the cancel
            // dialog or submit twice.
            layButtonsPanel.run {
                btnCancel.setOnSingleClickListener { openCancelCreateWorkOrderDialog() }
                btnDone.setOnSingleClickListener { viewModel.onDoneButtonClicked() }
            }
        }

        viewModel.render(
            lifecycleOwner = viewLifecycleOwner,
            stateWatcher = watcher
        )

        viewModel.collectEvent(
            lifecycleOwner = viewLifecycleOwner
        ) { event ->
            when (event) {
                is IssueSelectorViewModel.Event.ShowDuplicateWorkOrderDialog -> {
                    // The creator object travels with the event so the "add to existing" choice
                    // can hand it back to the view model.
                    openDuplicateWorkOrderDialog(event.workOrderExistingMessage, event.workOrderCreator)
                }
                is IssueSelectorViewModel.Event.ToIssueChoiceDetailsDialog -> {
                    // Shown on parentFragmentManager; its selection comes back through the
                    // onSimpleItemSelect listeners registered at the end of this method.
                    SimpleItemSelectDialog.show(parentFragmentManager, event.dialogParams)
                }
                is IssueSelectorViewModel.Event.StopCreateWorkOrder -> {
                    flowCoordinator.goToStopWorkOrder(event.params)
                }
                is IssueSelectorViewModel.Event.ToAssetsScreen -> {
                    flowCoordinator.goToAssets(event.params)
                }
                is IssueSelectorViewModel.Event.ToWorkOrderDuplicatesOrRecallsScreen -> {
                    flowCoordinator.goToDuplicatesAndRecallWorkOrders(event.params)
                }
                is IssueSelectorViewModel.Event.ToTroubleShootingScreen -> {
                    flowCoordinator.goToTroubleShooting(event.params)
                }
                is IssueSelectorViewModel.Event.ToInteractiveTroubleShootingScreen -> {
                    flowCoordinator.goToInteractiveTroubleShooting(event.params)
                }
                is IssueSelectorViewModel.Event.ToTroubleShootingDecisionTreeScreen -> {
                    flowCoordinator.goToTroubleShootingDecisionTree(event.params)
                }
                is IssueSelectorViewModel.Event.ToSupplyCreateWorkOrderScreen -> {
                    flowCoordinator.goToSupplyCreateWorkOrder(event.params)
                }
                is IssueSelectorViewModel.Event.ToWorkOrderConfirmInformationScreen -> {
                    flowCoordinator.goToWorkOrderInformationConfirm(event.params)
                }
                is IssueSelectorViewModel.Event.ToLocationNotesDialog -> {
                    // A fixed tag names the location-notes dialog inside parentFragmentManager.
                    LocationNotesDialog.getInstance(event.locationNotes)
                        .show(parentFragmentManager, "LocationNotesDialog")
                }
                is IssueSelectorViewModel.Event.ShowErrorMessage -> {
                    // Error text comes fully formed from the view model; nothing is retried here.
                    requireContext().showErrorDialog(message = event.errorMessage)
                }
            }
        }

        // Each listener is tied to one companion request key, but the key argument is discarded,
        // so all five pass the chosen item to the same handleSelectedIssue, which must tell the
        // selectors apart from the item itself.
        with(SimpleItemSelectDialog) { onSimpleItemSelect(REQUEST_KEY_DASHBORD) { _, item ->
            viewModel.handleSelectedIssue(item)
        } }

        with(SimpleItemSelectDialog) { onSimpleItemSelect(REQUEST_KEY_AREA) { _, item ->
            viewModel.handleSelectedIssue(item)
        } }

        with(SimpleItemSelectDialog) { onSimpleItemSelect(REQUEST_KEY_PROBLEM_TYPE) { _, item ->
            viewModel.handleSelectedIssue(item)
        } }

        with(SimpleItemSelectDialog) { onSimpleItemSelect(REQUEST_KEY_ASSET_TYPE) { _, item ->
            viewModel.handleSelectedIssue(item)
        } }

        with(SimpleItemSelectDialog) { onSimpleItemSelect(REQUEST_KEY_PROBLEM_CODE) { _, item ->
            viewModel.handleSelectedIssue(item)
        } }
    }

    /**
     * Only the dialog's confirm callback finishes the feature; dismissing it keeps the user on
     * this screen.
     */
    private fun openCancelCreateWorkOrderDialog() {
        CreateWorkOrderExt.openCancelWorkOrderDialog(requireContext()) {
            flowCoordinator.finishFeature()
        }
    }

    /**
     * Builds and shows a warning that a matching work order exists, letting the user keep creating
     * this one or attach to the existing one.
     */
    private fun openDuplicateWorkOrderDialog(workOrderExistingMessage : String, workOrderCreator: WorkOrderCreator) {
        val dialog = MaterialAlertDialogBuilder(requireContext()).apply {

            setTitle(getString(LocalizationR.string.WARNING))
            setMessage(workOrderExistingMessage)
            // Both calls clear the dialog icon, so the warning shows title and message only.
            setIcon(null)
            // Cancelable, so back or an outside tap closes the dialog without calling either view
            // model handler.
            setCancelable(true)
            setIcon(0)

            // Continue tells the view model to proceed with the new work order; the dialog is
            // dismissed after the call.
            setPositiveButton(getString(LocalizationR.string.Continue_this_WO)) { dialog, _ ->
                viewModel.onSameWorkOrderContinueBtnClicked()
                dialog.dismiss()
            }

            // The creator captured from the ShowDuplicateWorkOrderDialog event is passed back so
            // the view model can attach to the existing order.
            setNegativeButton(getString(LocalizationR.string.Add_to_Existing_WO)) { dialog, _ ->
                viewModel.onSameWorkOrderAddToExistingBtnClicked(workOrderCreator)
                dialog.dismiss()
            }
        }.create()

        dialog.show()
    }

    companion object {

        /**
         * Public request keys, one per selector, under which SimpleItemSelectDialog results are
         * listened for in onViewCreated; each value is prefixed with the class name to keep it
         * distinct from other screens' keys.
         */
        const val REQUEST_KEY_DASHBORD = "IssueSelectorFragment.REQUEST_KEY_DASHBORD"
        const val REQUEST_KEY_AREA = "IssueSelectorFragment.REQUEST_KEY_AREA"
        const val REQUEST_KEY_PROBLEM_TYPE = "IssueSelectorFragment.REQUEST_KEY_PROBLEM_TYPE"
        const val REQUEST_KEY_ASSET_TYPE = "IssueSelectorFragment.REQUEST_KEY_ASSET_TYPE"
        const val REQUEST_KEY_PROBLEM_CODE = "IssueSelectorFragment.REQUEST_KEY_PROBLEM_CODE"

        /**
         * Private because only newInstance(params) writes this argument and only the viewModel
         * delegate reads it.
         */
        private const val ARGS_ISSUE_SELECTOR_PARAMS = "IssueSelectorFragment.ARGS_ISSUE_SELECTOR_PARAMS"

        /**
         * Fragment with default state
         */
        fun newInstance() = IssueSelectorFragment()

        /**
         * Fragment with start parameters
         */
        fun newInstance(
            params: IssueSelectorParams
        ) = IssueSelectorFragment().apply {
            // bundleOf stores params by its runtime type, so IssueSelectorParams must be a type a
            // Bundle accepts, such as Parcelable or Serializable, or bundleOf throws.
            arguments = bundleOf(
                ARGS_ISSUE_SELECTOR_PARAMS to params
            )
        }
    }
}
