/*
 * Shows a searchable, paged list of managed assets for one location type, above a short details
 * panel that switches between a default layout and an associate layout. Arguments from newInstance
 * reach the injected factory, which builds the ViewModel. The ViewModel's state flows through the
 * watcher into the two list adapters and the panel views, and its one-off events drive navigation,
 * dialogs, snackbars and scrolling. User input and results from other screens go back to ViewModel
 * methods, so injection in onCreate must finish before anything reads viewModel.
 */
package com.dalnotec.features.managedasset.assets.list

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.dalnotec.application.di.managedasset.FeatureManagedAssetComponent
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.commonfeatures.actionsdialog.ActionsBottomSheetDialog
import com.dalnotec.commonfeatures.scan.barcode.BarcodeScannerFragment
import com.dalnotec.commonfeatures.scan.common.ScanAction
import com.dalnotec.commonfeatures.scan.nfc.NfcScanDialogFragment
import com.dalnotec.databinding.FragmentAssetListBinding
import com.dalnotec.extensions.scrollToPlaceholder
import com.dalnotec.extensions.showErrorDialog
import com.dalnotec.features.common.provideComponentId
import com.dalnotec.features.managedasset.assetdetails.AssetRecordDetailsFragment
import com.dalnotec.features.managedasset.assets.common.adapter.AssetListAdapter
import com.dalnotec.features.managedasset.assets.common.model.AssetUpdatesUi
import com.dalnotec.features.managedasset.assets.list.model.AssetListActions
import com.dalnotec.features.managedasset.assets.list.model.AssetListMode
import com.dalnotec.features.managedasset.assets.list.viewmodel.AssetListViewModel
import com.dalnotec.features.managedasset.assets.list.viewmodel.AssetListViewModelFactory
import com.dalnotec.features.managedasset.common.PagingStateAdapter
import com.dalnotec.uikit.itemDecorations.DividerItemDecoration
import com.dalnotec.features.managedasset.navigation.ManagedAssetFlowCoordinator
import com.dalnotec.features.select.TextSelectFragment
import com.dalnotec.features.storelocations.navigation.StoreLocationsFlowFragment
import com.dalnotec.navigation.goToLocations
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType
import com.dalnotec.uikit.R.attr
import com.dalnotec.uikit.extensions.hideSoftKeyboard
import com.dalnotec.uikit.extensions.onLastItemVisibility
import com.dalnotec.uikit.extensions.resetPosition
import com.dalnotec.uikit.extensions.setSystemUI
import com.dalnotec.uikit.extensions.viewLifecycleAware
import com.dalnotec.uikit.tools.SystemUiParams
import com.dalnotec.localization.R.string as strings
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

/**
 * The layout id passed to the Fragment constructor is what the framework inflates, and the BIND
 * binding below attaches to that inflated view instead of inflating its own.
 */
class AssetListFragment : Fragment(com.dalnotec.R.layout.fragment_asset_list) {

    companion object {

        private const val ASSET_UPDATES_UI_ARGS = "AssetListFragment.AssetUpdatesUi"
        private const val LOCATION_ASSET_TYPE_ARGS = "AssetListFragment.LocationAssetType"

        /**
         * assetUpdatesUi may be null, but locationType is required because the ViewModel factory
         * casts it to a non-null type. Both values go into the arguments bundle under the keys
         * above, so they survive fragment recreation.
         */
        fun newInstance(
            assetUpdatesUi: AssetUpdatesUi?,
            locationType: ManagedAssetType.Location
        ): AssetListFragment {
            return AssetListFragment().apply {
                arguments = bundleOf(
                    ASSET_UPDATES_UI_ARGS to assetUpdatesUi,
                    LOCATION_ASSET_TYPE_ARGS to locationType,
                )
            }
        }

    }

    /**
     * Set only by the injection call in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var factory: AssetListViewModelFactory.Factory

    @Inject
    lateinit var flowCoordinator: ManagedAssetFlowCoordinator

    private val binding: FragmentAssetListBinding by viewBinding<FragmentAssetListBinding>(CreateMethod.BIND)

    /**
     * Lazy delegate: factoryProducer runs only when no ViewModel exists yet for the owner, and it
     * reads both arguments by key. A missing location type argument fails the non-null cast at
     * that moment.
     */
    internal val viewModel: AssetListViewModel by run {
        val factoryProducer: () -> ViewModelProvider.Factory = {
            factory.create(
                assetUpdatesUi = lazy(
                    LazyThreadSafetyMode.NONE,
                    AssetListFragmentViewModelInvokeInlinedGetValueDefaultClosure2x1(this, ASSET_UPDATES_UI_ARGS, null)
                ).value as AssetUpdatesUi?,
                managedAssetType = lazy(
                    LazyThreadSafetyMode.NONE,
                    AssetListFragmentViewModelInvokeInlinedGetValueNonNullDefaultClosure2x1(this, LOCATION_ASSET_TYPE_ARGS, null)
                ).value as ManagedAssetType.Location
            )
        }
        val ownerProducer = AssetListFragmentSpecialInlinedViewModelsDefaultClosure(this)
        // The owner producer is wrapped in an unsynchronized lazy, so it is resolved once and then
        // shared by both producers passed below.
        val owner = lazy(LazyThreadSafetyMode.NONE, AssetListFragmentSpecialInlinedViewModelsDefaultClosure2(ownerProducer))
        // The four arguments fill createViewModelLazy's class, store-producer, extras-producer and
        // factory-producer slots in that order.
        createViewModelLazy(
            AssetListViewModel::class,
            AssetListFragmentSpecialInlinedViewModelsDefaultClosure3(owner),
            AssetListFragmentSpecialInlinedViewModelsDefaultClosure4(null, owner),
            factoryProducer
        )
    }

    /**
     * Both adapters keep a reference to viewModel through their closures. onViewCreated joins them
     * in one ConcatAdapter, with asset rows first and paging state rows after them.
     */
    private val adapter by viewLifecycleAware { AssetListAdapter(AssetListFragmentAdapterClosure2x1(viewModel)) }

    private val pagingAdapter by viewLifecycleAware { PagingStateAdapter(AssetListFragmentPagingAdapterClosure2x1(viewModel)) }

    /**
     * Built while the fragment is being constructed, so the observer is registered before the
     * watcher exists. Every block below writes to binding, so its callbacks only make sense while
     * the fragment's view is alive.
     */
    private val watcher: ViewStateWatcher<AssetListViewModel.ViewState> = run {
        // The lifecycle observer reads the watcher through this reference once it has been built
        val ref = AtomicReference<ViewStateWatcher<*>?>()
        lifecycle.addObserver(AssetListFragmentSpecialInlinedViewStateWatcherClosure(ref, this))
        val builder = ViewStateWatcher.Builder<AssetListViewModel.ViewState>()
        with(builder) {
            AssetListFragmentWatcherClosure1x1 {
                adapter.submitList(it)
            }
            AssetListFragmentWatcherClosure1x3 {
                pagingAdapter.submitList(it)
            }
            AssetListFragmentWatcherClosure1x5 {
                // A null value leaves the default panel showing its previous data.
                it?.let { binding.defaultShortDetails.updateUiData(it) }
            }
            (AssetListViewModel.ViewState::isInitialLoading) {
                // The pull-to-refresh spinner mirrors only the initial-loading flag, so later page
                // loads do not show it.
                binding.swipeRefresh.isRefreshing = it
            }
            (AssetListViewModel.ViewState::searchText) {
                binding.toolbar.updateQuery(it)
            }
            AssetListFragmentWatcherClosure1x11 {
                // Exactly one panel is visible at a time: Default shows defaultShortDetails, and
                // any Associate mode shows associateShortDetails.
                when (it) {
                    AssetListMode.Default -> {
                        binding.defaultShortDetails.visibility = View.VISIBLE
                        binding.associateShortDetails.visibility = View.GONE
                    }
                    is AssetListMode.Associate -> {
                        binding.defaultShortDetails.visibility = View.GONE
                        binding.associateShortDetails.visibility = View.VISIBLE
                    }
                }
            }
            AssetListFragmentWatcherClosure1x13 {
                binding.associateShortDetails.associateBinding.selectAssetType.text = it
            }
            AssetListFragmentWatcherClosure1x15 {
                binding.toolbar.setScanActionVisible(it)
            }
            AssetListFragmentWatcherClosure1x17 {
                binding.createAssetAction.isVisible = it
            }
        }
        val built = builder.build()
        // The built watcher is published only after build finishes, so the observer never sees a
        // half-built instance.
        ref.set(built)
        built
    }

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is created. A result with no location does nothing.
     */
    private val activityStoreChoiceResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            StoreLocationsFlowFragment.getLocationResult(result)?.let {
                viewModel.onLocationResult(it)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate but before onViewCreated, where viewModel is first used. That
        // keeps the lateinit factory ready before the lazy ViewModel needs it.
        FeatureManagedAssetComponent.get(provideComponentId()).inject(this)
    }

    /**
     * Listeners are attached here, and state and event collection both start on
     * viewLifecycleOwner, so nothing outlives the current view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            toolbar.run {
                val hint = requireContext().getString(strings.managed_asset__search_hint)
                setQueryHint(hint)
                addOnQueryTextChangeListener(AssetListFragmentOnViewCreatedClosure1x1x1(viewModel))
                setNavigationOnClickListener {
                    flowCoordinator.back()
                }
                onScanClick = {
                    viewModel.onScanClicked()
                }
            }

            defaultShortDetails.binding.locationLabel.run {
                setDrawableToValue(
                    right = com.dalnotec.brandbook.R.drawable.ic_arrow_right_blue
                )
                setValueClickListener {
                    viewModel.onLocationClicked()
                }
            }

            swipeRefresh.setOnRefreshListener {
                viewModel.onRefreshData()
            }

            associateShortDetails.associateBinding.run {
                selectAssetType.setOnClickListener {
                    viewModel.onSelectAssetTypeClick()
                }
                notAssociated.setOnCheckedChangeListener { _, isChecked ->
                    viewModel.isNotAssociatedChanged(isChecked)
                }
            }

            createAssetAction.setOnClickListener {
                // The action is passed as the enum's ordinal, so the ViewModel must map that Int
                // back to the same AssetListActions order.
                viewModel.onAssetActionClicked(AssetListActions.CREATE_ASSET_ACTION.ordinal)
            }

            assetList.run {
                // Order matters: the paging state adapter follows the asset adapter, so its items
                // appear after the last asset row.
                adapter = ConcatAdapter(
                    this@AssetListFragment.adapter,
                    pagingAdapter
                )
                addItemDecoration(
                    DividerItemDecoration(
                        context = requireContext(),
                        dividerColorId = com.dalnotec.brandbook.R.color.outline,
                        dividerHeight = com.dalnotec.brandbook.R.dimen.margin_xivsmall,
                        marginLeftId = com.dalnotec.brandbook.R.dimen.margin_default,
                        isDividerApplicable = AssetListFragmentOnViewCreatedClosure1x7x1(AssetListAdapter.Companion)
                    )
                )
                // Asking for the next page is left to the ViewModel once the last item becomes
                // visible.
                onLastItemVisibility {
                    viewModel.onScrollDown()
                }
                // Every scroll-state change, including settling to idle, hides the keyboard if the
                // search field has focus.
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        hideKeyboard()
                    }
                })
            }
        }

        // Subscribes the watcher built at construction to this view's lifecycle; each new view
        // after recreation subscribes again.
        viewModel.render(viewLifecycleOwner, watcher = watcher)
        // Events are consumed once; each branch either navigates through flowCoordinator or shows
        // transient UI on the current view.
        viewModel.collectEvent(viewLifecycleOwner) { event ->
            when (event) {
                AssetListViewModel.Event.ToBarCodeScan -> {
                    flowCoordinator.goToBarcodeScanner()
                }
                AssetListViewModel.Event.ToNfcScan -> {
                    flowCoordinator.goToNfcScan(parentFragmentManager)
                }
                is AssetListViewModel.Event.ToAssetDetails -> {
                    flowCoordinator.goToAssetRecordDetails(event.assetRecordUiParams)
                }
                is AssetListViewModel.Event.ShowSnackBar -> {
                    // Anchored to the root view with a long duration; the message text comes from
                    // the ViewModel.
                    Snackbar.make(binding.root, event.message, Snackbar.LENGTH_LONG).show()
                }
                is AssetListViewModel.Event.ScrollToPlaceholder -> {
                    binding.assetList.scrollToPlaceholder()
                }
                is AssetListViewModel.Event.ResetRecyclerPosition -> {
                    binding.assetList.resetPosition()
                }
                is AssetListViewModel.Event.GoToSelectorScreen -> {
                    flowCoordinator.goToSelect(selectParams = event.selectParams)
                }
                is AssetListViewModel.Event.GoToLocationScreen -> {
                    // Passes the launcher registered above, so the chosen location returns through
                    // activityStoreChoiceResult into onLocationResult.
                    requireActivity().goToLocations(
                        featureType = event.featureType,
                        activityStoreChoiceResult
                    )
                }
                is AssetListViewModel.Event.DisplayMessageDialog -> {
                    // Informational dialog with only an OK button that just dismisses.
                    val builder = MaterialAlertDialogBuilder(requireContext(), 0)
                    builder.setTitle(event.title)
                    builder.setMessage(event.message)
                    builder.setIcon(null)
                    builder.setCancelable(true)
                    builder.setIcon(0)
                    builder.setPositiveButton(android.R.string.ok, null)
                    val dialog = builder.create()
                    dialog.show()
                }
                is AssetListViewModel.Event.ShowErrorDialog -> requireContext().showErrorDialog(
                    message = event.message
                )
                is AssetListViewModel.Event.ShowScanChoiceDialog -> {
                    // Shown on the parent fragment manager; the chosen scan action comes back
                    // through the listener set on ActionsBottomSheetDialog below.
                    ActionsBottomSheetDialog.show(
                        fragmentManager = parentFragmentManager,
                        params = event.params
                    )
                }
                is AssetListViewModel.Event.GoToCreateAsset -> {
                    flowCoordinator.goToCreateAsset(event.managedAssetType)
                }
                is AssetListViewModel.Event.ShowAssociateTagDialog -> {
                    // Asks whether to associate the tag; the positive closure gets this fragment
                    // and the event, and the negative one gets neither.
                    val builder = MaterialAlertDialogBuilder(requireContext(), 0)
                    builder.setTitle(getString(strings.WARNING))
                    builder.setMessage(getString(strings.Asset_Tag_Not_Found))
                    builder.setIcon(null)
                    builder.setCancelable(true)
                    builder.setIcon(0)
                    builder.setPositiveButton(
                        strings.ASSOCIATE,
                        AssetListFragmentOnViewCreatedInvokeLambdaInlinedPositiveButtonClosure2x4x1(this@AssetListFragment, event)
                    )
                    builder.setNegativeButton(
                        strings.CANCEL,
                        AssetListFragmentOnViewCreatedInvokeLambdaInlinedNegativeButtonClosure2x4x1()
                    )
                    val dialog = builder.create()
                    dialog.show()
                }
            }
        }

        // Action ids are compared with the ScanAction ids; any other id matches no branch and is
        // ignored.
        with(ActionsBottomSheetDialog) {
            setActionClickListener { actionId ->
                when (actionId) {
                    ScanAction.QR_CODE.id -> {
                        viewModel.onBarcodeScanClicked()
                    }
                    ScanAction.NFC.id -> {
                        viewModel.onButtonNfcClicked()
                    }
                }
            }
        }

        // Receives the choice made on the selector screen opened by GoToSelectorScreen.
        TextSelectFragment.onSelected(this) {
            viewModel.onTextSelect(it)
        }

        // Results posted by the asset details screen opened through ToAssetDetails are passed on
        // to the ViewModel.
        with(AssetRecordDetailsFragment) { setAssociationPassedResultListener {
            viewModel.onAssociationPassed()
        } }

        with(AssetRecordDetailsFragment) { setAssetUpdatedResultListener {
            viewModel.onAssetUpdated(it)
        } }

        // The NFC and barcode scanners both feed the same onScanResult, so the ViewModel handles a
        // scan the same way whatever its source.
        with(NfcScanDialogFragment) {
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
        // Re-applied on every start, because other screens in the flow may have changed the status
        // bar in between.
        requireActivity().setSystemUI(
            SystemUiParams(
                statusBarColorAttr = attr.colorSecondary,
                isLight = true
            )
        )
    }

    override fun onStop() {
        super.onStop()
        // Stopping the fragment closes the keyboard so it does not stay open over the next screen.
        hideKeyboard()
    }

    private fun hideKeyboard() {
        binding.toolbar.run {
            // Does nothing unless the toolbar's search has focus; otherwise it clears the focus
            // and then hides the soft keyboard.
            if (hasFocus()) {
                clearSearchFocus()
                hideSoftKeyboard()
            }
        }
    }

}
