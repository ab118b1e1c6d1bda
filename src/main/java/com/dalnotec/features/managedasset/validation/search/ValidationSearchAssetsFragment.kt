/*
 * Shows a searchable asset list for validation, with a search toolbar, scan entry points and a
 * retry view for errors. newInstance packs the arguments, and the view-model factory unpacks them
 * on first use; injection in onCreate must come before that, because the factory is a lateinit
 * field. Each state field reaches the views through a ViewStateWatcher built in init. One-off
 * events, collected in onViewCreated, drive navigation, dialogs, scrolling and the status view.
 * User input, text selection and scan results from the barcode and NFC screens flow back into the
 * view model.
 */
package com.dalnotec.features.managedasset.validation.search

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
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
import com.dalnotec.databinding.FragmentValidationSearchAssetsBinding
import com.dalnotec.extensions.showErrorDialog
import com.dalnotec.features.common.provideComponentId
import com.dalnotec.features.managedasset.assets.validationOn.model.ValidationStatusesParams
import com.dalnotec.features.managedasset.navigation.ManagedAssetFlowCoordinator
import com.dalnotec.features.managedasset.validation.search.adapter.ValidationSearchAssetsAdapter
import com.dalnotec.features.select.TextSelectFragment
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType
import com.dalnotec.uikit.extensions.hideSoftKeyboard
import com.dalnotec.uikit.extensions.onLastItemVisibility
import com.dalnotec.uikit.extensions.setSystemUI
import com.dalnotec.uikit.extensions.showDialog
import com.dalnotec.uikit.extensions.viewLifecycleAware
import com.dalnotec.uikit.tools.SystemUiParams
import com.dalnotec.uikit.view.StatusView
import com.dalnotec.uikit.view.getStatusModeByError
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import com.dalnotec.localization.R as L
import com.dalnotec.uikit.R as UiKitR

class ValidationSearchAssetsFragment : Fragment(R.layout.fragment_validation_search_assets), ProgressDelegate by ProgressDelegateImpl() {

    @Inject
    lateinit var factory: ValidationSearchAssetsViewModelFactory.Factory

    @Inject
    lateinit var flowCoordinator: ManagedAssetFlowCoordinator

    private val binding: FragmentValidationSearchAssetsBinding by viewBinding(CreateMethod.BIND)

    /**
     * Built lazily on first access, which is in onViewCreated, after injection. getInt returns 0
     * when the id is missing, while a missing reason makes requireNotNull throw an
     * IllegalArgumentException.
     */
    internal val viewModel: ValidationSearchAssetsViewModel by viewModels {
        factory.create(
            requireArguments().getInt(ARGS_ASSET_ID),
            requireNotNull(requireArguments().getString(ARGS_UNABLE_TO_SCAN_REASON)),
            lazy(
                LazyThreadSafetyMode.NONE,
                ValidationSearchAssetsFragmentViewModelInvokeInlinedGetValueNonNullDefaultClosure2x1(this, ARGS_MANAGED_ASSET_TYPE, null)
            ).value as ManagedAssetType
        )
    }

    /**
     * Both click callbacks are bound to the view model, so the adapter forwards item interactions
     * rather than handling them itself.
     */
    private val adapter: ValidationSearchAssetsAdapter by viewLifecycleAware {
        ValidationSearchAssetsAdapter(
            ValidationSearchAssetsFragmentAdapterClosure2x1(viewModel),
            ValidationSearchAssetsFragmentAdapterClosure2x2(viewModel)
        )
    }

    /**
     * Assigned once in init, then reused by render in onViewCreated each time a view is created.
     */
    private val watcher: ViewStateWatcher<ValidationSearchAssetsViewModel.ViewState>

    init {
        // The lifecycle observer receives the watcher once it has been built
        val watcherRef = AtomicReference<ViewStateWatcher<*>?>()
        // The observer is registered before the watcher exists, so the reference it holds stays
        // null until the set below.
        lifecycle.addObserver(ValidationSearchAssetsFragmentSpecialInlinedViewStateWatcherClosure(watcherRef, this))
        watcher = ViewStateWatcher.Builder<ValidationSearchAssetsViewModel.ViewState>().apply {
            (ValidationSearchAssetsViewModel.ViewState::isLoading) { isVisible: Boolean ->
                if (isVisible) startProgress(null) else stopProgress()
            }
            (ValidationSearchAssetsViewModel.ViewState::isToolbarEnabled) { isEnabled: Boolean ->
                binding.toolbar.isEnabled = isEnabled
            }
            (ValidationSearchAssetsViewModel.ViewState::assets) { assets ->
                adapter.submitList(assets)
            }
            (ValidationSearchAssetsViewModel.ViewState::isSearchLabelVisible) { hasAssets: Boolean ->
                binding.validationSearchByAction.isVisible = hasAssets
                binding.validationSearchAssetList.isVisible = !hasAssets
            }
            (ValidationSearchAssetsViewModel.ViewState::isConnectionErrorVisible) { noConnection: Boolean ->
                binding.validationSearchNoConnectionView.isVisible = noConnection
                binding.validationSearchAssetList.isVisible = !noConnection
            }
            (ValidationSearchAssetsViewModel.ViewState::searchText) { query: String ->
                binding.toolbar.updateQuery(query)
            }
        }.build()
        // Runs inside the constructor, so the reference is filled before the fragment's lifecycle
        // can move past its initial state.
        watcherRef.set(watcher)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills factory and flowCoordinator; touching viewModel before this line would throw for
        // the uninitialized lateinit factory.
        FeatureManagedAssetComponent.get(provideComponentId()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.apply {
            // Every query change goes to the view model, which owns the search text and echoes it
            // back through the searchText binding.
            addOnQueryTextChangeListener(ValidationSearchAssetsFragmentOnViewCreatedClosure1x1x1(viewModel))
            setNavigationOnClickListener { flowCoordinator.back() }
            onScanClick = { viewModel.onScanClick() }
        }
        binding.validationSearchAssetList.apply {
            // The qualified name is needed because inside apply, a bare adapter would refer to the
            // RecyclerView's own property.
            adapter = this@ValidationSearchAssetsFragment.adapter
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Fires on every scroll state change, idle included, so any scroll of the list
                    // drops the toolbar's focus and keyboard.
                    hideKeyboard()
                }
            })
            // Reports to the view model when the last list item becomes visible.
            onLastItemVisibility { viewModel.onScrollDown() }
        }
        binding.validationSearchNoConnectionView.apply {
            // Starts in no-connection mode; UpdateStatusView events later replace the title,
            // message and mode.
            updateStatusViewUi(StatusView.StatusModes.NO_CONNECTION)
            setOnRetryClick { viewModel.onRetryClick() }
        }

        // Binding to viewLifecycleOwner stops rendering when the view is destroyed and restarts it
        // for a new view.
        viewModel.render(viewLifecycleOwner, watcher = watcher)
        viewModel.collectEvent(viewLifecycleOwner) {
            when (it) {
                ValidationSearchAssetsViewModel.Event.HideKeyboard -> hideKeyboard()
                is ValidationSearchAssetsViewModel.Event.GoToAssetDetails -> {
                    hideKeyboard()
                    flowCoordinator.goToAssetRecordDetails(it.assetRecordUiParams)
                }
                is ValidationSearchAssetsViewModel.Event.GoToSelectorScreen -> {
                    flowCoordinator.goToSelect(it.selectParams)
                }
                // The OK button's callback is built from this fragment; Cancel gets no callback
                // here.
                ValidationSearchAssetsViewModel.Event.ShowAssetNotValidatedDialog -> requireContext().showDialog(
                    getString(L.string.asset__asset_validation_not_validated_title),
                    getString(L.string.asset__asset_validation_not_validated_description),
                    getString(L.string.OK),
                    ValidationSearchAssetsFragmentOnViewCreatedClosure2x1(this@ValidationSearchAssetsFragment),
                    getString(L.string.Cancel)
                )
                is ValidationSearchAssetsViewModel.Event.ShowErrorDialog -> requireContext().showErrorDialog(message = it.message)
                is ValidationSearchAssetsViewModel.Event.ScrollDown -> {
                    // Scrolls to the last index: with 5 items, itemCount.dec() gives 4. When there
                    // is no adapter, the null-safe chain skips the scroll.
                    binding.validationSearchAssetList.adapter?.itemCount?.dec()?.let {
                        binding.validationSearchAssetList.scrollToPosition(it)
                    }
                }
                is ValidationSearchAssetsViewModel.Event.BackToWorkOrderAssets -> {
                    // No value is passed as the first argument, so only the asset type is
                    // forwarded.
                    flowCoordinator.startWorkOrderAssets(null, it.managedAssetType)
                }
                is ValidationSearchAssetsViewModel.Event.BackToWorkOrderAssetsWithStatuses -> {
                    val params = ValidationStatusesParams(managedAssetType = it.managedAssetType)
                    flowCoordinator.startWorkOrderAssetsWithValidationStatuses(params)
                }
                is ValidationSearchAssetsViewModel.Event.UpdateStatusView -> {
                    val retryText = getString(L.string.RETRY)
                    val errorMessage = it.message
                    // The status mode comes from the error itself, while the title and retry label
                    // are always the generic localized strings.
                    val statusMode = it.error.getStatusModeByError()
                    val errorTitle = getString(L.string.ERROR)

                    binding.validationSearchNoConnectionView.updateStatusViewUi(
                        StatusView.StatusViewUi(
                            errorTitle,
                            errorMessage,
                            retryText,
                            statusMode
                        )
                    )
                }
                is ValidationSearchAssetsViewModel.Event.ShowActionsBottomSheetDialog -> {
                    flowCoordinator.showActionChooseDialog(parentFragmentManager, it.params)
                }
                ValidationSearchAssetsViewModel.Event.ShowNfcDialog -> {
                    flowCoordinator.showNfcScanDialog(parentFragmentManager)
                }
            }
        }
        // Text chosen on the select screen opened by GoToSelectorScreen comes back here.
        TextSelectFragment.onSelected(this) {
            viewModel.onTextSelect(it)
        }
        with(ActionsBottomSheetDialog) {
            // Only the QR code and NFC ids are handled, and any other action id is ignored. QR
            // opens the scanner directly, while NFC goes through the view model, which may answer
            // with ShowNfcDialog.
            setActionClickListener { which ->
                when (which) {
                    ScanAction.QR_CODE.id -> flowCoordinator.goToBarcodeScanner()
                    ScanAction.NFC.id -> viewModel.onNfcScanClick()
                }
            }
        }
        with(NfcScanDialogFragment) {
            // Results from the NFC dialog and from the barcode scanner below both end in the same
            // onScanResult.
            setNfcScanDialogFragmentResultListener {
                viewModel.onScanResult(it)
            }
        }
        with(BarcodeScannerFragment) {
            setBarcodeScannerFragmentResultListener {
                viewModel.onScanResult(it)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the status-bar styling is reapplied each time the screen becomes
        // visible again.
        requireActivity().setSystemUI(
            SystemUiParams(
                UiKitR.attr.colorSecondary,
                true
            )
        )
    }

    override fun onStop() {
        super.onStop()
        // Keeps the keyboard from staying open once the screen is no longer visible.
        hideKeyboard()
    }

    private fun hideKeyboard() {
        binding.toolbar.apply {
            // Only clears focus and hides the keyboard when the toolbar holds focus; otherwise
            // this does nothing.
            if (hasFocus()) {
                clearSearchFocus()
                hideSoftKeyboard()
            }
        }
    }

    companion object {
        /**
         * These keys must match the ones read in the viewModel factory block above.
         */
        private const val ARGS_ASSET_ID = "ARGS_ASSET_ID"
        private const val ARGS_UNABLE_TO_SCAN_REASON = "ARGS_UNABLE_TO_SCAN_REASON"
        private const val ARGS_MANAGED_ASSET_TYPE = "ValidationSearchAssetsFragment.managedAssetType"

        /**
         * The reason must be given here, because the view model's creation rejects a missing one.
         */
        fun newInstance(assetId: Int, unableToScanReason: String, managedAssetType: ManagedAssetType) = ValidationSearchAssetsFragment().apply {
            arguments = bundleOf(
                ARGS_ASSET_ID to assetId,
                ARGS_UNABLE_TO_SCAN_REASON to unableToScanReason,
                ARGS_MANAGED_ASSET_TYPE to managedAssetType
            )
        }
    }
}
