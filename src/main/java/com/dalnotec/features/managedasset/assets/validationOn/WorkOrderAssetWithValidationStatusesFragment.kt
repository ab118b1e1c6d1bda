/*
 * Shows a work order's assets split into tabs of a ViewPager2 linked to a TabLayout, under a
 * search toolbar, an add-asset button and a short details header, all driven by a view model built
 * from the ValidationStatusesParams in the fragment arguments. A view-state watcher pushes
 * loading, tabs, header data, button visibility and query text into the views. One-off events from
 * the view model open screens through the flow coordinator or show dialogs and snackbars. Results
 * from the actions bottom sheet, NFC dialog and barcode scanner go back into view model calls,
 * closing the scan-and-validate loop.
 */
package com.dalnotec.features.managedasset.assets.validationOn

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayoutMediator
import com.dalnotec.R
import com.dalnotec.application.di.managedasset.FeatureManagedAssetComponent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.viewStateWatcher
import com.dalnotec.commonfeatures.actionsdialog.ActionsBottomSheetDialog
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.commonfeatures.progress.startProgress
import com.dalnotec.commonfeatures.scan.barcode.BarcodeScannerFragment
import com.dalnotec.commonfeatures.scan.common.ScanAction
import com.dalnotec.commonfeatures.scan.nfc.NfcScanDialogFragment
import com.dalnotec.databinding.FragmentWorkOrderAssetViewPagerBinding
import com.dalnotec.extensions.showErrorDialog
import com.dalnotec.features.common.provideComponentId
import com.dalnotec.features.managedasset.assetdetails.model.DifferentAssetsAnswers
import com.dalnotec.features.managedasset.assetdetails.model.DifferentLocationsAnswers
import com.dalnotec.features.managedasset.assets.validationOn.WorkOrderAssetWithValidationStatusesViewModel.Event
import com.dalnotec.features.managedasset.assets.validationOn.adapter.WorkOrderAssetWithValidationStatusesAdapter
import com.dalnotec.features.managedasset.assets.validationOn.model.ValidationStatusesParams
import com.dalnotec.features.managedasset.navigation.ManagedAssetFlowCoordinator
import com.dalnotec.features.managedasset.validation.main.ScanErrorAnswersV2
import com.dalnotec.features.managedasset.validation.main.ValidateErrorAnswers
import com.dalnotec.features.managedasset.view.ManagedAssetExt
import com.dalnotec.localization.R as SCR
import com.dalnotec.uikit.R as UIKitR
import com.dalnotec.platformtoolskit.extensions.getValueNonNull
import com.dalnotec.scsdk.application.tools.extension.hideSoftKeyboard
import com.dalnotec.uikit.extensions.setSystemUI
import com.dalnotec.uikit.extensions.viewLifecycleAware
import com.dalnotec.uikit.tools.SystemUiParams
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

/**
 * Implements ProgressDelegate by forwarding every member to progressDelegate, so the watcher's
 * startProgress and stopProgress calls reach one shared progress state.
 */
class WorkOrderAssetWithValidationStatusesFragment :
    Fragment(R.layout.fragment_work_order_asset_view_pager), ProgressDelegate {

    /**
     * Filled by inject in onCreate; the viewModels lambda reads it only when viewModel is first
     * accessed, so nothing may touch viewModel before that injection.
     */
    @Inject
    lateinit var factory: WorkOrderAssetWithValidationStatusesViewModelFactory.Factory
    @Inject
    lateinit var flowCoordinator: ManagedAssetFlowCoordinator

    /**
     * Holds the progress state behind the ProgressDelegate members at the bottom of the class.
     */
    private val progressDelegate = ProgressDelegateImpl()

    /**
     * Binds to the view inflated from the layout given to the Fragment constructor, so it is
     * usable only while that view exists.
     */
    private val binding: FragmentWorkOrderAssetViewPagerBinding by viewBinding(CreateMethod.BIND)

    /**
     * The arguments bundle must hold the params under ARGUMENTS, as newInstance stores them; their
     * value is what the factory builds the view model from.
     */
    internal val viewModel by viewModels<WorkOrderAssetWithValidationStatusesViewModel> {
        factory.create(getValueNonNull<ValidationStatusesParams>(ARGUMENTS).value)
    }

    /**
     * Built on first read in onViewCreated; five callbacks receive the view model and the sixth
     * receives the fragment itself.
     */
    private val adapter by viewLifecycleAware {
        WorkOrderAssetWithValidationStatusesAdapter(
            WorkOrderAssetWithValidationStatusesFragmentAdapterClosure2x1(viewModel),
            WorkOrderAssetWithValidationStatusesFragmentAdapterClosure2x2(viewModel),
            WorkOrderAssetWithValidationStatusesFragmentAdapterClosure2x3(viewModel),
            WorkOrderAssetWithValidationStatusesFragmentAdapterClosure2x4(viewModel),
            WorkOrderAssetWithValidationStatusesFragmentAdapterClosure2x5(viewModel),
            WorkOrderAssetWithValidationStatusesFragmentAdapterClosure2x6(this)
        )
    }

    /**
     * Labels each tab with the tabName at the same index in the current state's assetTabsUi, so
     * that list and the adapter's page count must stay the same length or the lookup goes out of
     * range.
     */
    private val mediator by viewLifecycleAware {
        TabLayoutMediator(binding.assetTab, binding.assetPager) { tab, position ->
            tab.text = viewModel.stateValue.assetTabsUi[position].tabName
        }
    }

    private val watcher = viewStateWatcher<WorkOrderAssetWithValidationStatusesViewModel.ViewState> {
        (WorkOrderAssetWithValidationStatusesViewModel.ViewState::isLoading) { isLoading ->
            if (isLoading) startProgress(null) else stopProgress()
        }
        // Renames tabs that already exist by index before submitting the list; getTabAt returns
        // null past the current tab count, so those calls are skipped and new tabs get their text
        // from the mediator.
        WorkOrderAssetWithValidationStatusesFragmentWatcherClosure1x3 { tabs ->
            tabs.forEachIndexed { index, tab -> binding.assetTab.getTabAt(index)?.text = tab.tabName }
            adapter.submitList(tabs)
        }
        // A null value leaves the header showing its previous data.
        WorkOrderAssetWithValidationStatusesFragmentWatcherClosure1x5 { data ->
            data?.let { binding.workOrderShortDetails.updateUiData(it) }
        }
        // GONE rather than INVISIBLE, so the hidden button takes no space in the layout.
        WorkOrderAssetWithValidationStatusesFragmentWatcherClosure1x7 { isAddAssetVisible ->
            binding.addAssetAction.visibility = if (isAddAssetVisible) View.VISIBLE else View.GONE
        }
        WorkOrderAssetWithValidationStatusesFragmentWatcherClosure1x9 { query ->
            binding.toolbar.updateQuery(query)
        }
    }

    /**
     * Injection runs here, before onViewCreated first reads viewModel, adapter or flowCoordinator.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FeatureManagedAssetComponent.get(provideComponentId()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.setQueryHint(requireContext().getString(SCR.string.managed_asset__search_hint))
            // Each change to the search text is passed to the view model through a listener that
            // holds it.
            toolbar.addOnQueryTextChangeListener(WorkOrderAssetWithValidationStatusesFragmentOnViewCreatedClosure1x1x1(viewModel))
            toolbar.setNavigationOnClickListener { flowCoordinator.back() }
            toolbar.onScanClick = { viewModel.onScanFromToolbarClicked() }
            addAssetAction.setOnClickListener { viewModel.onAddSearchClick() }
            assetPager.adapter = adapter
            // With ITEM_OFFSET of 2, up to two pages on each side of the visible one stay built,
            // so switching between nearby tabs does not rebuild them.
            assetPager.offscreenPageLimit = ITEM_OFFSET
        }
        // Must come after the pager's adapter is set, since TabLayoutMediator.attach throws if the
        // ViewPager2 has no adapter yet.
        mediator.attach()
        // Tied to viewLifecycleOwner so rendering stops when the view is destroyed and resumes
        // with a new view.
        viewModel.render(viewLifecycleOwner, watcher = watcher)
        // Each event is handled once, by kind, and the when covers navigation, dialogs and
        // snackbars.
        viewModel.collectEvent(viewLifecycleOwner) {
            when (it) {
                is Event.ToAssetDetails -> flowCoordinator.goToAssetRecordDetails(it.assetRecordUiParams)
                is Event.ToAddAssetSearch -> flowCoordinator.goToAddAssetSearch(it.managedAssetType)
                is Event.DisplayMessageDialog -> MaterialAlertDialogBuilder(requireContext(), 0).apply {
                    setTitle(it.title)
                    setMessage(it.message)
                    setIcon(null)
                    setCancelable(true)
                    setIcon(0)
                    setPositiveButton(android.R.string.ok, null)
                }.create().show()
                is Event.ShowSnackbar -> Snackbar.make(binding.root, it.message, Snackbar.LENGTH_LONG).show()
                is Event.ShowValidationSnackbar -> ManagedAssetExt.showValidationSnackbar(binding.root, it.message, it.isValidationSuccess)
                is Event.ShowActionsBottomSheetDialog -> flowCoordinator.showActionChooseDialog(parentFragmentManager, it.params)
                is Event.GotoBarcodeScannerScreen -> flowCoordinator.goToBarcodeScanner(it.isUnableToScanEnabled)
                is Event.ShowNfcDialog -> flowCoordinator.showNfcScanDialog(parentFragmentManager)
                is Event.ShowErrorDialog -> requireContext().showErrorDialog(message = it.message)
                is Event.GoToSelectorScreen -> flowCoordinator.goToSelect(it.selectParams)
                is Event.ExpandSearchView -> binding.toolbar.expand()
                is Event.GoToExplainReasonScreen -> flowCoordinator.goToExplainReason(it.params)
                is WorkOrderAssetWithValidationStatusesViewModel.Event.GoToWorkOrderAssetsWithStatuses -> {
                    // Opens this same asset-with-statuses flow again with the params carried by
                    // the event.
                    flowCoordinator.startWorkOrderAssetsWithValidationStatuses(it.params)
                }

                // Only a Cancel action is wired here, handled by a closure that receives the
                // fragment.
                WorkOrderAssetWithValidationStatusesViewModel.Event.ShowDifferentAssetsErrorDialog -> {
                    requireContext().showErrorDialog(
                        message = getString(SCR.string.asset__asset_validation_different_assets_error),
                        positiveActionTitle = "",
                        negativeActionTitle = getString(SCR.string.Cancel),
                        negativeAction = WorkOrderAssetWithValidationStatusesFragmentOnViewCreatedClosure2x3(this@WorkOrderAssetWithValidationStatusesFragment)
                    )
                }
                // Offers Re-scan and Cancel, and each action is handled by a closure that receives
                // the fragment.
                WorkOrderAssetWithValidationStatusesViewModel.Event.ShowDifferentLocationErrorDialog -> {
                    requireContext().showErrorDialog(
                        message = getString(SCR.string.asset__asset_validation_different_asset_location_error),
                        positiveActionTitle = getString(SCR.string.asset__asset_validation_re_scan),
                        positiveAction = WorkOrderAssetWithValidationStatusesFragmentOnViewCreatedClosure2x4(this@WorkOrderAssetWithValidationStatusesFragment),
                        negativeActionTitle = getString(SCR.string.Cancel),
                        negativeAction = WorkOrderAssetWithValidationStatusesFragmentOnViewCreatedClosure2x5(this@WorkOrderAssetWithValidationStatusesFragment)
                    )
                }
            }
        }

        // Branches are checked in order and the first match wins; an id that matches none is
        // ignored. For example, RE_SCAN from either ScanErrorAnswersV2 or ValidateErrorAnswers
        // calls onValidateClicked(null), and every NOT_NOW or CANCEL id ends in
        // onValidationCancelClick.
        with(ActionsBottomSheetDialog) {
            setActionClickListener {
                when {
                    it == DifferentLocationsAnswers.UPDATE_ASSET_LOCATION.id -> viewModel.onUpdateAssetLocationClick()
                    it == DifferentAssetsAnswers.NOT_NOW.id || it == DifferentLocationsAnswers.NOT_NOW.id ->
                        viewModel.onValidationCancelClick()
                    it == DifferentAssetsAnswers.UPDATE_WORK_ORDER.id -> viewModel.onUpdateWorkOrderClick()
                    it == ScanAction.QR_CODE.id -> viewModel.onBarcodeScanClick()
                    it == ScanAction.NFC.id -> viewModel.onNfcScanClick()
                    it == ScanErrorAnswersV2.RE_SCAN.id || it == ValidateErrorAnswers.RE_SCAN.id -> viewModel.onValidateClicked(null)
                    it == ValidateErrorAnswers.EXPLAIN_REASON.id -> viewModel.onUnableToScanClick()
                    it == ScanErrorAnswersV2.BACK_TO_TYPE_SEARCH.id -> viewModel.onBackToTypeSearch(true)
                    it == DifferentAssetsAnswers.CANCEL.id
                            || it == DifferentLocationsAnswers.CANCEL.id
                            || it == ValidateErrorAnswers.CANCEL.id
                            || it == ScanErrorAnswersV2.CANCEL.id -> viewModel.onValidationCancelClick()
                }
            }
        }
        // An NFC result goes to the same onScanResult as a barcode result, so the view model
        // handles both scan kinds on one path.
        with(NfcScanDialogFragment) {
            setNfcScanDialogFragmentResultListener {
                viewModel.onScanResult(it)
            }
        }
        with(BarcodeScannerFragment) {
            setBarcodeScannerFragmentResultListener {
                viewModel.onScanResult(it)
            }
            // The scanner's unable-to-scan choice calls the same method as the EXPLAIN_REASON
            // sheet action.
            setBarcodeScannerUnableToScanResultListener {
                viewModel.onUnableToScanClick()
            }
        }
    }

    /**
     * Applied on every start, so the status bar takes this screen's colour again after returning
     * from another screen.
     */
    override fun onStart() {
        super.onStart()
        requireActivity().setSystemUI(
            SystemUiParams(
                statusBarColorAttr = UIKitR.attr.colorSecondary,
                isLight = true
            )
        )
    }

    /**
     * Closes the keyboard whenever the fragment stops being visible.
     */
    override fun onStop() {
        super.onStop()
        hideKeyboard()
    }

    /**
     * Acts only while the toolbar has focus: search focus is cleared first, then the keyboard is
     * hidden.
     */
    internal fun hideKeyboard() = with(binding) {
        if (toolbar.hasFocus()) {
            toolbar.clearSearchFocus()
            toolbar.hideSoftKeyboard()
        }
    }

    // region ARGUMENTS
    companion object {
        private const val ITEM_OFFSET = 2
        /**
         * The key under which newInstance stores the params and the viewModel lambda reads them
         * back.
         */
        private const val ARGUMENTS = "WorkOrderAssetWithValidationStatusesFragment.AssetUpdatesUi"

        /**
         * Creates the fragment with the params stored in its arguments, which the view model
         * factory needs.
         */
        fun newInstance(validationStatusesParams: ValidationStatusesParams) =
            WorkOrderAssetWithValidationStatusesFragment().apply {
                arguments = bundleOf(ARGUMENTS to validationStatusesParams)
            }
    }
    // endregion ARGUMENTS

    // region PROGRESS DELEGATE
    override val onCancelProgress get() = progressDelegate.onCancelProgress

    /**
     * Forwards to progressDelegate with the given fragment manager, text and cancel flag.
     */
    override fun startProgress(
        fm: FragmentManager,
        text: String?,
        canCancel: Boolean
    ) = progressDelegate.startProgress(fm, text, canCancel)

    override fun stopProgress() = progressDelegate.stopProgress()
    /**
     * Forwards cancellation, with the optional coroutine scope, to progressDelegate.
     */
    override fun cancelProgress(scope: CoroutineScope?) = progressDelegate.cancelProgress(scope)
    // endregion PROGRESS DELEGATE

}
