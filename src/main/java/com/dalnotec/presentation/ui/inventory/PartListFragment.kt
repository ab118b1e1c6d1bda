/*
 * Shows the parts held at a chosen store location, lets the user filter them by text and opens a
 * part's details on selection. Tapping the selector launches a location-picker activity. The id it
 * returns is resolved through the interactor, and onStoreSelect then updates the label, clears the
 * search, shows progress and passes the location to the view model. View-model state comes back
 * through the watcher: a part list refills the adapter and switches the title and search field,
 * and search text is applied through the adapter's filter.
 */
package com.dalnotec.presentation.ui.inventory

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.archkit.viewstate.viewStateWatcher
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.commonfeatures.progress.startProgress
import com.dalnotec.databinding.FragmentPartListBinding
import com.dalnotec.features.assetfirst.common.getStoreName
import com.dalnotec.features.common.NavigationEventParams
import com.dalnotec.features.common.containerflow.FlowContainerActivity
import com.dalnotec.features.storelocations.navigation.StoreLocationsFlowFragment
import com.dalnotec.navigation.AppFlowCoordinator
import com.dalnotec.presentation.adapters.inventory.PartsListAdapter
import com.dalnotec.presentation.ui.common.SCUIBaseFragment
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection
import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor
import com.dalnotec.scmsdk.api.features.locations.model.LocationsPage
import com.dalnotec.scsdk.application.tools.extension.onRightDrawableClick
import com.dalnotec.scsdk.domain.models.inventory.Part
import com.dalnotec.uikit.extensions.viewLifecycleAware
import javax.inject.Inject
import com.dalnotec.brandbook.R as BrandbookR
import com.dalnotec.localization.R as LocalizedR

/**
 * ProgressDelegate members come from a ProgressDelegateImpl created along with the fragment, so
 * every startProgress and stopProgress call here acts on that one instance.
 */
class PartListFragment :
    SCUIBaseFragment(R.layout.fragment_part_list),
    ProgressDelegate by ProgressDelegateImpl() {

    @Inject
    lateinit var factory: PartListViewModelFactory

    @Inject
    lateinit var flowCoordinator: AppFlowCoordinator

    @Inject
    lateinit var storeLocationInteractor: StoreLocationInteractor

    private val binding: FragmentPartListBinding by viewBinding()

    /**
     * Created lazily on first access, so factory must already be injected, which onCreate ensures.
     */
    private val viewModel: PartListViewModel by viewModels { factory }

    private val partListAdapter by viewLifecycleAware {
        // Item clicks go through PartListFragmentPartListAdapterClosure2x1, which is given this
        // fragment.
        PartsListAdapter(onItemClickListener = PartListFragmentPartListAdapterClosure2x1(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are set before anything in
        // the base class or the view-model lookup can read them.
        SCApplication.component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.setLogo(BrandbookR.drawable.ic_inventory)
            toolbar.title = getString(LocalizedR.string.FIND_PART)
            toolbar.setNavigationOnClickListener {
                flowCoordinator.back()
            }
            laySwipe.setOnRefreshListener { onRefresh(it) }
            initializeLocationSelect()
            initializePartsList()
        }
        // render feeds view state to the watcher and collectEvent handles one-off navigation, both
        // scoped to the view lifecycle.
        viewModel.render(viewLifecycleOwner, watcher = watcher)
        viewModel.collectEvent(viewLifecycleOwner) { event ->
            when (event) {
                is PartListViewModel.Event.GoToPartDetailsScreen -> {
                    flowCoordinator.goToPartDetails(event.part)
                }
            }
        }
    }

    private fun initializeLocationSelect() {
        with(binding) {
            tvSelection.setText(LocalizedR.string.Select_Part_Locations)
            rlSelector.setOnClickListener {
                openStoreChoice()
            }
        }
    }

    private fun initializePartsList() {
        with(binding) {
            rvParts.layoutManager = LinearLayoutManager(context)
            rvParts.adapter = partListAdapter
            etSearchPart.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Every keystroke sends the whole current text. The adapter is filtered later
                    // through the watcher's search block, not here.
                    viewModel.onSearch(s.toString())
                }

                override fun afterTextChanged(s: Editable?) {}
            })
            etSearchPart.onRightDrawableClick {
                // Setting empty text fires onTextChanged, so the view model receives an empty
                // search.
                etSearchPart.setText("")
            }
        }
    }

    private fun onRefresh(swipeDirection: SwipyRefreshLayoutDirection) {
        // TOP and BOTTOM both reload the same way. Any other direction only stops the spinner so
        // it does not stay visible with no request behind it.
        when (swipeDirection) {
            SwipyRefreshLayoutDirection.TOP -> viewModel.onRefresh()
            SwipyRefreshLayoutDirection.BOTTOM -> viewModel.onRefresh()
            else -> binding.laySwipe.isRefreshing = false
        }
    }

    private fun enablePartSearch() {
        with(binding.etSearchPart) {
            isEnabled = true
            setBackgroundResource(BrandbookR.drawable.edittext_white)
        }
    }

    /**
     * Used when the loaded list is empty, so there is nothing to search.
     */
    private fun disablePartSearch() {
        with(binding.etSearchPart) {
            isEnabled = false
            setBackgroundResource(BrandbookR.drawable.edittext_selector)
        }
    }

    /**
     * This method open store choice screen
     */
    private fun openStoreChoice() {
        goToStoreChoice()
    }

    private fun goToStoreChoice() {
        // The request key is carried in the navigation params for the location flow that produces
        // the result.
        val navParams = NavigationEventParams.StoreLocations(LOCATION_REQUEST_KEY)
        val intent = FlowContainerActivity.newIntent(requireContext(), navParams)
        activityStoreChoiceLauncher.launch(intent)
    }

    /**
     * A null location, for example from a failed lookup, leaves the screen unchanged.
     */
    internal fun onStoreSelect(selectedLocation: LocationsPage.Location?) {
        selectedLocation?.let { location ->
            with(binding) {
                tvSelection.text = location.getStoreName()
                // The old query is cleared before loading, so it does not filter the new store's
                // list.
                etSearchPart.setText("")
                startProgress(getString(LocalizedR.string.Get_Parts))
                viewModel.onLocationSelected(location)
            }
        }
    }

    /**
     * Called with each part list from the view state. For example, 0 parts sets FIND_PART and
     * disables search, while 3 parts sets SELECT_PART and enables search.
     */
    private fun onLoadPartList(parts: List<Part>) {
        // Ends both the progress overlay and the pull-to-refresh spinner, whichever started the
        // load.
        stopProgress()
        binding.laySwipe.isRefreshing = false
        partListAdapter.replaceAll(parts)
        if (parts.isNotEmpty()) {
            binding.toolbar.title = getString(LocalizedR.string.SELECT_PART)
            enablePartSearch()
        } else {
            binding.toolbar.title = getString(LocalizedR.string.FIND_PART)
            disablePartSearch()
        }
    }

    /**
     * Registered as a property initializer, during construction, because the Activity Result API
     * requires launchers to be registered before the fragment is created.
     */
    private val activityStoreChoiceLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        lifecycleScope.launchWhenStarted {
            StoreLocationsFlowFragment.getLocationResult(result)?.let {
                val location = storeLocationInteractor.getLocationById(it)
                onStoreSelect(location.getOrNull())
            }
        }
    }

    private val watcher = viewStateWatcher<PartListViewModel.ViewState> {
        // Shows or hides the shared progress according to the boolean from the view state.
        PartListFragmentWatcherClosure1x1 { isProgress ->
            if (isProgress) {
                startProgress(null)
            } else {
                stopProgress()
            }
        }
        PartListFragmentWatcherClosure1x3 { searchData ->
            if (partListAdapter.originalList.isNotEmpty() || searchData.isNotEmpty()) {
                partListAdapter.filter.filter(searchData)
            }
        }
        PartListFragmentWatcherClosure1x5 { isEmpty ->
            with(binding.emptyView) {
                // GONE rather than INVISIBLE, so the hidden empty view takes no layout space.
                visibility = if (isEmpty) View.VISIBLE else View.GONE
            }
        }
        // Each delivered part list goes through onLoadPartList, which also ends progress.
        PartListFragmentWatcherClosure1x7 { parts ->
            onLoadPartList(parts)
        }
    }

    companion object {
        /**
         * Passed to the location flow through NavigationEventParams.StoreLocations when the picker
         * is launched.
         */
        private const val LOCATION_REQUEST_KEY = "PartListFragment.LOCATION_REQUEST_KEY"
    }
}
