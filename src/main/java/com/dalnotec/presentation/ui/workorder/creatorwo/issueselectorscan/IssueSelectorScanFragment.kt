/*
 * Drives the issue-selection step of a create-work-order flow. Here the user attaches an asset, by
 * NFC or barcode scan or by search, and picks a dashboard, area, asset type, problem type and
 * problem code from single-choice dialogs. Clicks and dialog results go to an activity-scoped view
 * model. It answers in two ways: a ViewState that a property watcher binds to the views, and
 * one-off Events that the fragment turns into dialogs or coordinator navigation. Injection must
 * happen in onCreate before anything reads the factory or coordinator. Results from the selector,
 * action sheet, NFC and barcode dialogs return through listeners registered in onViewCreated.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan

import android.content.DialogInterface
import android.os.Bundle
import android.text.Spanned
import android.view.View
import android.widget.AdapterView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalnotec.R
import com.dalnotec.application.di.createworkorder.CreateWorkOrderComponent
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.archkit.viewstate.viewStateWatcher
import com.dalnotec.commonfeatures.actionsdialog.ActionsBottomSheetDialog
import com.dalnotec.commonfeatures.actionsdialog.model.ActionsBottomSheetDialogParams
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.commonfeatures.progress.startProgress
import com.dalnotec.commonfeatures.scan.barcode.BarcodeScannerFragment
import com.dalnotec.commonfeatures.scan.common.ScanAction
import com.dalnotec.commonfeatures.scan.nfc.NfcScanDialogFragment
import com.dalnotec.commonfeatures.simpleselector.SimpleItemSelectDialog
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItem
import com.dalnotec.commonfeatures.simpleselector.model.SimpleSelectorParams
import com.dalnotec.databinding.FragmentIssueSelectorScanBinding
import com.dalnotec.features.assetfirst.common.storeName
import com.dalnotec.features.common.containerflow.FlowContainerActivity
import com.dalnotec.features.common.provideComponentId
import com.dalnotec.presentation.adapters.FlowAdapter
import com.dalnotec.presentation.ui.search_asset.model.SearchAssetParams
import com.dalnotec.presentation.ui.workorder.asset_details.AssetDetailFragment
import com.dalnotec.presentation.ui.workorder.asset_details.AssetDetailFragment.Reason
import com.dalnotec.presentation.ui.workorder.asset_details.AssetDetailFragment.SourceScreen
import com.dalnotec.presentation.ui.workorder.creatorwo.dialog.CreateWorkOrderExt
import com.dalnotec.presentation.ui.workorder.creatorwo.dialog.locationnotes.LocationNotesDialog
import com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.model.IssueSelectorScanParams
import com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel.IssueSelectorScanFactory
import com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel.IssueSelectorScanViewModel
import com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel.IssueSelectorScanViewModel.Event
import com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel.IssueSelectorScanViewModel.ViewState
import com.dalnotec.presentation.ui.workorder.creatorwo.navigation.CreateWorkOrderFlowCoordinator
import com.dalnotec.scsdk.domain.models.Dashboard
import com.dalnotec.scsdk.domain.models.FlowType
import com.dalnotec.scsdk.domain.models.asset.Asset
import com.dalnotec.scsdk.domain.models.createwo.CreateWoRequest
import com.dalnotec.scsdk.domain.models.createwo.CreateWorkOrderTypeScreen
import com.dalnotec.scsdk.domain.models.issue.IssueArea
import com.dalnotec.scsdk.domain.models.issue.IssueAssetType
import com.dalnotec.scsdk.domain.models.issue.IssueProblemCode
import com.dalnotec.scsdk.domain.models.issue.IssueProblemType
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo
import com.dalnotec.scsdk.domain.models.validationrules.ScanMethod
import com.dalnotec.scui.ui.utils.coloredText
import com.dalnotec.uikit.extensions.getValueNonNull
import com.dalnotec.uikit.extensions.setOnSingleClickListener
import com.dalnotec.uikit.extensions.viewLifecycleAware
import javax.inject.Inject
import com.dalnotec.brandbook.R as BrandbookR
import com.dalnotec.localization.R as LocalizationR

/**
 * The ProgressDelegate interface is implemented by delegation to a ProgressDelegateImpl created
 * with the fragment. That object supplies the start and stop progress calls used for the
 * ShowProgressDialog and HideProgressDialog events.
 */
class IssueSelectorScanFragment : Fragment(R.layout.fragment_issue_selector_scan),
    ProgressDelegate by ProgressDelegateImpl() {

    companion object {

        fun newInstance() = IssueSelectorScanFragment()

        /**
         * One key both writes the params in newInstance and reads them back in the lazy params
         * property, so the two must stay in step.
         */
        private const val ARGS_ISSUE_SELECTOR_PARAMS = "ARGS_ISSUE_SELECTOR_PARAMS"

        /**
         * bundleOf accepts only types a Bundle can hold, such as Parcelable or Serializable, and
         * throws IllegalArgumentException otherwise. IssueSelectorScanParams must therefore be one
         * of them.
         */
        fun newInstance(args: IssueSelectorScanParams): IssueSelectorScanFragment {
            return IssueSelectorScanFragment().apply {
                arguments = bundleOf(
                    ARGS_ISSUE_SELECTOR_PARAMS to args
                )
            }
        }
    }

    /**
     * Set by CreateWorkOrderComponent in onCreate. It is read only inside the activityViewModels
     * factory lambda, which runs when the view model is first requested.
     */
    @Inject
    lateinit var factory: IssueSelectorScanFactory.Factory

    /**
     * Every screen change leaves through this coordinator: back, finish, scanners, asset details,
     * search and the later flow screens.
     */
    @Inject
    lateinit var flowCoordinator: CreateWorkOrderFlowCoordinator

    /**
     * CreateMethod.BIND binds to the view the Fragment constructor inflates from
     * R.layout.fragment_issue_selector_scan. It is usable only while that view exists, which is
     * why watcher callbacks run against viewLifecycleOwner.
     */
    private val binding by viewBinding<FragmentIssueSelectorScanBinding>(CreateMethod.BIND)

    /**
     * Read from the arguments once, on first access. The first access comes from the view model
     * factory.
     */
    private val params: IssueSelectorScanParams by lazy {
        getValueNonNull(ARGS_ISSUE_SELECTOR_PARAMS)
    }

    /**
     * The model is stored in the host activity, so other fragments of the same activity share it
     * and it outlives this fragment's recreation. factory.create(params) runs only when the
     * activity store has no instance yet. If a model already exists, the params passed to a later
     * fragment instance are not used.
     */
    internal val viewModel: IssueSelectorScanViewModel by activityViewModels { factory.create(params) }
    /**
     * Adapter for the flow-type spinner. It is built with requireContext, so its first access must
     * happen while the fragment is attached. In practice that is onViewCreated or a watcher
     * update.
     */
    private val adapterSelectedViews: FlowAdapter by viewLifecycleAware { FlowAdapter(requireContext()) }

    /**
     * Passed to the asset search screen and to the post-scan asset details screen, so their
     * outcomes come back here. A confirmed asset goes to onValidatedAsset, and a rescan request
     * restarts the scan path through onScanButtonClicked.
     */
    private val resultListener = object : AssetDetailFragment.AssetDetailListener() {
        override fun onSuccess(asset: Asset) {
            viewModel.onValidatedAsset(asset)
        }

        override fun onRescan() {
            viewModel.onScanButtonClicked()
        }

        override fun noAssetIssues() {
            lifecycleScope.launchWhenResumed { }
        }
    }

    /**
     * Injection comes before super.onCreate so the lateinit factory and coordinator are set before
     * the superclass's creation step can lead to code that reads them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        CreateWorkOrderComponent.get(provideComponentId()).inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Each entry pairs one ViewState property with the view update it drives. This keeps every
     * view change in one place, fed only from state rendered in onViewCreated.
     */
    private val watcher = viewStateWatcher<ViewState> {
        (ViewState::reason) { binding.scanComponentLay.tvReason.setText(it) }

        (ViewState::issueArea) { binding.areaSelector.setText(it?.name) }
        (ViewState::issueAssetType) { binding.assetTypeSelector.setText(it?.name) }
        (ViewState::dashboard) {
            // A null dashboard hides the selector. A dashboard with an empty name keeps the
            // selector visible but leaves its current text unchanged.
            binding.dashboardSelector.isVisible = it != null
            if (it != null && it.name.isNotEmpty()) binding.dashboardSelector.setText(it.name)
        }
        (ViewState::issueProblemCode) { binding.problemCodeSelector.setText(it?.name) }
        (ViewState::issueProblemType) { binding.problemTypeSelector.setText(it?.name) }

        (ViewState::asset) { asset ->
            binding.assetTagView.isVisible = asset != null
            // The tag view shows the attached asset's tag id, asset tag and type. Its click
            // listener is re-installed with each new asset, so tapping always opens details for
            // the latest one.
            if (asset != null) {
                binding.assetTagView.tagId = asset.tag
                binding.assetTagView.assetTag = asset.assetTag
                binding.assetTagView.assetType = asset.type
                binding.assetTagView.setOnClickListener {
                    viewModel.toAssetDetails(asset)
                }
            }
            // The scan panel is only offered while no asset is attached
            binding.scanComponentLay.root.isVisible = asset == null
        }
        (ViewState::isDoneEnabled) { binding.layButtonsPanel.btnDone.isEnabled = it }

        (ViewState::isSpinnerVisible) { binding.spinnerSelectView.isVisible = it }
        (ViewState::createWOFlowTypes) { adapterSelectedViews.addAll(it) }
        (ViewState::selectedFlowPosition) { binding.spinnerSelectView.setSelection(it, false) }

        (ViewState::isLocationNoteVisible) { binding.locationNoteSelector.isVisible = it }

        (ViewState::isDashboardEnabled) { binding.dashboardSelector.isEnabled = it }
        (ViewState::isAreaEnabled) { binding.areaSelector.isEnabled = it }
        (ViewState::isProblemTypeEnabled) { binding.problemTypeSelector.isEnabled = it }
        (ViewState::isAssetTypeEnabled) { binding.assetTypeSelector.isEnabled = it }
        (ViewState::isProblemCodeEnabled) { binding.problemCodeSelector.isEnabled = it }
    }

    /**
     * Wiring order: view listeners first, then state rendering and event collection tied to
     * viewLifecycleOwner, then the result listeners of the shared dialogs. Each view recreation
     * repeats all of this.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Navigation-icon back goes through the coordinator rather than the fragment manager.
            toolbar.setNavigationOnClickListener { flowCoordinator.back() }
            // Only the close action is consumed, returning true. Any other menu item returns false
            // so it can be handled elsewhere.
            toolbar.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.close_action -> {
                        openCancelCreateWorkOrderDialog()
                        true
                    }
                    else -> false
                }
            }

            // The view model decides what the info tap shows. ShowGotItDialog and ShowOptionalInfo
            // are the dialog events it can send.
            assetTagInfoView.setOnClickListener { viewModel.onAssetTagInfoClicked() }

            // The reason text doubles as the unable-to-scan entry point. Its wording comes from
            // ViewState.reason above.
            scanComponentLay.tvReason.setOnClickListener { viewModel.unableToScanClicked() }
            scanComponentLay.btnScan.setOnClickListener { viewModel.onScanButtonClicked() }

            // Rows come from ViewState.createWOFlowTypes, and the selected row from
            // selectedFlowPosition.
            spinnerSelectView.setAdapter(adapterSelectedViews)
            spinnerSelectView.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Each spinner row carries its FlowType as the view tag
                    val flowType = view?.tag as? FlowType
                    // A row whose view is null, or whose tag is not a FlowType, is ignored and the
                    // view model is not told about it.
                    if (flowType != null) {
                        viewModel.onSelectedFlow(flowType)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            })

            // Each selector asks the view model. It replies with the matching To...Chooser event
            // carrying the options and the current choice, and that event opens
            // showIssueListDialog.
            dashboardSelector.setOnSingleClickListener { viewModel.onDashboardSelectorClicked() }
            areaSelector.setOnSingleClickListener { viewModel.onAreaSelectorClicked() }
            problemTypeSelector.setOnSingleClickListener { viewModel.onProblemTypeSelectorClicked() }
            assetTypeSelector.setOnSingleClickListener { viewModel.onAssetTypeSelectorClicked() }
            problemCodeSelector.setOnSingleClickListener { viewModel.onProblemCodeSelectorClicked() }
            locationNoteSelector.setOnSingleClickListener { viewModel.onLocationNoteSelectorClicked() }

            layButtonsPanel.apply {
                btnCancel.setOnClickListener { openCancelCreateWorkOrderDialog() }
                // Done uses the single-click listener, while Cancel uses a plain click because it
                // only opens the confirmation dialog.
                btnDone.setOnSingleClickListener { viewModel.onDoneClicked() }
            }
        }

        // State updates reach the watcher only while the view lifecycle is active, so binding is
        // never touched after the view is destroyed.
        viewModel.render(viewLifecycleOwner, watcher = watcher)

        // Events are one-off commands tied to the view lifecycle. Each branch either opens a
        // dialog here or hands navigation to flowCoordinator.
        viewModel.collectEvent(viewLifecycleOwner) { event ->
            when (event) {
                is Event.ShowChooseScanMethodDialog -> showChooseMethodScan(event.params)
                // ShowNfsDisabled opens the NFC-not-enabled warning built in showNfcDialog.
                Event.ShowNfsDisabled -> showNfcDialog()
                // The progress indicator is started with no message argument and stopped by
                // HideProgressDialog.
                Event.ShowProgressDialog -> startProgress(null)
                Event.HideProgressDialog -> stopProgress()
                // The NFC scan is shown on parentFragmentManager. Its tag arrives through the
                // NfcScanDialogFragment result listener registered below.
                Event.ToNfcScan -> flowCoordinator.goToNfcScan(parentFragmentManager)
                // The barcode screen's result comes back through the BarcodeScannerFragment
                // listener registered below, not as a return value.
                Event.ToQRScan -> flowCoordinator.goToBarcodeScan()
                is Event.ToChooseScanMethod -> showChooseMethodScan(event.params)
                is Event.ShowError -> showErrorMessage(event.errorMessage)
                is Event.ToProblemTypesChooser -> {
                    // event.problemType is the option list and event.issueProblemType is the
                    // current choice.
                    showProblemTypes(event.problemType, event.issueProblemType)
                }
                is Event.ToIssuesAreasChooser -> showIssuesAreas(event.issuesAreas, event.issueArea)
                is Event.ToIssueAssetTypesChooser -> {
                    // Despite its name, event.issuesAreas holds the asset-type options here.
                    showIssueAssetTypes(event.issuesAreas, event.issueAssetType)
                }
                is Event.ToProblemCodesChooser -> {
                    showProblemCodes(event.problemCodes, event.issueProblemCode)
                }
                is Event.ToDashBoardsChooser -> showDashboards(event.dashboards, event.dashboard)
                is Event.ShowAddExistingDialog -> showAddExistingDialog(
                    event.serviceRequestInfo,
                    event.createWoRequest,
                    event.message,
                    event.title
                )
                is Event.NavigateToAssetRecord -> toAssetDetailsAfterScan(
                    event.asset,
                    event.locationId
                )
                // No matching asset: the dialog offers a retry that restarts scanning.
                Event.ShowAssetNotExists -> showAssetNotExists()
                Event.ShowEmptyAssetListError -> showEmptyAssetListErrorDialog()
                // ShowGotItDialog and ShowOptionalInfo share a title and text, but only the second
                // offers deleting the asset.
                Event.ShowGotItDialog -> showGotItDialog()
                Event.ShowOptionalInfo -> showOptionalInfoDialog()
                is Event.ToLocationNotesDialog -> {
                    // Shown on parentFragmentManager with a fixed tag.
                    LocationNotesDialog.getInstance(event.locationNotes)
                        .show(parentFragmentManager, "LocationNotesDialog")
                }
                is Event.ToAssetDetails -> {
                    // Details opened from the attached-asset tag get a null listener and
                    // Reason.SHOW_DETAILS, so no result comes back. The post-scan path, by
                    // contrast, passes resultListener with Reason.SCANNED.
                    flowCoordinator.goToAssetDetailsScreen(
                        event.asset,
                        event.locationId,
                        null,
                        Reason.SHOW_DETAILS,
                        SourceScreen.FRAGMENT
                    )
                }
                is Event.ToAssetFirst -> {
                    // Opens the asset-first screen with the dashboard and the location's id,
                    // subscriber and store name, then finishes this feature. Navigation is
                    // requested before finishing.
                    flowCoordinator.goToAssetFirstScreen(
                        event.dashboardId,
                        event.location.id,
                        event.location.subscriberId,
                        event.location.storeName
                    )
                    flowCoordinator.finishFeature()
                }
                is Event.ToDuplicateOrWorkOrderRecallsScreen -> {
                    flowCoordinator.goToDuplicatesAndRecallWorkOrders(event.params)
                }
                is Event.ToAssetsScreen -> flowCoordinator.goToAssets(event.params)
                is Event.ToTroubleShootingScreen -> {
                    flowCoordinator.goToTroubleShooting(event.params)
                }
                is Event.ToInteractiveTroubleShootingScreen -> {
                    flowCoordinator.goToInteractiveTroubleShooting(event.params)
                }
                is Event.ToTroubleShootingDecisionTreeScreen -> {
                    flowCoordinator.goToTroubleShootingDecisionTree(event.params)
                }
                is Event.ToSupplyCreateWorkOrderScreen -> flowCoordinator.goToSupplyCreateWorkOrder(event.params)
                is Event.ToStopCreateWorkOrder -> flowCoordinator.goToStopWorkOrder(event.params)
                is Event.ToSearchAsset -> toSearchAssetFragment(event.locationId)
                // Logout runs only when the host is a FlowContainerActivity. Otherwise the event
                // has no effect.
                Event.Logout -> (requireActivity() as? FlowContainerActivity)?.logout(true)
                Event.ShowNetworkErrorDialog -> showNetworkErrorDialog()
                // SkipScan needs no UI action here.
                Event.SkipScan -> Unit
            }
        }

        // One callback serves all five choosers and ignores the first argument.
        // handleSelectedIssue receives only the picked SimpleItem, which must be enough to tell
        // which field it fills.
        with(SimpleItemSelectDialog) {
            onSimpleItemSelect { _, simpleItem ->
                viewModel.handleSelectedIssue(simpleItem)
            }
        }

        with(ActionsBottomSheetDialog) {
            // The action sheet's QR option maps to ScanMethod.BAR_CODE. Action ids other than
            // QR_CODE and NFC are ignored.
            setActionClickListener { actionId ->
                when (actionId) {
                    ScanAction.QR_CODE.id -> viewModel.onScanMethodChooseClicked(ScanMethod.BAR_CODE)
                    ScanAction.NFC.id -> viewModel.onScanMethodChooseClicked(ScanMethod.NFC)
                }
            }
        }

        with(NfcScanDialogFragment) {
            // NFC and barcode results both end in onScannedAssetTag, so the view model handles a
            // tag the same way whatever its source.
            setNfcScanDialogFragmentResultListener { resultData ->
                viewModel.onScannedAssetTag(resultData)
            }
        }
        with(BarcodeScannerFragment) {
            setBarcodeScannerFragmentResultListener { result ->
                viewModel.onScannedAssetTag(result)
            }
        }
    }

    /**
     * The flow finishes only from the confirm callback. Dismissing the dialog leaves the user on
     * this screen.
     */
    private fun openCancelCreateWorkOrderDialog() {
        CreateWorkOrderExt.openCancelWorkOrderDialog(requireContext()) {
            flowCoordinator.finishFeature()
        }
    }

    /**
     * Search uses SearchAssetType with Reason.TO_CREATE and resultListener, so a chosen asset
     * returns through onSuccess to onValidatedAsset.
     */
    private fun toSearchAssetFragment(locationId: Int) {
        val args = SearchAssetParams(
            typeScreen = CreateWorkOrderTypeScreen.SearchAssetType,
            locationId = locationId,
            assetDetailsListener = resultListener,
            reason = Reason.TO_CREATE,
            source = SourceScreen.FRAGMENT
        )
        flowCoordinator.openAssetSearchScreen(args)
    }

    /**
     * A scanned asset is shown for confirmation with Reason.SCANNED. Confirming or rescanning
     * calls back through resultListener.
     */
    private fun toAssetDetailsAfterScan(asset: Asset, locationId: Int) {
        flowCoordinator.goToAssetDetailsScreen(
            asset,
            locationId,
            resultListener,
            Reason.SCANNED,
            SourceScreen.FRAGMENT
        )
    }

    private fun showChooseMethodScan(
        params: ActionsBottomSheetDialogParams
    ) {
        ActionsBottomSheetDialog.show(parentFragmentManager, params)
    }

    /**
     * The title comes from a localized string. The current dashboard, possibly null, becomes the
     * preselected item.
     */
    private fun showDashboards(dashboards: List<Dashboard>, dashboard: Dashboard?) {
        val title = getString(LocalizationR.string.DASHBOARD)
        showIssueListDialog(title, dashboard, dashboards)
    }

    private fun showIssuesAreas(
        issuesAreas: List<IssueArea>,
        issuesArea: IssueArea?
    ) {
        val title = getString(LocalizationR.string.AREA)
        showIssueListDialog(title, issuesArea, issuesAreas)
    }

    private fun showProblemTypes(
        problemTypes: List<IssueProblemType>,
        issueProblemType: IssueProblemType?
    ) {
        val title = getString(LocalizationR.string.PROBLEM_TYPE)
        showIssueListDialog(title, issueProblemType, problemTypes)
    }

    private fun showIssueAssetTypes(
        issuesAreas: List<IssueAssetType>,
        issueAssetType: IssueAssetType?
    ) {
        val title = getString(LocalizationR.string.equipment)
        showIssueListDialog(title, issueAssetType, issuesAreas)
    }

    private fun showProblemCodes(
        problemCodes: List<IssueProblemCode>,
        issueProblemCode: IssueProblemCode?
    ) {
        val title = getString(LocalizationR.string.PROBLEM_CODE)
        showIssueListDialog(title, issueProblemCode, problemCodes)
    }

    /**
     * allowMultiselect is false, so one item is picked. listOfNotNull turns a null current choice
     * into an empty preselection instead of a list holding null. For example, showProblemCodes
     * with codes [A, B] and current B opens with B checked.
     */
    private fun showIssueListDialog(
        title: String,
        issue: SimpleItem?,
        list: List<SimpleItem>
    ) {
        val params =
            SimpleSelectorParams(
                itemList = list,
                title = title,
                selectedItemList = listOfNotNull(issue),
                allowMultiselect = false
            )
        SimpleItemSelectDialog.show(
            fragmentManager = parentFragmentManager,
            params = params
        )
    }

    /**
     * A theme override of 0 makes MaterialAlertDialogBuilder use the context's default dialog
     * theme. Both setIcon calls leave the dialog without an icon.
     */
    private fun showNfcDialog() {
        val builder = MaterialAlertDialogBuilder(requireContext(), 0)
        builder.setTitle(getString(LocalizationR.string.WARNING))
        builder.setMessage(getString(LocalizationR.string.NFC_not_enabled))
        builder.setIcon(null)
        builder.setCancelable(true)
        builder.setIcon(0)
        // The empty handler still closes the dialog, because AlertDialog buttons dismiss it by
        // default.
        builder.setPositiveButton(LocalizationR.string.OK) { dialog: DialogInterface?, which: Int ->
        }
        val dialog = builder.create()
        dialog.show()
    }

    private fun showEmptyAssetListErrorDialog() {
        // The title is a span-colored "Error" built from the brandbook error color. The same title
        // is built in showErrorMessage.
        val errorDialogTitle = requireActivity()
            .coloredText(getString(LocalizationR.string.ERROR), BrandbookR.color.error)

        val builder = MaterialAlertDialogBuilder(requireContext(), 0)
        builder.setTitle(errorDialogTitle)
        builder.setMessage(getString(LocalizationR.string.empty_issue_list))
        builder.setIcon(null)
        builder.setCancelable(true)
        builder.setIcon(0)
        builder.setPositiveButton(LocalizationR.string.OK) { dialog: DialogInterface?, which: Int ->
        }
        val dialog = builder.create()
        dialog.show()
    }

    private fun showAddExistingDialog(
        serviceRequestInfo: ServiceRequestInfo,
        createWoRequest: CreateWoRequest,
        message: String,
        title: Spanned
    ) {
        val builder = MaterialAlertDialogBuilder(requireContext(), 0)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setIcon(null)
        builder.setCancelable(true)
        builder.setIcon(0)
        // Add to Existing is handled by
        // IssueSelectorScanFragmentShowAddExistingDialogLambdaInlinedNegativeButtonClosure19x1. It
        // receives the service request info, the create request and this fragment.
        builder.setNegativeButton(
            LocalizationR.string.Add_to_Existing_WO,
            IssueSelectorScanFragmentShowAddExistingDialogLambdaInlinedNegativeButtonClosure19x1(serviceRequestInfo, createWoRequest, this)
        )
        // Continue this WO dismisses first, then passes the service request info to
        // showAddExistingDialogClicked.
        builder.setPositiveButton(LocalizationR.string.Continue_this_WO) { dialog, _ ->
            dialog.dismiss()
            viewModel.showAddExistingDialogClicked(serviceRequestInfo)
        }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Not private, so code holding this fragment can show the same error dialog. The ShowError
     * event uses it with the view model's message.
     */
    fun showErrorMessage(message: String) {
        val errorDialogTitle = requireActivity()
            .coloredText(getString(LocalizationR.string.ERROR), BrandbookR.color.error)
        val builder = MaterialAlertDialogBuilder(requireContext(), 0)
        builder.setTitle(errorDialogTitle)
        builder.setMessage(message)
        builder.setIcon(null)
        builder.setCancelable(true)
        builder.setIcon(0)
        builder.setPositiveButton(LocalizationR.string.OK) { dialog, which ->
        }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Not cancelable, so the user must press Got it to close it. The button does nothing else.
     */
    private fun showGotItDialog() {
        val builder = MaterialAlertDialogBuilder(requireContext(), 0)
        builder.setTitle(getString(LocalizationR.string.issue_selector_dialog_title))
        builder.setMessage(getString(LocalizationR.string.issue_selector_dialog_description))
        builder.setIcon(null)
        builder.setCancelable(false)
        builder.setIcon(0)
        builder.setPositiveButton(LocalizationR.string.asset_dialog_got_it) { dialog, which ->
        }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Not cancelable, so the user must press Cancel or Delete. Delete tells the view model to drop
     * the attached asset, which per the watcher hides the tag view and shows the scan panel again.
     */
    private fun showOptionalInfoDialog() {
        val builder = MaterialAlertDialogBuilder(requireContext(), 0)
        builder.setTitle(getString(LocalizationR.string.issue_selector_dialog_title))
        builder.setMessage(getString(LocalizationR.string.issue_selector_dialog_description))
        builder.setIcon(null)
        builder.setCancelable(false)
        builder.setIcon(0)
        builder.setNegativeButton(LocalizationR.string.Cancel) { dialog, which ->
        }
        builder.setPositiveButton(LocalizationR.string.DELETE) { dialog, which ->
            viewModel.onRemovedAsset()
            dialog.dismiss()
        }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Try again calls the same scan entry point as the scan button, then closes the dialog.
     */
    private fun showAssetNotExists() {
        val builder = MaterialAlertDialogBuilder(requireContext(), 0)
        builder.setTitle(getString(LocalizationR.string.asset_dialog_attention))
        builder.setMessage(getString(LocalizationR.string.asset_dialog_no_matching_asset_exist))
        builder.setIcon(null)
        builder.setCancelable(false)
        builder.setIcon(0)
        builder.setNegativeButton(LocalizationR.string.Cancel) { dialog, which ->
        }
        builder.setPositiveButton(LocalizationR.string.asset_dialog_try_again) { dialog, which ->
            viewModel.onScanButtonClicked()
            dialog.dismiss()
        }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Not cancelable by back press or outside tap, so one of its two buttons must be pressed to
     * close it.
     */
    private fun showNetworkErrorDialog() {
        val builder = MaterialAlertDialogBuilder(requireContext(), 0)
        builder.setTitle(getString(LocalizationR.string.Network_error))
        builder.setMessage(getString(LocalizationR.string.No_active_internet_connection))
        builder.setIcon(null)
        builder.setCancelable(false)
        builder.setIcon(0)
        builder.setNegativeButton(LocalizationR.string.Cancel) { dialog, which ->
        }
        builder.setPositiveButton(LocalizationR.string.retry) { dialog, which ->
        }
        val dialog = builder.create()
        dialog.show()
    }
}
