/*
 * Runs the site audit list screen. At start it reads formatting and permission flags and the user
 * name on a background dispatcher, stores the status-feature flag in state, then takes one of two
 * loading paths: paged server loading, or a live subscription plus a 30-day list of completed
 * audits. Fetched audits are split by status into opened and completed UI items, each sorted by
 * its own comparator, and written into the immutable ViewState through reduce. Navigation and
 * dialogs are sent as one-off Events. The loader flag is set before each load and cleared when it
 * ends or fails.
 */
package com.dalnotec.features.siteaudit.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.archkit.observers.FlowObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.brandbook.R
import com.dalnotec.features.siteaudit.audittemplates.model.SiteAuditTemplatesParams
import com.dalnotec.features.siteaudit.main.adapter.AuditPagingStates
import com.dalnotec.features.siteaudit.main.mapper.CompletedAuditUiMapper
import com.dalnotec.features.siteaudit.main.mapper.LocalAuditUiMapper
import com.dalnotec.features.siteaudit.main.mapper.OpenedAuditUiMapper
import com.dalnotec.features.siteaudit.main.model.SiteAuditUi
import com.dalnotec.features.siteaudit.model.CreatedAuditType
import com.dalnotec.features.siteaudit.model.SiteAuditMode
import com.dalnotec.features.siteaudit.statusfilter.model.AuditFilterStatus
import com.dalnotec.features.siteaudit.tools.OpenSiteAuditDelegate
import com.dalnotec.features.siteaudit.tools.OpenSiteAuditDelegateImpl
import com.dalnotec.features.siteaudit.tools.collectAuditSummary
import com.dalnotec.features.siteaudit.tools.handlePostAuditError
import com.dalnotec.features.siteaudit.tools.setCurrentDate
import com.dalnotec.localization.R.string as LRString
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmsdk.api.features.locations.ScmLocations
import com.dalnotec.scmsdk.api.features.locations.model.LocationsPage
import com.dalnotec.scmsdk.api.features.siteaudit.ScmSiteAudit
import com.dalnotec.scmsdk.api.features.siteaudit.model.CompletedSiteAudit
import com.dalnotec.scmsdk.api.features.siteaudit.model.SearchHistoryItemParams
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.toolskit.extensions.safeLaunch
import com.dalnotec.uikit.delegates.SearchDelegate
import com.dalnotec.uikit.delegates.SearchDelegateImpl
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Gets state handling, debounced search and audit opening or posting from three delegates; the
 * search debounce delay comes from a resource integer. Delegate calls such as reduce, sendEvent,
 * emitQuery, postAudit and loadOpenAuditById resolve to those implementations.
 */
class MainSiteAuditViewModel(
    private val resourceProvider: ResourceProvider,
    private val selectLocationFlow: FlowObserver<Int>,
    internal val scmAuthorizedUser: ScmAuthorizedUser,
    internal val scmUserAccess: ScmUserAccess,
    internal val scmLocations: ScmLocations,
    internal val siteAuditInteractor: ScmSiteAudit,
    private val openedAuditUiMapper: OpenedAuditUiMapper,
    internal val localAuditUiMapper: LocalAuditUiMapper,
    private val completedAuditUiMapper: CompletedAuditUiMapper,
    internal val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    internal val dispatcherProvider: DispatcherProvider
) : ViewModel(),
    ViewStateDelegate<MainSiteAuditViewModel.ViewState, MainSiteAuditViewModel.Event> by ViewStateDelegateImpl(MainSiteAuditViewModel.ViewState()),
    SearchDelegate<Unit> by SearchDelegateImpl(resourceProvider.getInteger(R.integer.default_search_input_delay).toLong()),
    OpenSiteAuditDelegate by OpenSiteAuditDelegateImpl(dispatcherProvider, siteAuditInteractor) {

    /**
     * True only when both the editor flag and the V2 flag read in init are true. It is passed into
     * SiteAuditMode.Completed when a completed audit is opened, and stays false until init reaches
     * that step.
     */
    private var isEditModeForCompletedAudits: Boolean = false
    /**
     * Read once in init and passed to every mapper call below. It stays false until init sets it.
     */
    internal var isLocationFormatEnabled = false
    /**
     * Read once in init and passed to every mapper call, alongside the location format flag.
     */
    internal var isDateFormatMobileEnabled = false
    /**
     * Filled in init; it is empty until that background read returns.
     */
    internal var userName: String = ""

    /**
     * Error handler shared by the plain launches in this class; it is built with this view model.
     */
    private val exceptionHandler: CoroutineExceptionHandler =
        MainSiteAuditViewModelSpecialInlinedCoroutineExceptionHandlerClosure(CoroutineExceptionHandler.Key, this)

    /**
     * The steps run in order: flags, user name, state, location subscription, audit loading,
     * search history. Later steps read stateValue.isSiteAuditStatusFeature, so the reduce must
     * come before them.
     */
    init {
        // The withContext calls run one after another. If any of them throws, the rest of the
        // block is skipped and exceptionHandler gets the error. invokeOnCompletion runs whether
        // the block succeeds or fails, so the search result subscription starts only after init
        // ends, in every case.
        viewModelScope.launch(exceptionHandler) {
            isLocationFormatEnabled = withContext(
                dispatcherProvider.background(),
                MainSiteAuditViewModelClosure1x1(this@MainSiteAuditViewModel)
            )

            isDateFormatMobileEnabled = withContext(
                dispatcherProvider.background(),
                MainSiteAuditViewModelClosure1x2(this@MainSiteAuditViewModel)
            )

            val isSiteAuditEditor = withContext(
                dispatcherProvider.background(),
                MainSiteAuditViewModelIsSiteAuditEditorClosure1x1(this@MainSiteAuditViewModel)
            )
            val isSiteAuditV2 = withContext(
                dispatcherProvider.background(),
                MainSiteAuditViewModelIsSiteAuditV2Closure1x1(this@MainSiteAuditViewModel)
            )

            // Completed audits open in edit mode only when the user is an editor and the V2 flag
            // is on; if either is false, the mode carries false.
            isEditModeForCompletedAudits = isSiteAuditEditor && isSiteAuditV2

            val isSiteAuditStatusFeature = withContext(
                dispatcherProvider.background(),
                MainSiteAuditViewModelIsSiteAuditStatusFeatureClosure1x1(this@MainSiteAuditViewModel)
            )
            userName = withContext(
                dispatcherProvider.background(),
                MainSiteAuditViewModelClosure1x3(this@MainSiteAuditViewModel)
            )

            // Stores the status-feature flag in state. Every later branch on the mode reads it
            // from stateValue, not from this local.
            reduce(MainSiteAuditViewModelClosure1x4(isSiteAuditStatusFeature))

            // Location selection is observed before loading starts, so a selection made while
            // audits load is still handled.
            subscribeOnLocation()

            showLoader()

            // With the status feature on, reloadAudits pages audits from the server by filter.
            // Otherwise the current audits come from a subscription, and completed audits from a
            // fixed 30-day request.
            if (isSiteAuditStatusFeature) {
                reloadAudits()
            } else {
                subscribeOnCurrentAudits()
                getCompletedAuditList()
            }

            // An empty query loads the latest history entries, up to MAX_NUMBER_OF_SEARCH_ITEMS.
            refreshSearchHistory("")

        }.invokeOnCompletion { subscribeOnSearchResult() }
    }

    /**
     * reloadAudits starts its own coroutine, so this launch ends before the reload finishes. The
     * loader is cleared later by onLoadCompletion.
     */
    fun onRefresh() {
        viewModelScope.safeLaunch(MainSiteAuditViewModelOnRefreshClosure(exceptionsEmitter)) {
            showLoader()
            reduce(MainSiteAuditViewModelOnRefreshClosure2x1)
            reloadAudits()
        }
    }

    /**
     * Debounced queries from the search delegate arrive here. A query equal to the stored
     * searchText is ignored, so repeated emissions do not reload. Outside status-feature mode the
     * query is only stored and nothing reloads.
     */
    private fun subscribeOnSearchResult() {
        subscribeOnSearchResult({ query ->
            if (stateValue.searchText != query) {
                reduce(MainSiteAuditViewModelSubscribeOnSearchResultClosure1x1(query))
                if (stateValue.isSiteAuditStatusFeature) {
                    reloadAudits()
                }
            }
        }).launchIn(viewModelScope)
    }

    /**
     * In status-feature mode the query is also pushed into the debounced search flow. In both
     * modes it is saved to history with the current date.
     */
    fun onSearchClick(query: String) {
        viewModelScope.launch(exceptionHandler) {
            if (stateValue.isSiteAuditStatusFeature) {
                emitQuery(query)
            }
            siteAuditInteractor.addSearchHistoryItem(
                item = SearchHistoryItemParams(
                    date = setCurrentDate(),
                    text = query
                )
            )
        }
    }

    /**
     * Takes only the first emission of the history flow as a snapshot, capped at 10 entries that
     * match the query, and keeps just their text for the suggestion list.
     */
    internal suspend fun refreshSearchHistory(query: String) {
        val items = withContext(dispatcherProvider.background()) {
            siteAuditInteractor.subscribeOnSearchHistory(
                countOfLastItems = MAX_NUMBER_OF_SEARCH_ITEMS,
                searchQuery = query
            ).first().map { it.text }
        }
        reduce(MainSiteAuditViewModelRefreshSearchHistoryClosure2(items))
    }

    /**
     * Each id from the location flow triggers onLocationSelected. Collection lasts as long as
     * viewModelScope.
     */
    private fun subscribeOnLocation() {
        selectLocationFlow.subscribe()
            .onEach { locId -> onLocationSelected(locId) }
            .launchIn(viewModelScope)
    }

    /**
     * The background step returns a Result. On failure the loader is hidden and the error is
     * emitted. On success the location is stored first, because openAuditTemplatesScreen reads it
     * back from stateValue.
     */
    private fun onLocationSelected(locationId: Int) {
        viewModelScope.launch(exceptionHandler) {
            val result = withContext(
                dispatcherProvider.background(),
                MainSiteAuditViewModelOnLocationSelectedClosure1x1(this@MainSiteAuditViewModel, locationId)
            )

            result.exceptionOrNull()?.let {
                hideLoader()
                exceptionsEmitter.emit(it)
            }

            result.onSuccess { location ->
                this@MainSiteAuditViewModel.reduce(MainSiteAuditViewModelOnLocationSelectedClosure1x3x1(location))
                openAuditTemplatesScreen()
            }
        }
    }

    /**
     * Collects current audit info for the life of viewModelScope. The launch has no
     * exceptionHandler.
     */
    private fun subscribeOnCurrentAudits() {
        viewModelScope.launch {
            siteAuditInteractor.subscribeOnCurrentAuditInfo().collect(
                MainSiteAuditViewModelSubscribeOnCurrentAuditsClosure1x1(this@MainSiteAuditViewModel, this)
            )
        }
    }

    /**
     * Requests completed audits for the last NUMBER_OF_DAYS (30) days and maps them on the
     * background dispatcher. The mapped list is applied on the main dispatcher. A failed request
     * is emitted to exceptionsEmitter, and the loader is hidden either way.
     */
    private suspend fun getCompletedAuditList() {
        showLoader()
        withContext(dispatcherProvider.background()) {
            siteAuditInteractor.getCompletedAudits(
                days = NUMBER_OF_DAYS
            ).apply {
                exceptionOrNull()?.let { exceptionsEmitter.emit(it) }
                onSuccess {
                    val completedAuditList = it.map { completedAudit ->
                        completedAuditUiMapper.map(
                            model = completedAudit,
                            isLocationFormatFlag = isLocationFormatEnabled,
                            isDateFormatMobileEnabled = isDateFormatMobileEnabled
                        )
                    }
                    withContext(
                        dispatcherProvider.main(),
                        MainSiteAuditViewModelGetCompletedAuditListClosure2x2x1(
                            this@MainSiteAuditViewModel,
                            completedAuditList
                        )
                    )
                }
            }
        }
        hideLoader()
    }

    /**
     * In status-feature mode the request uses the filter the user chose; otherwise it always asks
     * for COMPLETED. The page number goes into state before the request.
     */
    private suspend fun loadSiteAudits(pageNumber: Int): List<CompletedSiteAudit> {
        val auditFilterStatus =
            if (stateValue.isSiteAuditStatusFeature) stateValue.auditFilterStatus else
                AuditFilterStatus.COMPLETED

        reduce(MainSiteAuditViewModelLoadSiteAuditsClosure2(pageNumber))

        // Starts as an empty list, so a failed request returns an empty list instead of throwing
        // at the get below.
        val auditList = AtomicReference<List<CompletedSiteAudit>?>(ArrayList())

        val result = withContext(
            dispatcherProvider.background(),
            MainSiteAuditViewModelLoadSiteAuditsClosure3(this, auditFilterStatus, pageNumber)
        )
        result.onSuccess { audits -> auditList.set(audits) }

        // On failure the loader is cleared here, and the caller carries on with the empty list.
        result.exceptionOrNull()?.let {
            onLoadCompletion()
            exceptionsEmitter.emit(it)
        }

        reduce(MainSiteAuditViewModelLoadSiteAuditsClosure6(auditList))
        return auditList.get()!!
    }

    /**
     * Maps one extra page the same way reloadAudits does. onLoadCompletion runs when the launch
     * completes, even if mapping throws.
     */
    private fun addAudits(audits: List<CompletedSiteAudit>) {
        viewModelScope.safeLaunch(MainSiteAuditViewModelAddAuditsClosure(exceptionsEmitter)) {
            val openedAuditList = getOpenedAudits(audits)
            val completedAuditList = getCompletedAudits(audits)
            val auditList = openedAuditList + completedAuditList

            this@MainSiteAuditViewModel.reduce(
                MainSiteAuditViewModelAddAuditsClosure2x1(
                    openedAuditList,
                    completedAuditList,
                    auditList
                )
            )
        }.invokeOnCompletion {
            onLoadCompletion()
        }
    }

    /**
     * Always loads page START_PAGE_NUMBER (1). Opened items come first in the combined list, then
     * completed ones. A scroll reset event follows so the list shows the top of the new results.
     */
    fun reloadAudits() {
        viewModelScope.safeLaunch(MainSiteAuditViewModelReloadAuditsClosure(exceptionsEmitter)) {
            showLoader()

            val audits = loadSiteAudits(START_PAGE_NUMBER)

            val openedAuditList = getOpenedAudits(audits)
            val completedAuditList = getCompletedAudits(audits)
            val auditList = openedAuditList + completedAuditList

            reduce(
                MainSiteAuditViewModelReloadAuditsClosure2x1(
                    openedAuditList,
                    completedAuditList,
                    auditList
                )
            )
            resetRecyclerPosition()

            onLoadCompletion()
        }
    }

    /**
     * Keeps only audits whose status equals OPEN.statusType. An audit with a status that is
     * neither OPEN nor COMPLETED appears in neither list. For example, statuses open, completed
     * and some other value give one opened item and one completed item.
     */
    private fun getOpenedAudits(audits: List<CompletedSiteAudit>): List<SiteAuditUi.OpenedAuditUi> {
        return audits.filter { it.status == AuditFilterStatus.OPEN.statusType }
            .map {
                openedAuditUiMapper.map(
                    model = it,
                    isLocationFormatFlag = isLocationFormatEnabled,
                    isDateFormatMobileEnabled = isDateFormatMobileEnabled,
                    isSiteAuditStatusFeature = stateValue.isSiteAuditStatusFeature
                )
            }.sortedWith(MainSiteAuditViewModelGetOpenedAuditsInlinedSortedByDescendingClosure())
    }

    /**
     * Same filter-map-sort as getOpenedAudits, but it keeps COMPLETED.statusType and uses the
     * completed mapper, which takes no status-feature flag.
     */
    private fun getCompletedAudits(audits: List<CompletedSiteAudit>): List<SiteAuditUi.CompletedAuditUi> {
        return audits.filter { it.status == AuditFilterStatus.COMPLETED.statusType }
            .map {
                completedAuditUiMapper.map(
                    model = it,
                    isLocationFormatFlag = isLocationFormatEnabled,
                    isDateFormatMobileEnabled = isDateFormatMobileEnabled
                )
            }.sortedWith(MainSiteAuditViewModelGetCompletedAuditsInlinedSortedByDescendingClosure())
    }

    private fun resetRecyclerPosition() {
        viewModelScope.sendEvent(Event.ResetRecyclerPosition)
    }

    /**
     * The loader is hidden at once. The last-page check runs in its own coroutine and changes
     * state only when isLastPage is true.
     */
    private fun onLoadCompletion() {
        hideLoader()
        viewModelScope.launch {
            if (stateValue.isLastPage) {
                reduce(MainSiteAuditViewModelOnLoadCompletionClosure1x1)
            }
        }
    }

    fun onAuditSelect(audit: SiteAuditUi) {
        when (audit) {
            is SiteAuditUi.OpenedAuditUi -> {
                onOpenedAuditClicked(audit)
            }
            is SiteAuditUi.CompletedAuditUi -> {
                onCompletedAuditClick(audit)
            }
        }
    }

    /**
     * Opens a server-side audit through the delegate. auditId is a Long here and is passed as an
     * Int, with the device's default time zone display name.
     */
    private suspend fun loadOpenAuditById(openedAuditUi: SiteAuditUi.OpenedAuditUi) = with(openedAuditUi) {
        loadOpenAuditById(
            auditId = auditId.toInt(),
            locationId = locationId,
            locationName = locationName,
            templateId = templateId,
            templateName = templateName,
            timeZone = TimeZone.getDefault().displayName
        )
    }

    /**
     * The loader is shown before the launch. invokeOnCompletion hides it whether navigation
     * happens or an error reaches exceptionHandler.
     */
    private fun onOpenedAuditClicked(audit: SiteAuditUi.OpenedAuditUi) {
        showLoader()

        viewModelScope.launch(exceptionHandler) {
            if (stateValue.isSiteAuditStatusFeature) {
                loadOpenAuditById(audit)
            }

            // Server-paged mode marks the audit as created in web; the other mode marks it as
            // local.
            val createdAuditType =
                if (stateValue.isSiteAuditStatusFeature) CreatedAuditType.CREATED_IN_WEB else CreatedAuditType.LOCAL
            sendEvent(
                Event.GoToAreasScreen(
                    auditInfoId = audit.auditId,
                    templateId = audit.templateId,
                    title = audit.shortLocationName,
                    auditInfoTitle = audit.templateName,
                    mode = SiteAuditMode.Create(createdAuditType),
                    locationId = audit.locationId,
                    locationName = audit.locationName,
                    templateName = audit.templateName,
                    isSiteAuditStatusFeature = stateValue.isSiteAuditStatusFeature
                )
            )
        }.invokeOnCompletion {
            hideLoader()
        }
    }

    /**
     * The background step must finish before the areas screen event is sent. If it throws, no
     * navigation happens and the loader is still hidden.
     */
    private fun onCompletedAuditClick(audit: SiteAuditUi.CompletedAuditUi) {
        showLoader()

        viewModelScope.launch(exceptionHandler) {
            withContext(
                dispatcherProvider.background(),
                MainSiteAuditViewModelOnCompletedAuditClickClosure1x1(this@MainSiteAuditViewModel, audit)
            )

            sendEvent(
                Event.GoToAreasScreen(
                    auditInfoId = audit.id.toLong(),
                    templateId = audit.templateId,
                    title = audit.shortLocationName,
                    auditInfoTitle = audit.templateName,
                    mode = SiteAuditMode.Completed(isEditModeForCompletedAudits),
                    locationId = audit.locationId,
                    locationName = audit.locationName,
                    templateName = audit.templateName,
                    isSiteAuditStatusFeature = stateValue.isSiteAuditStatusFeature
                )
            )
        }.invokeOnCompletion { hideLoader() }
    }

    /**
     * Uploading from the list applies only outside status-feature mode; in status-feature mode the
     * call does nothing.
     */
    fun onUploadAuditClicked(audit: SiteAuditUi.OpenedAuditUi) {
        if (stateValue.isSiteAuditStatusFeature) return

        uploadLocalAudit(audit)
    }

    /**
     * Errors thrown while posting go to handlePostAuditError with an error action built from this
     * view model. On the normal paths the loader is hidden after the dialog event is sent.
     */
    private fun uploadLocalAudit(openedAudit: SiteAuditUi.OpenedAuditUi) {
        showLoader()

        viewModelScope.safeLaunch({ throwable ->
                throwable.handlePostAuditError(
                    exceptionsEmitter = exceptionsEmitter,
                    errorAction = MainSiteAuditViewModelUploadLocalAuditClosure1x1(this)
                )
            }
        ) {
            val postAuditInfo = postAudit(openedAudit.auditId)
            // A post that returns without saving shows the server message. A saved post shows a
            // summary built from the post result.
            if (!postAuditInfo.isSaved) {
                sendEvent(Event.ShowErrorDialog(postAuditInfo.message))
                hideLoader()
            } else {
                sendEvent(
                    Event.ShowAuditSummaryDialog(
                        postAuditInfo.collectAuditSummary(
                            resourceProvider = resourceProvider
                        )
                    )
                )
                hideLoader()
            }
        }
    }

    fun onDeleteAuditClicked(audit: SiteAuditUi.OpenedAuditUi) {
        viewModelScope.sendEvent(Event.ShowDeleteAuditConfirmDialog(audit))
    }

    /**
     * Deletion runs on the background dispatcher. The list itself is not reloaded here.
     */
    fun onDeleteCurrentAuditConfirmed(auditId: Long) {
        viewModelScope.launch(exceptionHandler) {
            withContext(
                dispatcherProvider.background(),
                MainSiteAuditViewModelOnDeleteCurrentAuditConfirmedClosure1x1(this@MainSiteAuditViewModel, auditId)
            )
        }
    }

    /**
     * Search mode turns on only when recent search items exist. With no history, opening search
     * leaves search mode off.
     */
    fun onSearchOpenClick() {
        viewModelScope.reduce {
            it.copy(
                isSearchMode = stateValue.searchRecentItemList.isNotEmpty()
            )
        }
    }

    /**
     * Rebuilds the full list from the two stored lists, opened first, which drops any
     * search-filtered view.
     */
    fun onSearchCloseClick() {
        viewModelScope.reduce {
            it.copy(
                auditList = stateValue.openedAuditList + stateValue.completedAuditList,
                isSearchMode = false
            )
        }
    }

    fun onSearchFocusChange(hasFocus: Boolean) {
        viewModelScope.reduce(MainSiteAuditViewModelOnSearchFocusChangeClosure(hasFocus, this))
    }

    /**
     * A blank query in status-feature mode updates the state instead of reloading the history.
     */
    fun onSearchTextChanged(query: String) {
        // In status-feature mode the query feeds the debounced flow right away. The suggestion
        // list is refreshed only for non-blank text.
        viewModelScope.launch {
            if (stateValue.isSiteAuditStatusFeature) {
                emitQuery(query)

                if (query.isBlank()) {
                    reduce(MainSiteAuditViewModelOnSearchTextChangedClosure1x1)
                } else {
                    refreshSearchHistory(query)
                }
            } else {
                onSearchChanged(query)
            }
        }
    }

    private fun onSearchChanged(query: String) {
        viewModelScope.launch(block = MainSiteAuditViewModelOnSearchChangedClosure(query, this))
    }

    /**
     * Sets the new filter, then reloads from page 1, because loadSiteAudits reads the filter from
     * state.
     */
    fun updateAuditFilterStatus(auditFilterStatus: AuditFilterStatus) {
        viewModelScope.safeLaunch(MainSiteAuditViewModelUpdateAuditFilterStatusClosure(exceptionsEmitter)) {
            this@MainSiteAuditViewModel.reduce(MainSiteAuditViewModelUpdateAuditFilterStatusClosure2x1(auditFilterStatus))
            showLoader()
            reloadAudits()
        }
    }

    fun onFilterActionClicked() {
        viewModelScope.sendEvent(Event.ToFilterDialog(stateValue.auditFilterStatus))
    }

    /**
     * The cap of MAX_NUMBER_OF_OPENED_AUDITS applies only outside status-feature mode. With 10
     * opened audits the warning is shown; with 9 the location screen opens.
     */
    fun onNewAuditClicked() {
        if (stateValue.isSiteAuditStatusFeature) {
            viewModelScope.sendEvent(
                Event.GoToLocationScreen(
                    screenTitle = resourceProvider.getString(LRString.site_audit__select_location_label),
                )
            )
        } else {
            viewModelScope.sendEvent(
                if (stateValue.openedAuditList.size >= MAX_NUMBER_OF_OPENED_AUDITS) {
                    Event.ShowMaxCountAuditsWarning
                } else {
                    Event.GoToLocationScreen(
                        screenTitle = resourceProvider.getString(LRString.site_audit__select_location_label)
                    )
                }
            )
        }
    }

    /**
     * Sends nothing when no location is stored. The name joins storeId and name with a space, and
     * trim removes outer whitespace left by either part.
     */
    private fun openAuditTemplatesScreen() = with(stateValue.selectedLocation) {
        if (this == null) return@with
        viewModelScope.sendEvent(
            Event.GoToAuditTemplatesScreen(
                SiteAuditTemplatesParams(
                    locationId = id,
                    locationName = "$storeId $name".trim(),
                    city = city,
                    state = state,
                    zipCode = zip,
                    countryCode = country,
                    address = address2,
                    storeId = storeId,
                    isSiteAuditStatusFeature = stateValue.isSiteAuditStatusFeature
                )
            )
        )
    }

    /**
     * The summary dialog closes after an upload. The list is reloaded through the path that
     * matches the current mode.
     */
    fun onCloseAuditSummaryClick() {
        viewModelScope.launch(exceptionHandler) {
            if (stateValue.isSiteAuditStatusFeature) {
                showLoader()
                reloadAudits()
            } else {
                getCompletedAuditList()
            }
        }
    }

    internal fun showLoader() {
        viewModelScope.reduce(MainSiteAuditViewModelShowLoaderClosure)
    }

    internal fun hideLoader() {
        viewModelScope.reduce(MainSiteAuditViewModelHideLoaderClosure)
    }

    /**
     * Does nothing after the last page or outside status-feature mode. Otherwise the next page is
     * loadedPageNumber + 1, so after page 1 it requests page 2 and appends the result through
     * addAudits.
     */
    fun onScrollDown() {
        viewModelScope.safeLaunch(MainSiteAuditViewModelOnScrollDownClosure(exceptionsEmitter)) {
            if (stateValue.isLastPage) return@safeLaunch
            if (stateValue.isSiteAuditStatusFeature) {
                val nextPageNumber = stateValue.loadedPageNumber + 1
                reduce(MainSiteAuditViewModelOnScrollDownClosure2x1)
                val audits = loadSiteAudits(nextPageNumber)
                addAudits(audits)
            }
        }
    }

    /**
     * Limits for paging, the opened audit cap, the history length and the completed audit window.
     */
    companion object {
        private const val DEFAULT_PAGE_SIZE = 50
        private const val START_PAGE_NUMBER = 1
        private const val MAX_NUMBER_OF_OPENED_AUDITS = 10
        private const val MAX_NUMBER_OF_SEARCH_ITEMS = 10
        private const val NUMBER_OF_DAYS = 30
    }

    /**
     * One-off signals for navigation and dialogs, sent through sendEvent rather than kept in
     * ViewState.
     */
    sealed interface Event {
        data class ToFilterDialog(val status: AuditFilterStatus) : Event

        data class GoToLocationScreen(
            val screenTitle: String,
        ) : Event

        data class GoToAuditTemplatesScreen(val params: SiteAuditTemplatesParams) : Event
        data class GoToAreasScreen(
            val auditInfoId: Long,
            val templateId: Int,
            val title: String,
            val auditInfoTitle: String,
            val mode: SiteAuditMode,
            val locationId: Int,
            val locationName: String,
            val templateName: String,
            val isSiteAuditStatusFeature: Boolean,
        ) : Event

        data object ResetRecyclerPosition : Event
        data class ShowDeleteAuditConfirmDialog(val auditInfo: SiteAuditUi.OpenedAuditUi) : Event
        data class ShowAuditSummaryDialog(val summary: String) : Event
        data class ShowErrorDialog(val message: String) : Event

        data object ShowIncompetentAuditDialog : Event
        data object ShowMaxCountAuditsWarning : Event
    }

    /**
     * The single immutable screen state, changed only through reduce. auditFilterStatus defaults
     * to ALL, but outside status-feature mode loadSiteAudits ignores it and requests COMPLETED.
     */
    data class ViewState(
        val isLoading: Boolean = false,
        val openedAuditList: List<SiteAuditUi.OpenedAuditUi> = emptyList(),
        val completedAuditList: List<SiteAuditUi.CompletedAuditUi> = emptyList(),
        val auditList: List<SiteAuditUi> = emptyList(),
        val selectedLocation: LocationsPage.Location? = null,
        val isSearchMode: Boolean = false,
        val searchRecentItemList: List<String> = emptyList(),
        val auditFilterStatus: AuditFilterStatus = AuditFilterStatus.ALL,
        val isFilterActionVisible: Boolean = false,
        val searchText: String? = null,
        val isSiteAuditStatusFeature: Boolean = false,
        val isLastPage: Boolean = false,
        val loadedPageNumber: Int = START_PAGE_NUMBER,
        val isSwipeRefreshEnabled: Boolean = false,
        val isRefreshing: Boolean = false,
        val pagingStates: List<AuditPagingStates> = emptyList()
    )
}
