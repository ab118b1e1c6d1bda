/*
 * Shows a searchable, paged list of store locations, backed by a view model that an injected
 * factory builds from the fragment's arguments. Dependencies are injected in onCreate, before
 * anything reads the view model. View-state changes go through a ViewStateWatcher that updates the
 * refresh spinner, one of two list adapters, a paging-state footer and the search field. One-off
 * events scroll the list, request location permissions, or return the chosen location id as a
 * fragment result and close the screen. Search text, pull-to-refresh, reaching the last item, and
 * permission or GPS results are all passed back to the view model.
 */
package com.dalnotec.commonfeatures.storelocations.ui.list

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.commonfeatures.R
import com.dalnotec.commonfeatures.databinding.ScfeaturesFragmentStoreListBinding
import com.dalnotec.commonfeatures.storelocations.ui.common.StoreLocationNavigation
import com.dalnotec.commonfeatures.storelocations.ui.common.utils.navigator
import com.dalnotec.commonfeatures.storelocations.ui.list.adapter.StoreLocationsAssetFirstListAdapter
import com.dalnotec.commonfeatures.storelocations.ui.list.adapter.StoreLocationsListAdapter
import com.dalnotec.commonfeatures.storelocations.ui.list.model.StoreLocationsListUiParams
import com.dalnotec.commonfeatures.storelocations.ui.list.model.StoreLocationsViewType
import com.dalnotec.commonfeatures.storelocations.ui.list.viewmodel.StoreLocationsListViewModel
import com.dalnotec.commonfeatures.storelocations.ui.list.viewmodel.StoreLocationsListViewModelFactory
import com.dalnotec.platformtoolskit.extensions.isLocationProviderEnabled
import com.dalnotec.platformtoolskit.extensions.onShowEnableGpsDialog
import com.dalnotec.uikit.adapters.PagingStateAdapter
import com.dalnotec.uikit.delegates.requestMultiplePermissions
import com.dalnotec.uikit.extensions.getRecyclerDivider
import com.dalnotec.uikit.extensions.hideSoftKeyboard
import com.dalnotec.uikit.extensions.onLastItemVisibility
import com.dalnotec.uikit.extensions.resetPosition
import com.dalnotec.uikit.extensions.scrollToPlaceholder
import com.dalnotec.uikit.extensions.viewLifecycleAware
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

class StoreLocationsListFragment : Fragment(R.layout.scfeatures_fragment_store_list) {

    /**
     * Set by inject in onCreate; the view model lambda reads it, so viewModel must not be touched
     * before onCreate runs.
     */
    @Inject
    lateinit var factory: StoreLocationsListViewModelFactory.Factory

    /**
     * Reads the params from the arguments under ARGS_LOCATIONS_LIST_PARAMS, which newInstance
     * writes. NONE means no synchronization, so this is only safe to read from one thread.
     */
    private val storeLocationsUiParam: Lazy<StoreLocationsListUiParams> = lazy(
        LazyThreadSafetyMode.NONE,
        StoreLocationsListFragmentSpecialInlinedGetValueNonNullDefaultClosure(this, ARGS_LOCATIONS_LIST_PARAMS, null)
    )

    /**
     * The factory lambda runs on first access only, so the view model is built once with the
     * params from the arguments.
     */
    internal val viewModel: StoreLocationsListViewModel by createViewModelLazy(
        StoreLocationsListViewModel::class,
        StoreLocationsListFragmentSpecialInlinedViewModelsDefaultClosure2(
            StoreLocationsListFragmentSpecialInlinedViewModelsDefaultClosure(this)
        )
    ) {
        factory.create(storeLocationsUiParam.value)
    }

    /**
     * BIND attaches to the view inflated from the layout given in the constructor, instead of
     * inflating a new one.
     */
    private val binding by viewBinding<ScfeaturesFragmentStoreListBinding>(CreateMethod.BIND)
    /**
     * Tied to the view lifecycle, so each new view gets fresh adapters. Both list adapters can be
     * built, but only the one matching the view type is attached in onViewCreated.
     */
    private val adapter: StoreLocationsListAdapter by viewLifecycleAware {
        StoreLocationsListAdapter(
            StoreLocationsListFragmentAdapterClosure2x1(this@StoreLocationsListFragment),
            StoreLocationsListFragmentAdapterClosure2x2(this@StoreLocationsListFragment)
        )
    }
    private val adapterAssetFirst: StoreLocationsAssetFirstListAdapter by viewLifecycleAware {
        StoreLocationsAssetFirstListAdapter(StoreLocationsListFragmentAdapterAssetFirstClosure2x1(this@StoreLocationsListFragment))
    }
    private val pagingAdapter: PagingStateAdapter by viewLifecycleAware {
        PagingStateAdapter(StoreLocationsListFragmentPagingAdapterClosure2x1(this@StoreLocationsListFragment))
    }

    /**
     * Each mapped state property triggers its block when it changes. The search text is written
     * back only when it differs from the field's text. Otherwise setText would fire
     * afterTextChanged again and reset the cursor on every emission.
     */
    private val watcher: ViewStateWatcher<StoreLocationsListViewModel.ViewState> = run {
        // The lifecycle observer receives the watcher once it has been built
        val watcherRef = AtomicReference<ViewStateWatcher<*>?>()
        lifecycle.addObserver(StoreLocationsListFragmentSpecialInlinedViewStateWatcherClosure(watcherRef, this))
        ViewStateWatcher.Builder<StoreLocationsListViewModel.ViewState>().apply {
            (StoreLocationsListViewModel.ViewState::isInitialLoading) { isRefreshing ->
                binding.swipeRefresh.isRefreshing = isRefreshing
            }
            (StoreLocationsListViewModel.ViewState::storeLocations) { list ->
                if (storeLocationsUiParam.value.viewType == StoreLocationsViewType.ASSET_FIRST) {
                    // This check must match the adapter choice in onViewCreated. Otherwise the
                    // list would go to an adapter that is not attached to the RecyclerView.
                    adapterAssetFirst.submitList(list)
                } else {
                    adapter.submitList(list)
                }
            }
            (StoreLocationsListViewModel.ViewState::pagingStates) { pagingState ->
                pagingAdapter.submitList(pagingState)
            }
            (StoreLocationsListViewModel.ViewState::searchText) { searchText ->
                searchText.takeIf { binding.searchView.text.toString() != it }
                    ?.let(binding.searchView::setText)
            }
        }.build().also { watcherRef.set(it) }
    }

    /**
     * Acts only if every requested permission is granted; a partial grant does nothing. With the
     * location provider on, the location is refreshed at once. If it is off, the enable-GPS dialog
     * is shown, and its outcome arrives through gpsResultContract.
     */
    private val requestLocationPermissions: ActivityResultLauncher<Array<String>> by
        requestMultiplePermissions(
            onPermissionGranted = { permissions ->
                if (permissions.values.all { it }) {
                    requireContext().takeIf(Context::isLocationProviderEnabled)
                        ?.run { viewModel.updateLocation() }
                        ?: requireContext().onShowEnableGpsDialog(
                            gpsResultContract,
                            StoreLocationsListFragmentRequestLocationPermissionsClosure2x2(this@StoreLocationsListFragment)
                        )
                }
            }
        )
    /**
     * Registered while the fragment is being constructed, since activity-result launchers must be
     * registered before the fragment is started. Any result other than RESULT_OK leaves the
     * location unchanged.
     */
    private val gpsResultContract: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.updateLocation()
            }
        }

    /**
     * Looked up again on each access. Because it can be null, closeScreen is simply skipped when
     * there is no navigator.
     */
    private val navigator: StoreLocationNavigation?
        get() = navigator()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Looks for the injector on the grandparent fragment first, then the activity, then the
        // parent fragment. The last cast is unchecked, so it throws if none of them implements
        // StoreLocationsListDependencies.
        super.onCreate(savedInstanceState)
        (parentFragment?.parentFragment as? StoreLocationsListDependencies
            ?: requireActivity() as? StoreLocationsListDependencies
            ?: parentFragment as StoreLocationsListDependencies
                ).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.searchView) {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                // Sends the whole current text on every edit, including edits made by the watcher
                // when the text actually differs.
                override fun afterTextChanged(s: Editable?) {
                    viewModel.onSearchStoreLocation(s.toString())
                }
            })
        }

        with(binding.storeLocations) {

            addItemDecoration(requireContext().getRecyclerDivider())
            // The paging adapter comes second, so loading and error rows appear after the store
            // locations.
            adapter = ConcatAdapter(
                if (storeLocationsUiParam.value.viewType == StoreLocationsViewType.ASSET_FIRST) {
                    adapterAssetFirst
                } else {
                    this@StoreLocationsListFragment.adapter
                },
                pagingAdapter
            )
            // Reaching the last visible item asks the view model for the next page.
            onLastItemVisibility { viewModel.onScrollDown() }

            // Any change of scroll state, even going idle, hides the keyboard if the search field
            // has focus.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    hideKeyboard()
                }
            })
        }

        binding.swipeRefresh.setOnRefreshListener { viewModel.onRefreshData() }

        // Both render and collectEvent are bound to viewLifecycleOwner, so no updates reach the
        // binding after the view is destroyed.
        viewModel.render(viewLifecycleOwner, watcher = watcher)
        viewModel.collectEvent(viewLifecycleOwner) { event ->
            when (event) {
                is StoreLocationsListViewModel.Event.ScrollToPlaceholder -> binding.storeLocations.scrollToPlaceholder()
                is StoreLocationsListViewModel.Event.ResetRecyclerPosition -> binding.storeLocations.resetPosition()
                is StoreLocationsListViewModel.Event.FinishWithResult -> {
                    // The result must be set before closeScreen, so the listener under
                    // event.requestKey gets the id under the key "ARGS_STORE_LOCATION_ID".
                    setFragmentResult(
                        event.requestKey,
                        bundleOf("ARGS_STORE_LOCATION_ID" to event.locationId)
                    )
                    navigator?.closeScreen()
                }
                is StoreLocationsListViewModel.Event.CheckPermissions -> requestLocationPermissions()
            }
        }
    }

    /**
     * Asks for the permissions listed in the view model's current state at the moment the event
     * arrives.
     */
    private fun requestLocationPermissions() {
        requestLocationPermissions.launch(
            viewModel.stateValue.permissions
                .toTypedArray()
        )
    }

    /**
     * Drops focus and closes the keyboard whenever the fragment stops.
     */
    override fun onStop() {
        super.onStop()
        hideKeyboard()
    }

    /**
     * Does nothing unless the search field has focus, so repeated scroll callbacks are harmless.
     */
    private fun hideKeyboard() {
        with(binding.searchView) {
            if (hasFocus()) {
                clearFocus()
                hideSoftKeyboard()
            }
        }
    }

    companion object {
        private const val ARGS_LOCATIONS_LIST_PARAMS = "StoreLocationsListFragment.ARGS_LOCATIONS_LIST_PARAMS"

        /**
         * The params are stored in the arguments bundle. bundleOf throws for value types a Bundle
         * cannot hold, so StoreLocationsListUiParams must be one that it can.
         */
        fun newInstance(storeLocationsUiParam: StoreLocationsListUiParams): StoreLocationsListFragment {
            return StoreLocationsListFragment().apply {
                arguments = bundleOf(ARGS_LOCATIONS_LIST_PARAMS to storeLocationsUiParam)
            }
        }
    }
}
