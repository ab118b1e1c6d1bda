/*
 * Drives a paged, searchable list of store locations and keeps its state in one immutable
 * ViewState that the delegate replaces on each reduce. Setup in init reads two flags on a
 * background dispatcher, checks location permissions, may wait for a device location, and then
 * runs the first load. Every query or refresh reloads page 1 and replaces the list, while
 * scrolling appends later pages. Each load ends in onCompletion through a job completion handler.
 * Taps either finish the screen with a result or emit the location to locationEmitter.
 */
package com.dalnotec.commonfeatures.storelocations.ui.list.viewmodel

import android.Manifest
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.commonfeatures.R
import com.dalnotec.commonfeatures.common.ExceptionMapper
import com.dalnotec.commonfeatures.storelocations.domain.StoreLocationsInteractor
import com.dalnotec.commonfeatures.storelocations.domain.model.Location
import com.dalnotec.commonfeatures.storelocations.ui.list.mapper.StoreLocationListUiMapper
import com.dalnotec.commonfeatures.storelocations.ui.list.model.StoreLocationsListUi
import com.dalnotec.commonfeatures.storelocations.ui.list.model.StoreLocationsListUiParams
import com.dalnotec.platformtoolskit.extensions.checkPermissions
import com.dalnotec.platformtoolskit.extensions.isLocationProviderEnabled
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.platformtoolskit.providers.location.LocationProvider
import com.dalnotec.toolskit.extensions.safeLaunch
import com.dalnotec.uikit.adapters.PagingState
import com.dalnotec.uikit.adapters.onPagingPlaceHolder
import com.dalnotec.uikit.delegates.SearchDelegate
import com.dalnotec.uikit.delegates.SearchDelegateImpl
import com.dalnotec.uikit.view.StatusView
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val START_PAGE_NUMBER = 1

private const val DEFAULT_PAGE_SIZE = 10

/**
 * State and one-off events come from ViewStateDelegateImpl, which starts from a default ViewState.
 * Search debouncing comes from SearchDelegateImpl, with a delay read from an integer resource and
 * converted to Long.
 */
class StoreLocationsListViewModel(
    private val context: Context,
    internal val storeLocationsUiParam: StoreLocationsListUiParams,
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val locationEmitter: FlowObserverEmitter<Location>,
    internal val storeLocationsInteractor: StoreLocationsInteractor,
    private val dispatcherProvider: DispatcherProvider,
    internal val resourceProvider: ResourceProvider,
    private val storeLocationListUiMapper: StoreLocationListUiMapper,
    internal val exceptionMapper: ExceptionMapper,
    private val locationProvider: LocationProvider
) : ViewModel(),
    ViewStateDelegate<StoreLocationsListViewModel.ViewState, StoreLocationsListViewModel.Event> by ViewStateDelegateImpl(
        ViewState()
    ),
    SearchDelegate<Unit> by SearchDelegateImpl(
        resourceProvider.getInteger(R.integer.scfeatures_default_search_input_delay).toLong()
    ) {

    init {
        // Every query that comes out of the search delegate runs initialLoad, so a search always
        // restarts from page 1.
        subscribeOnSearchResult({ initialLoad(it) }).launchIn(viewModelScope)
        viewModelScope.launch {
            // Both flags are read before anything is loaded, so the first mapping of results
            // already sees them.
            val isLocalizationEnabled = withContext(
                dispatcherProvider.background(),
                StoreLocationsListViewModelIsLocalizationAddressFormatV1EnabledClosure2x1(this@StoreLocationsListViewModel)
            )
            val isMobileRadiusEnabled = withContext(
                dispatcherProvider.background(),
                StoreLocationsListViewModelIsMobileRadiusMeasureEnabledClosure2x1(this@StoreLocationsListViewModel)
            )
            this@StoreLocationsListViewModel.reduce(
                StoreLocationsListViewModelClosure2x1(
                    this@StoreLocationsListViewModel,
                    isLocalizationEnabled,
                    isMobileRadiusEnabled
                )
            )
            // The permissions checked are the ones in state, which by default are coarse and fine
            // location.
            val permissionsResult = context.checkPermissions(stateValue.permissions.toTypedArray())
            // Every requested permission must be granted
            val isPermissionsGranted =
                permissionsResult.isEmpty() || permissionsResult.all { it.value }
            // An empty permission result also counts as granted. If a permission is missing or the
            // location provider is off, only a CheckPermissions event is sent and currentLocation
            // stays as it was, but loading still goes ahead below.
            if (!isPermissionsGranted || !context.isLocationProviderEnabled()) {
                sendEvent(Event.CheckPermissions)
            } else {
                // This suspends until the provider emits its first non-null location. It gives
                // null only if the flow ends without one.
                val location = locationProvider.subscribeLocation().filterNotNull().firstOrNull()
                this@StoreLocationsListViewModel.reduce(StoreLocationsListViewModelClosure2x3(location))
            }
            // The first load runs only after the location step, so page 1 can carry coordinates. A
            // query passed in params goes through the search delegate; without one, page 1 loads
            // with the current searchText, which starts as "".
            storeLocationsUiParam.query?.let {
                onSearchStoreLocation(it)
            } ?: onRefreshData()
        }
    }

    fun onRefreshData() {
        initialLoad(stateValue.searchText)
    }

    fun onScrollDown() {
        // Any entry in pagingStates, such as a Placeholder, blocks the request, and so does a last
        // page that has already been reached.
        if (!stateValue.isLastPage && stateValue.pagingStates.isEmpty()) {
            onLoadNext()
        }
    }

    fun onSearchStoreLocation(text: String) {
        viewModelScope.emitQuery(text)
    }

    fun onStatusClick() {
        // Nothing happens unless a Placeholder is among the paging states.
        stateValue.pagingStates.find { it is PagingState.Placeholder }?.let {
            onRetry()
        }
    }

    fun updateLocation() {
        // The new location only goes into state; nothing is reloaded here, so the list changes on
        // the next load.
        viewModelScope.launch {
            val location = locationProvider.subscribeLocation().filterNotNull().firstOrNull()
            reduce(StoreLocationsListViewModelUpdateLocationClosure1x1(location))
        }
    }

    private fun onRetry() {
        // Because ViewState starts with nextPageNumber at 1, a failure before any page arrives
        // retries through a full refresh. For any other page number, onLoadNext runs, which asks
        // for loadedPageNumber + 1.
        if (stateValue.nextPageNumber == 1) {
            onRefreshData()
        } else {
            onLoadNext()
        }
    }

    fun onStoreClick(locationId: Int) {
        viewModelScope.launch {
            // Screens that only show locations ignore store taps completely.
            if (storeLocationsUiParam.isLocationsVisibleOnly) return@launch
            // An id not in the loaded locations is ignored.
            val location = findLocationById(locationId) ?: return@launch
            val requestKey = storeLocationsUiParam.requestKey
            // The selection is handed to the interactor before FinishWithResult is sent with the
            // same requestKey and id.
            storeLocationsInteractor.onSelectLocation(requestKey, location)
            sendEvent(Event.FinishWithResult(requestKey, location.id))
        }
    }

    /**
     * Unlike onStoreClick, this is not blocked by isLocationsVisibleOnly.
     */
    fun onPlaceClick(locationId: Int) {
        viewModelScope.launch {
            val location = findLocationById(locationId) ?: return@launch
            locationEmitter.emit(location)
        }
    }

    private suspend fun findLocationById(locationId: Int): Location? {
        return withContext(dispatcherProvider.background()) {
            // Gives the first location with a matching id, or null.
            stateValue.locations.find { it.id == locationId }
        }
    }

    private fun onLoadNext() {
        viewModelScope.safeLaunch(StoreLocationsListViewModelOnLoadNextClosure()) {
            // For example, with loadedPageNumber at 2 the request is for page 3.
            val nextPageNumber = stateValue.loadedPageNumber + 1
            reduce(StoreLocationsListViewModelOnLoadNextClosure2x1(nextPageNumber))
            val searchText = stateValue.searchText
            // The location only applies to further pages when the first page was loaded with it
            val currentLocation =
                stateValue.currentLocation.takeIf { stateValue.isInitialLoadWithLocation }
            val newLocations = loadLocations(searchText, nextPageNumber, currentLocation)
            addStoreLocations(newLocations)
        }.invokeOnCompletion(StoreLocationsListViewModelOnLoadNextClosure3(this))
    }

    private fun initialLoad(query: String) {
        viewModelScope.safeLaunch(StoreLocationsListViewModelInitialLoadClosure()) {
            this@StoreLocationsListViewModel.reduce(StoreLocationsListViewModelInitialLoadClosure2x1(query))
            // Unlike onLoadNext, the first page always uses currentLocation, and null sends null
            // latitude and longitude.
            val currentLocation = stateValue.currentLocation
            val newLocations = loadLocations(query, 1, currentLocation)
            replaceStoreLocations(newLocations)
        }.invokeOnCompletion(StoreLocationsListViewModelInitialLoadClosure3(this))
    }

    private suspend fun loadLocations(
        query: String,
        pageNumber: Int,
        currentLocation: android.location.Location?
    ): List<Location> {
        // Each page is fetched on the background dispatcher with a page size of 10.
        val storeLocations = withContext(dispatcherProvider.background()) {
            storeLocationsInteractor.getStoreLocations(
                query,
                pageNumber,
                10,
                currentLocation?.latitude,
                currentLocation?.longitude
            )
        }
        // The page result is reduced into state before the list is returned, so paging fields are
        // set before the caller adds or replaces items.
        viewModelScope.reduce(StoreLocationsListViewModelLoadLocationsClosure2(storeLocations, pageNumber))
        return storeLocations.locations
    }

    private fun addStoreLocations(locations: List<Location>) {
        viewModelScope.launch {
            reduce(StoreLocationsListViewModelAddStoreLocationsClosure1x1(locations, this@StoreLocationsListViewModel))
        }
    }

    private fun replaceStoreLocations(locations: List<Location>) {
        viewModelScope.launch {
            reduce(StoreLocationsListViewModelReplaceStoreLocationsClosure1x1(locations, this@StoreLocationsListViewModel))
            // This is sent after the reduce, so the view scrolls back to the top over the new
            // list, not the old one.
            sendEvent(Event.ResetRecyclerPosition)
        }
    }

    internal fun mapLocations(
        locations: List<Location>,
        isLocalizationAddressFormatV1Enabled: Boolean,
        isMobileRadiusMeasureEnabled: Boolean
    ): List<StoreLocationsListUi> {
        // The output keeps the order and size of the input, and each item is mapped with the
        // current searchText as its filter.
        return locations.map {
            storeLocationListUiMapper.map(
                domain = it,
                filter = stateValue.searchText,
                isLocalizationAddressFormatV1Enabled = isLocalizationAddressFormatV1Enabled,
                isMobileRadiusMeasureEnabled = isMobileRadiusMeasureEnabled
            )
        }
    }

    internal fun onCompletion(error: Throwable?) {
        viewModelScope.safeLaunch(StoreLocationsListViewModelOnCompletionClosure(exceptionsEmitter)) {
            reduce(StoreLocationsListViewModelOnCompletionClosure2x1(error, this@StoreLocationsListViewModel))
            // Only a failed load asks the view to scroll to the placeholder.
            if (error != null) {
                sendEvent(Event.ScrollToPlaceholder)
            }
        }
    }

    internal fun onNoStoreLocationsVisibility(): List<PagingState.Placeholder> {
        val text = stateValue.searchText
        val isEmptySearchText = text.isEmpty()
        // For example, the search text "abc" gives the search-results title formatted with "abc",
        // and an empty search gives the generic no-store title.
        val title = if (isEmptySearchText) {
            resourceProvider.getString(R.string.scfeatures_store_locations__title_no_store)
        } else {
            resourceProvider.getString(
                R.string.scfeatures_store_locations__title_no_store_results_for_search,
                text
            )
        }
        val action = resourceProvider.getString(R.string.scfeatures_store_locations__action_no_store_results)
        val message = resourceProvider.getString(R.string.scfeatures_store_locations__message_no_store_results)
        // The result is a single NO_ITEMS placeholder that reuses the same action and message
        // whatever the search text is.
        return onPagingPlaceHolder(
            PagingState.Placeholder(
                StatusView.StatusViewUi(title, message, action, StatusView.StatusModes.NO_ITEMS)
            )
        )
    }

    /**
     * A page number of 1 has a meaning here: onRetry treats nextPageNumber 1 as a failed first
     * page.
     */
    data class ViewState(
        val isInitialLoading: Boolean = false,
        val searchText: String = "",
        val isLastPage: Boolean = false,
        val loadedPageNumber: Int = 1,
        val nextPageNumber: Int = 1,
        val locations: List<Location> = listOf(),
        val storeLocations: List<StoreLocationsListUi> = listOf(),
        val pagingStates: List<PagingState> = listOf(),
        val currentLocation: android.location.Location? = null,
        val isInitialLoadWithLocation: Boolean = false,
        val isLocalizationAddressFormatV1Enabled: Boolean = false,
        val isMobileRadiusMeasureEnabled: Boolean = false,
        val permissions: List<String> = listOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
        )
    )

    /**
     * Events go to the view once through sendEvent and are not kept in ViewState.
     */
    sealed interface Event {
        object ScrollToPlaceholder : Event
        object CheckPermissions : Event
        object ResetRecyclerPosition : Event
        /**
         * Carries the requestKey from the screen params together with the id of the store that was
         * tapped.
         */
        data class FinishWithResult(val requestKey: String, val locationId: Int) : Event
    }
}
