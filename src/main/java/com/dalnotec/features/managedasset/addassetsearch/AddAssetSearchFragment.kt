/*
 * Runs a search screen for adding managed assets of one type. It draws state from
 * AddAssetSearchViewModel and turns that view model's one-off events into navigation through
 * ManagedAssetFlowCoordinator. User input goes into the view model: query text, the scan button,
 * reaching the list end, swipe refresh and the create button. Results from the barcode and NFC
 * scanners also come back through onScanResult. A ViewStateWatcher built in the initializer
 * applies each state field to the progress indicator, refresh spinner, two list adapters, create
 * button and toolbar query. Injection in onCreate must come before the first read of viewModel,
 * because its factory lambda uses the injected factory.
 */
package com.dalnotec.features.managedasset.addassetsearch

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
import com.dalnotec.databinding.FragmentAddAssetSearchBinding
import com.dalnotec.extensions.getRecyclerDivider
import com.dalnotec.platformtoolskit.extensions.getValueNonNull
import com.dalnotec.extensions.showErrorDialog
import com.dalnotec.extensions.scrollToPlaceholder
import com.dalnotec.features.common.provideComponentId
import com.dalnotec.features.managedasset.addassetsearch.AddAssetSearchViewModel.Event
import com.dalnotec.features.managedasset.addassetsearch.AddAssetSearchViewModel.ViewState
import com.dalnotec.features.managedasset.addassetsearch.adapter.AddAssetSearchAdapter
import com.dalnotec.features.managedasset.assetdetails.AssetRecordDetailsFragment
import com.dalnotec.features.managedasset.assetdetails.model.AssetDetailsMode
import com.dalnotec.features.managedasset.assets.validationOn.model.ValidationStatusesParams
import com.dalnotec.features.managedasset.common.PagingStateAdapter
import com.dalnotec.features.managedasset.navigation.ManagedAssetFlowCoordinator
import com.dalnotec.localization.R as LocalizationR
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType
import com.dalnotec.uikit.R as UiKitR
import com.dalnotec.uikit.extensions.hideSoftKeyboard
import com.dalnotec.uikit.extensions.onLastItemVisibility
import com.dalnotec.uikit.extensions.resetPosition
import com.dalnotec.uikit.extensions.setSystemUI
import com.dalnotec.uikit.extensions.viewLifecycleAware
import com.dalnotec.uikit.tools.SystemUiParams
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

class AddAssetSearchFragment :
    Fragment(R.layout.fragment_add_asset_search),
    ProgressDelegate by ProgressDelegateImpl() {

    companion object {
        /**
         * newInstance stores the asset type under this key, and the viewModel initializer reads it
         * back with getValueNonNull, so a fragment built without newInstance has no value to read.
         */
        private const val ARGS_MANAGED_ASSET_TYPE =
            "AddAssetSearchFragment.managedAssetType"

        /**
         * The type travels in arguments rather than in a field, so it survives when the framework
         * recreates the fragment from its Bundle.
         */
        fun newInstance(managedAssetType: ManagedAssetType) = AddAssetSearchFragment().apply {
            arguments = bundleOf(
                ARGS_MANAGED_ASSET_TYPE to managedAssetType
            )
        }
    }

    /**
     * This is lateinit and filled by inject in onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var factory: AddAssetSearchViewModelFactory.Factory
    @Inject
    lateinit var flowCoordinator: ManagedAssetFlowCoordinator

    /**
     * CreateMethod.BIND binds to the view already inflated from the layout given to the Fragment
     * constructor, so the binding is usable only while that view exists.
     */
    private val binding: FragmentAddAssetSearchBinding by viewBinding(CreateMethod.BIND)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before viewModel is first accessed, since the viewModels lambda below
        // calls factory.create.
        FeatureManagedAssetComponent.get(provideComponentId()).inject(this)
    }

    /**
     * viewModels is lazy, so this lambda runs once on first access, in onViewCreated, and the
     * asset type is fixed for the view model's life.
     */
    internal val viewModel: AddAssetSearchViewModel by viewModels {
        val managedAssetType = getValueNonNull<ManagedAssetType>(
            ARGS_MANAGED_ASSET_TYPE
        ).value
        factory.create(managedAssetType)
    }

    /**
     * This adapter is placed first in the ConcatAdapter, so its items always appear above the
     * paging adapter's rows.
     */
    private val adapter by viewLifecycleAware {
        AddAssetSearchAdapter(
            AddAssetSearchFragmentAdapterClosure2x1(this),
            AddAssetSearchFragmentAdapterClosure2x2(this)
        )
    }

    /**
     * The paging adapter gets its own list from a separate watcher handler and sits after the
     * asset items.
     */
    private val pagingAdapter by viewLifecycleAware {
        PagingStateAdapter(AddAssetSearchFragmentPagingAdapterClosure2x1(this))
    }

    /**
     * This is a val, so it must be assigned in the initializer. The lifecycle observer registered
     * before it cannot capture it directly, which is why it reaches the watcher through the
     * AtomicReference.
     */
    private val watcher: ViewStateWatcher<ViewState>

    init {
        // The lifecycle observer gets the watcher through the reference once it is built
        val ref = AtomicReference<ViewStateWatcher<*>?>()
        // The observer is added while ref is still null; ref gets its value only at the end of
        // this block.
        lifecycle.addObserver(AddAssetSearchFragmentSpecialInlinedViewStateWatcherClosure(ref, this))

        watcher = ViewStateWatcher.Builder<ViewState>().apply {
            // A true flag starts the progress delegated to ProgressDelegateImpl and false stops
            // it.
            AddAssetSearchFragmentWatcherClosure1x1 { isVisible ->
                if (isVisible) startProgress(null) else stopProgress()
            }
            // This handler and the ones after it touch binding or view-scoped adapters, so they
            // must only run while the view exists. render at onViewCreated ties them to
            // viewLifecycleOwner.
            AddAssetSearchFragmentWatcherClosure1x3 { isVisible ->
                binding.swipeRefresh.isRefreshing = isVisible
            }
            AddAssetSearchFragmentWatcherClosure1x5 { list -> adapter.submitList(list) }
            AddAssetSearchFragmentWatcherClosure1x7 { list -> pagingAdapter.submitList(list) }
            AddAssetSearchFragmentWatcherClosure1x9 { isVisible ->
                binding.createAssetBottomAction.isVisible = isVisible
            }
            AddAssetSearchFragmentWatcherClosure1x11 { query ->
                binding.toolbar.updateQuery(query)
            }
        }.build()
        // From here on, the observer sees the built watcher instead of null.
        ref.set(watcher)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar
            .also { toolbar ->
                toolbar.setQueryHint(requireContext().getString(LocalizationR.string.managed_asset__search_hint))
                // Every query text change is forwarded to the view model through this closure.
                toolbar.addOnQueryTextChangeListener(AddAssetSearchFragmentOnViewCreatedClosure1x1x1(viewModel))
                toolbar.setNavigationOnClickListener {
                    flowCoordinator.back()
                }
                toolbar.onScanClick = {
                    viewModel.onScanClick()
                }
            }

        binding.assetList
            .also { list ->
                list.addItemDecoration(requireContext().getRecyclerDivider())
                // Concatenation order decides what the user sees: search results first, then the
                // paging state rows.
                list.adapter = ConcatAdapter(adapter, pagingAdapter)
                // Reaching the last visible item asks the view model for more results through
                // onScrollDown.
                list.onLastItemVisibility {
                    viewModel.onScrollDown()
                }
                list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Any scroll state change clears search focus and the keyboard;
                        // hideKeyboard does nothing when the toolbar is not focused.
                        hideKeyboard()
                    }
                })
            }

        binding.createAssetBottomAction
            .also { bottomAction ->
                bottomAction.setOnClickListener {
                    viewModel.onCreateAssetClick()
                }
            }

        binding.swipeRefresh.setOnRefreshListener {
            viewModel.onRefreshData()
        }

        // Rendering is bound to the view lifecycle, so state updates stop when the view is
        // destroyed and resume for a new view.
        viewModel.render(viewLifecycleOwner, watcher = watcher)

        // Each event maps to exactly one coordinator call, list action or dialog; events are also
        // collected only for the view's lifetime.
        viewModel.collectEvent(viewLifecycleOwner) { event ->
            when (event) {
                is Event.GoToWorkOrderAssets -> {
                    flowCoordinator.startWorkOrderAssets(
                        event.assetUpdatesUi,
                        event.managedAssetType
                    )
                }
                is Event.GoToWorkOrderAssetsWithStatuses -> {
                    // Unlike GoToWorkOrderAssets, this branch wraps the same two fields into
                    // ValidationStatusesParams before handing them on.
                    flowCoordinator.startWorkOrderAssetsWithValidationStatuses(
                        ValidationStatusesParams(
                            event.assetUpdatesUi,
                            event.managedAssetType
                        )
                    )
                }
                is Event.GoToCreateAsset -> {
                    flowCoordinator.goToCreateAsset(event.managedAssetType)
                }
                is Event.GoToAssetRecordDetails -> {
                    // The details screen is always opened in AddToWorkOrder mode from this search.
                    flowCoordinator.goToAssetRecordDetails(
                        AssetRecordDetailsFragment.AssetRecordUiParams(
                            event.assetId,
                            AssetDetailsMode.AddToWorkOrder,
                            event.managedAssetType
                        )
                    )
                }
                Event.ScrollToPlaceholder -> {
                    binding.assetList.scrollToPlaceholder()
                }
                Event.ResetRecyclerPosition -> {
                    binding.assetList.resetPosition()
                }
                is Event.ShowActionsBottomSheetDialog -> {
                    // The action dialog is shown through parentFragmentManager, together with the
                    // result listener set below.
                    flowCoordinator.showActionChooseDialog(parentFragmentManager, event.params)
                }
                is Event.ShowNfcDialog -> {
                    flowCoordinator.showNfcScanDialog(parentFragmentManager)
                }
                is Event.ShowErrorDialog -> {
                    requireContext().showErrorDialog(message = event.message)
                }
            }
        }

        with(ActionsBottomSheetDialog) {
            // The code is matched against ScanAction ids: QR opens the barcode scanner directly,
            // NFC goes through the view model instead, and any other code is ignored.
            setActionClickListener { code ->
                if (code == ScanAction.QR_CODE.id) {
                    flowCoordinator.goToBarcodeScanner()
                } else if (code == ScanAction.NFC.id) {
                    viewModel.onNfcScanClick()
                }
            }
        }

        with(BarcodeScannerFragment) {
            // Both scanners feed the same onScanResult, so barcode and NFC data reach the view
            // model through one path.
            setBarcodeScannerFragmentResultListener { scannedData ->
                viewModel.onScanResult(scannedData)
            }
        }

        with(NfcScanDialogFragment) {
            setNfcScanDialogFragmentResultListener { scannedData ->
                viewModel.onScanResult(scannedData)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // These system UI params are applied on every onStart, so they are restored whenever the
        // screen becomes visible again.
        requireActivity().setSystemUI(SystemUiParams(UiKitR.attr.colorSecondary, true))
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen drops search focus and the keyboard.
        hideKeyboard()
    }

    private fun hideKeyboard() {
        // takeIf makes the call a no-op unless the toolbar holds focus, so it is safe to call from
        // every scroll event.
        binding.toolbar.takeIf { it.hasFocus() }
            ?.apply {
                clearSearchFocus()
                hideSoftKeyboard()
            }
    }
}
