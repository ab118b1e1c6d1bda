/*
 * Shows a managed asset for validation: asset fields, a reason selector and entry points for
 * scanning and searching. A view model drives the screen and receives the asset id and type from
 * the fragment arguments. Dependencies are injected in onCreate, and the view model is built
 * lazily the first time it is read. A state watcher assembled at construction maps view-state
 * values onto individual views. onViewCreated wires clicks to view-model calls, starts rendering
 * and collects one-shot events that the flow coordinator turns into navigation or dialogs, then
 * routes selection, action-sheet, NFC and barcode results back to the view model.
 */
package com.dalnotec.features.managedasset.validation.main

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dalnotec.R
import com.dalnotec.application.di.managedasset.FeatureManagedAssetComponent
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.commonfeatures.actionsdialog.ActionsBottomSheetDialog
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.commonfeatures.progress.startProgress
import com.dalnotec.commonfeatures.scan.barcode.BarcodeScannerFragment
import com.dalnotec.commonfeatures.scan.common.ScanAction
import com.dalnotec.commonfeatures.scan.nfc.NfcScanDialogFragment
import com.dalnotec.databinding.FragmentValidationBinding
import com.dalnotec.extensions.showErrorDialog
import com.dalnotec.features.common.provideComponentId
import com.dalnotec.features.managedasset.navigation.ManagedAssetFlowCoordinator
import com.dalnotec.features.select.TextSelectFragment
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType
import com.dalnotec.scsdk.application.tools.extension.hideSoftKeyboard
import com.dalnotec.uikit.extensions.setSystemUI
import com.dalnotec.uikit.tools.SystemUiParams
import com.dalnotec.uikit.view.StatusView
import com.dalnotec.uikit.view.getStatusModeByError
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

/**
 * Progress display is delegated to a ProgressDelegateImpl instance, which the watcher's Boolean
 * handler drives through startProgress and stopProgress.
 */
class ValidationFragment : Fragment(R.layout.fragment_validation), ProgressDelegate by ProgressDelegateImpl() {

    @Inject
    lateinit var flowCoordinator: ManagedAssetFlowCoordinator

    /**
     * Both injected fields are lateinit, so reading either one before the injection in onCreate
     * throws; the view model is first read in onViewCreated, after injection.
     */
    @Inject
    lateinit var viewModelFactory: ValidationViewModelFactory.Factory

    private val binding: FragmentValidationBinding by viewBinding(CreateMethod.BIND)
    /**
     * The factory producer runs only when the view model is first created. requireArguments throws
     * if the fragment has no arguments, and a missing asset id reads as 0 from getInt. The managed
     * asset type is looked up by key and cast to ManagedAssetType, so the argument must hold that
     * type.
     */
    private val viewModel: ValidationViewModel by run {
        val factoryProducer: () -> ViewModelProvider.Factory = {
            viewModelFactory.create(
                requireArguments().getInt(ARGS_ASSET_ID),
                lazy(
                    LazyThreadSafetyMode.NONE,
                    ValidationFragmentViewModelInvokeInlinedGetValueNonNullDefaultClosure2x1(this, ARGS_MANAGED_ASSET_TYPE, null)
                ).value as ManagedAssetType
            )
        }
        val ownerProducer: () -> Fragment = ValidationFragmentSpecialInlinedViewModelsDefaultClosure(this)
        // The owner is resolved lazily and only once, and that same lazy instance is passed to
        // both closures below.
        val owner = lazy(LazyThreadSafetyMode.NONE, ValidationFragmentSpecialInlinedViewModelsDefaultClosure2(ownerProducer))
        createViewModelLazy(
            ValidationViewModel::class,
            ValidationFragmentSpecialInlinedViewModelsDefaultClosure3(owner),
            ValidationFragmentSpecialInlinedViewModelsDefaultClosure4(null, owner),
            factoryProducer
        )
    }

    private val watcher: ViewStateWatcher<ValidationViewModel.ViewState> = run {
        // The lifecycle observer reads the built watcher through this reference
        val ref = AtomicReference<ViewStateWatcher<*>?>()
        // The observer is registered on the fragment lifecycle while the instance is still being
        // constructed, before the builder below has run.
        lifecycle.addObserver(ValidationFragmentSpecialInlinedViewStateWatcherClosure(ref, this))
        val builder = ViewStateWatcher.Builder<ValidationViewModel.ViewState>()
        with(builder) {
            // Each handler in this block receives one value from the view state. This one takes a
            // Boolean that switches the progress indicator on or off.
            ValidationFragmentWatcherClosure1x1 {
                if (it) startProgress(null) else stopProgress()
            }
            ValidationFragmentWatcherClosure1x3 {
                binding.validationContent.isVisible = it
            }
            ValidationFragmentWatcherClosure1x5 {
                binding.errorStatusView.isVisible = it
            }
            // The four asset-field handlers pass their text to setValueText, while the reason
            // label below uses setText.
            ValidationFragmentWatcherClosure1x7 {
                binding.tadIdLabel.setValueText(it)
            }
            ValidationFragmentWatcherClosure1x9 {
                binding.brandLabel.setValueText(it)
            }
            ValidationFragmentWatcherClosure1x11 {
                binding.serialNumberLabel.setValueText(it)
            }
            ValidationFragmentWatcherClosure1x13 {
                binding.modelNumberLabel.setValueText(it)
            }
            ValidationFragmentWatcherClosure1x15 {
                binding.reasonLabel.setText(it)
            }
            // WITH_REASON shows the toolbar search item and the search action and hides the
            // proposition label, and WITHOUT_REASON does the reverse. findItem depends on
            // menu_search already being inflated, which onViewCreated does before rendering
            // starts.
            ValidationFragmentWatcherClosure1x17 { mode ->
                val isVisible = when (mode) {
                    ValidationModes.WITHOUT_REASON -> false
                    ValidationModes.WITH_REASON -> true
                }

                binding.toolbar.menu.findItem(R.id.search_action).isVisible = isVisible
                binding.propositionLabel.isGone =  !isVisible
                binding.searchByAction.isVisible =  isVisible
            }
        }
        // The reference is filled only after build returns, so until then the observer finds it
        // empty.
        builder.build().also { ref.set(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen here because flowCoordinator and viewModelFactory are used from
        // onViewCreated onwards.
        FeatureManagedAssetComponent[provideComponentId()].inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The menu must be inflated before render is called further down, because the mode
            // handler looks up search_action in it.
            toolbar.inflateMenu(R.menu.menu_search)
            toolbar.setOnMenuItemClickListener {
                // Returning true marks the search item click as consumed, and false leaves other
                // items to default handling.
                return@setOnMenuItemClickListener if (it.itemId == R.id.search_action) {
                    viewModel.onSearchClick()
                    true
                } else {
                    false
                }
            }

            toolbar.setNavigationOnClickListener { flowCoordinator.back() }

            // The toolbar search item and this search action both call onSearchClick, so the two
            // entry points behave the same.
            searchByAction.setOnSearchClick {
                viewModel.onSearchClick()
            }

            scanAction.setOnClickListener {
                viewModel.onScanClick()
            }

            // A tap on the reason label and the UNABLE_TO_SCAN answer in the actions sheet both
            // end in onReasonClick.
            reasonLabel.setOnClickListener {
                viewModel.onReasonClick()
            }

            errorStatusView.setOnRetryClick {
                viewModel.onRetryClick()
            }
        }
        // Rendering is bound to viewLifecycleOwner, the same view lifetime the binding uses, and
        // it must come after the menu inflation above.
        viewModel.render(viewLifecycleOwner, watcher = watcher)

        // Events are one-shot commands, and each branch maps one event to a view update, a dialog
        // or a coordinator call. The error status view gets its title, message, retry text and
        // mode only from here.
        viewModel.collectEvent(viewLifecycleOwner) {
            when (it) {
                is ValidationViewModel.Event.UpdateStatusView -> {
                    binding.errorStatusView.updateStatusViewUi(
                        StatusView.StatusViewUi(
                            statusTitle = getString(com.dalnotec.localization.R.string.ERROR),
                            statusMessage = it.message,
                            retryActionText = getString(com.dalnotec.localization.R.string.RETRY),
                            statusMode = it.error.getStatusModeByError()
                        )
                    )
                }
                // The NFC dialog and the actions sheet are shown on parentFragmentManager, and
                // their results come back through the listeners registered below.
                ValidationViewModel.Event.ShowNfcDialog -> flowCoordinator.showNfcScanDialog(parentFragmentManager)
                is ValidationViewModel.Event.GoToValidationSearch -> {
                    flowCoordinator.goToValidationAssetSearch(
                        assetId = it.assetId,
                        unableToScanReason = it.unableToScanReason,
                        managedAssetType = it.managedAssetType
                    )
                }
                is ValidationViewModel.Event.ShowActionsBottomSheetDialog -> {
                    flowCoordinator.showActionChooseDialog(parentFragmentManager, it.params)
                }
                is ValidationViewModel.Event.GoToAssetDetails -> {
                    flowCoordinator.goToAssetRecordDetails(it.assetRecordUiParams)
                }
                is ValidationViewModel.Event.GoToSelectorScreen -> {
                    flowCoordinator.goToSelect(selectParams = it.selectParams)
                }
                is ValidationViewModel.Event.ShowErrorDialog -> {
                    requireContext().showErrorDialog(message = it.message)
                }
            }
        }

        // Selector results come back here after goToSelect, and the chosen text is passed to
        // onTextSelect.
        TextSelectFragment.onSelected(this) {
            viewModel.onTextSelect(it)
        }

        with(ActionsBottomSheetDialog) {
            setActionClickListener {
                // Action ids are compared with scan actions and scan error answers, and any other
                // id is ignored. QR_CODE navigates straight to the barcode scanner without the
                // view model, while RE_SCAN makes the same onScanClick call as the scan button.
                when (it) {
                    ScanAction.QR_CODE.id -> flowCoordinator.goToBarcodeScanner()
                    ScanAction.NFC.id -> viewModel.onNfcScanClick()
                    ScanErrorAnswers.RE_SCAN.id -> viewModel.onScanClick()
                    ScanErrorAnswers.UNABLE_TO_SCAN.id -> viewModel.onReasonClick()
                }
            }
        }

        with(NfcScanDialogFragment) {
            // Scanned NFC codes and barcodes both go to the view model, each through its own
            // result call.
            setNfcScanDialogFragmentResultListener {
                viewModel.onNfcCodeScanResult(it)
            }
        }

        with(BarcodeScannerFragment) {
            setBarcodeScannerFragmentResultListener {
                viewModel.onBarCodeScanResult(it)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The status bar colour is applied on every start, not just once, so it is set again after
        // returning from a screen that may have changed it.
        requireActivity().setSystemUI(
            SystemUiParams(statusBarColorAttr = com.dalnotec.uikit.R.attr.colorSecondary, true)
        )
    }

    override fun onStop() {
        super.onStop()
        // Hides the keyboard every time the fragment stops, for example when moving to the search
        // or selector screens.
        binding.root.hideSoftKeyboard()
    }

    companion object {

        /**
         * These keys must match the ones read in the view-model factory producer, and renaming one
         * without the other breaks the argument lookup.
         */
        private const val ARGS_ASSET_ID = "ARGS_ASSET_ID"
        private const val ARGS_MANAGED_ASSET_TYPE = "ValidationFragment.managedAssetType"

        /**
         * This is the way to create the fragment, because the view model reads both arguments and
         * requireArguments fails on a fragment created without them.
         */
        fun newInstance(assetId: Int, managedAssetType: ManagedAssetType): ValidationFragment {
            val args = bundleOf(
                ARGS_ASSET_ID to assetId,
                ARGS_MANAGED_ASSET_TYPE to managedAssetType
            )
            return ValidationFragment().apply {
                arguments = args
            }
        }
    }

}
