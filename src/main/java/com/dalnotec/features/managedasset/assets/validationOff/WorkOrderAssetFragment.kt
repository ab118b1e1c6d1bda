/*
 * Shows a searchable, refreshable, paged list of assets for one managed asset type and passes user
 * input to WorkOrderAssetViewModel. The view model is built from the two values newInstance stores
 * in the arguments. Its view state comes back through watcher, which pushes list rows, paging
 * rows, the count label, details, loading state and search text into the views. One-off events go
 * to ManagedAssetFlowCoordinator for navigation, or are shown as dialogs and snackbars. Results
 * from the asset details, NFC and barcode screens arrive through listeners set in onViewCreated
 * and are handed to the view model.
 */
package com.dalnotec.features.managedasset.assets.validationOff

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.dalnotec.application.di.managedasset.FeatureManagedAssetComponent
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.archkit.viewstate.viewStateWatcher
import com.dalnotec.commonfeatures.actionsdialog.ActionsBottomSheetDialog
import com.dalnotec.commonfeatures.scan.barcode.BarcodeScannerFragment
import com.dalnotec.commonfeatures.scan.common.ScanAction
import com.dalnotec.commonfeatures.scan.nfc.NfcScanDialogFragment
import com.dalnotec.databinding.FragmentWorkOrderAssetBinding
import com.dalnotec.extensions.getRecyclerDivider
import com.dalnotec.extensions.scrollToPlaceholder
import com.dalnotec.extensions.showErrorDialog
import com.dalnotec.features.common.provideComponentId
import com.dalnotec.features.managedasset.assetdetails.AssetRecordDetailsFragment
import com.dalnotec.features.managedasset.assets.common.adapter.AssetListAdapter
import com.dalnotec.features.managedasset.assets.common.model.AssetUpdatesUi
import com.dalnotec.features.managedasset.assets.validationOff.WorkOrderAssetViewModel.Event
import com.dalnotec.features.managedasset.assets.validationOff.WorkOrderAssetViewModel.ViewState
import com.dalnotec.features.managedasset.common.PagingStateAdapter
import com.dalnotec.features.managedasset.navigation.ManagedAssetFlowCoordinator
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType
import com.dalnotec.uikit.extensions.hideSoftKeyboard
import com.dalnotec.uikit.extensions.onLastItemVisibility
import com.dalnotec.uikit.extensions.resetPosition
import com.dalnotec.uikit.extensions.setSystemUI
import com.dalnotec.uikit.extensions.viewLifecycleAware
import com.dalnotec.uikit.tools.SystemUiParams
import javax.inject.Inject

/**
 * The layout id passed to Fragment makes the superclass inflate the view, so binding only has to
 * bind to it.
 */
class WorkOrderAssetFragment : Fragment(com.dalnotec.R.layout.fragment_work_order_asset) {

    /**
     * Set by the inject call in onCreate, so it must not be read before that call has run.
     */
    @Inject
    lateinit var factory: WorkOrderAssetViewModelFactory.Factory

    @Inject
    lateinit var flowCoordinator: ManagedAssetFlowCoordinator

    /**
     * CreateMethod.BIND attaches to the view the Fragment already inflated instead of inflating a
     * second copy.
     */
    private val binding: FragmentWorkOrderAssetBinding by viewBinding(CreateMethod.BIND)

    /**
     * This factory lambda runs on the first read of viewModel, which happens in onViewCreated,
     * after onCreate has injected factory; an earlier read would hit the uninitialised lateinit
     * property.
     */
    private val viewModel: WorkOrderAssetViewModel by viewModels {
        // assetUpdatesUi is cast to a nullable type, so an absent value becomes null, while
        // managedAssetType is cast to a non-null type, so a null there throws.
        factory.create(
            assetUpdatesUi = lazy(
                LazyThreadSafetyMode.NONE,
                WorkOrderAssetFragmentViewModelInvokeInlinedGetValueDefaultClosure2x1(this, ARGUMENTS, null)
            ).value as AssetUpdatesUi?,
            managedAssetType = lazy(
                LazyThreadSafetyMode.NONE,
                WorkOrderAssetFragmentViewModelInvokeInlinedGetValueNonNullDefaultClosure2x1(this, ARGS_MANAGED_ASSET_TYPE, null)
            ).value as ManagedAssetType
        )
    }

    /**
     * The list adapter gets a closure built around viewModel, so row input reaches the view model.
     */
    private val adapter by viewLifecycleAware {
        AssetListAdapter(
            WorkOrderAssetFragmentAdapterClosure2x1(viewModel)
        )
    }

    /**
     * The paging-state rows also get a closure over viewModel.
     */
    private val pagingAdapter by viewLifecycleAware {
        PagingStateAdapter(WorkOrderAssetFragmentPagingAdapterClosure2x1(viewModel))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FeatureManagedAssetComponent.get(provideComponentId()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            with(toolbar) {
                setQueryHint(requireContext().getString(com.dalnotec.localization.R.string.managed_asset__search_hint))
                addOnQueryTextChangeListener(WorkOrderAssetFragmentOnViewCreatedClosure1x1x1(viewModel))
                setNavigationOnClickListener {
                    flowCoordinator.back()
                }

                onScanClick = {
                    viewModel.onScanClick()
                }
                swipeRefresh.setOnRefreshListener {
                    viewModel.onRefreshData()
                }
                addAssetAction.setOnClickListener {
                    viewModel.onAddSearchClick()
                }
            }
            with(assetList) {
                // ConcatAdapter shows every asset row first and the paging-state rows after them,
                // in one list.
                adapter = ConcatAdapter(this@WorkOrderAssetFragment.adapter, pagingAdapter)
                addItemDecoration(requireContext().getRecyclerDivider())
                // Reaching the last visible item is reported to the view model through
                // onScrollDown.
                onLastItemVisibility {
                    viewModel.onScrollDown()
                }
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Every change of scroll state, including the start of a drag, hides the
                        // keyboard if the search field has focus.
                        hideKeyboard()
                    }
                })
            }
        }

        viewModel.render(viewLifecycleOwner, watcher = watcher)
        viewModel.collectEvent(viewLifecycleOwner) { event ->
            when (event) {
                is Event.ShowSnackbar -> {
                    Snackbar.make(binding.root, event.message, Snackbar.LENGTH_LONG).show()
                }
                is Event.ToAssetDetails -> {
                    flowCoordinator.goToAssetRecordDetails(event.assetRecordUiParams)
                }
                is Event.ToAddAssetSearch -> {
                    flowCoordinator.goToAddAssetSearch(event.managedAssetType)
                }
                is Event.ScrollToPlaceholder -> {
                    binding.assetList.scrollToPlaceholder()
                }
                is Event.ResetRecyclerPosition -> {
                    binding.assetList.resetPosition()
                }
                is Event.DisplayMessageDialog -> {
                    MaterialAlertDialogBuilder(requireContext())
                        .setTitle(event.title)
                        .setMessage(event.message)
                        .setCancelable(true)
                        .setPositiveButton(android.R.string.ok, null)
                        .show()
                }
                is Event.ShowActionsBottomSheetDialog -> {
                    flowCoordinator.showActionChooseDialog(parentFragmentManager, event.params)
                }
                // ShowNfcDialog is matched as an object, without is, because it carries no data.
                Event.ShowNfcDialog -> {
                    flowCoordinator.showNfcScanDialog(parentFragmentManager)
                }
                is Event.ShowErrorDialog -> {
                    requireContext().showErrorDialog(message = event.message)
                }
            }
        }

        // Only the QR code and NFC action ids are handled; any other id is ignored.
        with(ActionsBottomSheetDialog) {
            setActionClickListener { action ->
                when(action) {
                    ScanAction.QR_CODE.id -> {
                        flowCoordinator.goToBarcodeScanner()
                    }
                    ScanAction.NFC.id -> {
                        viewModel.onNfcScanClick()
                    }
                }
            }
        }

        // Like the listeners below, this one is registered again each time the view is created,
        // and its result goes straight to the view model.
        with(AssetRecordDetailsFragment) { setAssetUpdatedResultListener { assetParams ->
            viewModel.onAssetUpdated(assetParams)
        } }

        with(NfcScanDialogFragment) {
            setNfcScanDialogFragmentResultListener { assetTag ->
                viewModel.onScanResult(assetTag)
            }
        }

        with(BarcodeScannerFragment) {
            // Barcode results use the same onScanResult call as NFC results, so both scan paths
            // end in one handler.
            setBarcodeScannerFragmentResultListener { assetTag ->
                viewModel.onScanResult(assetTag)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Applied on every start, so the system bars get this colour again when the screen returns
        // to the foreground.
        requireActivity().setSystemUI(
            SystemUiParams(com.dalnotec.uikit.R.attr.colorSecondary, true)
        )
    }

    override fun onStop() {
        super.onStop()
        // Clears search focus when the screen stops, so the keyboard does not stay open.
        hideKeyboard()
    }

    /**
     * This property is initialised when the fragment is constructed, before render in
     * onViewCreated passes it on; each entry maps one ViewState property to one view update.
     */
    private val watcher = viewStateWatcher<ViewState> {
        (ViewState::assets) { data ->
            adapter.submitList(data)
        }
        (ViewState::pagingStates) { state ->
            pagingAdapter.submitList(state)
        }
        (ViewState::assetCountLabel) { assetCount ->
            binding.assetCountLabel.text = assetCount
        }
        (ViewState::shortDetailUi) { details ->
            details?.let {
                // A null value leaves the details view showing its last data.
                binding.workOrderShortDetails.updateUiData(it)
            }
        }
        (ViewState::isInitialLoading) { refreshing ->
            binding.swipeRefresh.isRefreshing = refreshing
        }
        (ViewState::searchText) { query ->
            binding.toolbar.updateQuery(query)
        }
        (ViewState::isAddAssetVisible) { isVisible ->
            binding.addAssetAction.isVisible = isVisible
        }
    }

    /**
     * Used both by the scroll listener and by onStop.
     */
    private fun hideKeyboard() {
        with(binding.toolbar) {
            // Without this guard, focus would be cleared and the keyboard hidden even when the
            // search field was not in use.
            if (hasFocus()) {
                clearSearchFocus()
                hideSoftKeyboard()
            }
        }
    }

    companion object {
        /**
         * These argument keys must match the ones the viewModels factory reads.
         */
        private const val ARGUMENTS = "WorkOrderAssetFragment.AssetUpdatesUi"
        private const val ARGS_MANAGED_ASSET_TYPE = "WorkOrderAssetFragment.managedAssetType"

        fun newInstance(
            assetUpdatesUi: AssetUpdatesUi?,
            managedAssetType: ManagedAssetType
        ): WorkOrderAssetFragment = WorkOrderAssetFragment()
            .apply {
                // The nullable assetUpdatesUi is stored as given; bundleOf only accepts value
                // types that a Bundle can hold.
                arguments = bundleOf(
                    ARGUMENTS to assetUpdatesUi,
                    ARGS_MANAGED_ASSET_TYPE to managedAssetType
                )
            }
    }
}
