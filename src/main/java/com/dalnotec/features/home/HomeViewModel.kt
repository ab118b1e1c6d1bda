/*
 * Runs the home screen. It holds a ViewState that the screen renders and sends one-off Event
 * values for navigation, progress, errors and toasts. On creation it starts coroutines that
 * consume network, location, notification, home navigation and home event sources, as well as the
 * authorized user, subsidiaries and environments. It also handles at most one deep link. User
 * actions each launch a coroutine in viewModelScope, and slow lookups run on the background
 * dispatcher between ShowProgress and HideProgress. Logout first undoes the notification
 * registration when the ALERTS feature is on, then ends the session through an SSO redirect or a
 * direct logout.
 */
package com.dalnotec.features.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.analyticssdk.SCAnalytics
import com.dalnotec.analyticssdk.model.AnalyticsType
import com.dalnotec.analyticssdk.model.ExceptionEvent
import com.dalnotec.application.SCApplication
import com.dalnotec.application.utils.getLogoutSsoIntent
import com.dalnotec.archkit.observers.FlowObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.commonfeatures.storelocations.ui.list.model.StoreLocationsListUiParams
import com.dalnotec.features.home.model.MenuItemUi
import com.dalnotec.features.home.model.MenuType
import com.dalnotec.features.home.model.SubscriberMapper
import com.dalnotec.features.home.model.SubsidiaryUi
import com.dalnotec.localization.R
import com.dalnotec.observer.home.HomeEvent
import com.dalnotec.observer.homeNavigation.HomeNavigationEvent
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.NetworkStateFlow
import com.dalnotec.platformtoolskit.providers.NetworkStatusState
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.model.WorkOrderDetailsParams
import com.dalnotec.presentation.ui.workorder.workorder_list.model.SimpleWorkOrderListParams
import com.dalnotec.presentation.ui.workorder.workorder_list.model.WorkOrderListParams
import com.dalnotec.scmcoredata.api.device.deepLink.DeepLinkProvider
import com.dalnotec.scmcoredata.api.device.deepLink.model.DeepLinkState
import com.dalnotec.scmcoredata.api.device.notification.NotificationProvider
import com.dalnotec.scmcoredata.api.device.providers.IntentProvider
import com.dalnotec.scmcoredata.api.features.location.LocationInteractor
import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor
import com.dalnotec.scmcoredata.domain.logic.home.GetWorkOrderResult
import com.dalnotec.scmcoredata.domain.logic.home.HomeInteractor
import com.dalnotec.scmcoredata.domain.logic.user.LoginType
import com.dalnotec.scmcoredata.domain.logic.user.usecase.LogoutUseCase
import com.dalnotec.scmsdk.api.exceptions.AuthException
import com.dalnotec.scmsdk.api.exceptions.SdkException
import com.dalnotec.scmsdk.api.features.notifications.ScmNotificationsUnsubscribeFromPushes
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import com.dalnotec.scmsdk.api.features.user.model.params.UserPermissionParams
import com.dalnotec.scsdk.SCSDK
import com.dalnotec.scsdk.application.tools.IErrorMessageFactory
import com.dalnotec.scsdk.data.datastore.NotificationTokenRepo
import com.dalnotec.scsdk.data.datastore.StatusRepo
import com.dalnotec.scsdk.data.datastore.WorkOrderRepo
import com.dalnotec.scsdk.data.datastore.interfaces.IAuditRepo
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType
import com.dalnotec.scsdk.domain.models.proposal.Proposal
import com.dalnotec.scsdk.domain.models.storelocations.FeatureType
import com.dalnotec.scsdk.domain.repository.EnvironmentsRepository
import com.dalnotec.tools.AppLogger
import com.dalnotec.tools.AppSettings
import com.dalnotec.tools.analytics.event.FeatureEvents
import com.dalnotec.toolskit.extensions.orFalse
import com.dalnotec.toolskit.extensions.orZero
import com.dalnotec.toolskit.extensions.safeLaunch
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Search type passed to SimpleWorkOrderListParams when a work order search does not return exactly
 * one match; see openWorkOrderSimple.
 */
private const val DEFAULT_SEARCH_TYPE_NUMBER = -1

/**
 * Constructor parameters without val are used only in init and by the delegation clause, so they
 * are not kept as fields. Members marked internal are read by the separate closure classes of this
 * package; for example, homeInteractor and scmUserAccess are used by the review-count closures.
 * State and events come from ViewStateDelegateImpl, which starts from a default ViewState.
 * HomeMenuDelegate members are forwarded to HomeMenuDelegateImpl, which receives the same
 * scmUserAccess, homeInteractor and exceptionsEmitter instances as this class.
 */
class HomeViewModel(
    networkStateFlow: NetworkStateFlow,
    deepLinkProvider: DeepLinkProvider,
    notificationProvider: NotificationProvider,
    homeNavigationFlow: FlowObserver<HomeNavigationEvent>,
    homeEventsFlow: FlowObserver<HomeEvent>,
    environmentRepo: EnvironmentsRepository,
    private val deepLink: DeepLinkState.Navigation?,
    private val resourceProvider: ResourceProvider,
    internal val scmUserAccess: ScmUserAccess,
    internal val scmAuthorizedUser: ScmAuthorizedUser,
    internal val subscriberMapper: SubscriberMapper,
    private val analytics: SCAnalytics,
    internal val homeInteractor: HomeInteractor,
    private val auditRepo: IAuditRepo,
    internal val statusRepo: StatusRepo,
    private val notificationTokenRepo: NotificationTokenRepo,
    private val workOrderRepo: WorkOrderRepo,
    internal val errorMessageFactory: IErrorMessageFactory,
    private val appSettings: AppSettings,
    private val logoutUseCase: LogoutUseCase,
    internal val dispatcherProvider: DispatcherProvider,
    private val locationInteractor: LocationInteractor,
    internal val storeLocationInteractor: StoreLocationInteractor,
    internal val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val notificationUnsubscribe: ScmNotificationsUnsubscribeFromPushes,
    private val intentProvider: IntentProvider
) : ViewModel(),
    ViewStateDelegate<HomeViewModel.ViewState, HomeViewModel.Event> by ViewStateDelegateImpl(HomeViewModel.ViewState()),
    HomeMenuDelegate by HomeMenuDelegateImpl(scmUserAccess, homeInteractor, exceptionsEmitter)
{
    // Each observer runs in its own viewModelScope coroutine, so all of them are cancelled when
    // the view model is cleared. Because viewModelScope uses a SupervisorJob, one failing child
    // does not cancel the others. viewModelScope dispatches on Dispatchers.Main.immediate, so each
    // body starts in the order written and runs until its first suspension.
    init {
        viewModelScope.launch {
            HomeViewModelClosure(networkStateFlow, this@HomeViewModel).invoke(this)
        }
        viewModelScope.launch { observeLocationStateLoop() }
        viewModelScope.launch {
            HomeViewModelClosure3(notificationProvider, this@HomeViewModel).invoke(this)
        }
        viewModelScope.launch { HomeViewModelClosure4(homeNavigationFlow, this@HomeViewModel).invoke(this) }
        viewModelScope.launch { HomeViewModelClosure5(homeEventsFlow, this@HomeViewModel).invoke(this) }
        // This launch and the environment launch below install their own
        // CoroutineExceptionHandler, so their failures go to those handlers and not to the default
        // one.
        viewModelScope.launch(HomeViewModelSpecialInlinedCoroutineExceptionHandlerClosure(CoroutineExceptionHandler.Key)) { observeAuthorizedUserLoop() }
        viewModelScope.safeLaunch(HomeViewModelClosure8(exceptionsEmitter)) { observeSubsidiariesLoop() }
        viewModelScope.launch(HomeViewModelSpecialInlinedCoroutineExceptionHandlerClosure2(CoroutineExceptionHandler.Key, this@HomeViewModel)) {
            HomeViewModelClosure11(environmentRepo, this@HomeViewModel).invoke(this)
        }
        // Runs each time this view model is created, so the permission request event is sent on
        // every creation.
        viewModelScope.launch { requestNotificationPermissionLoop() }
        // handleDeepLinkLoop is an extension on DeepLinkProvider, which lets it read
        // deepLinkNavigation directly.
        viewModelScope.launch { deepLinkProvider.handleDeepLinkLoop() }
    }

    // distinctUntilChanged drops consecutive equal states, so the collector closure, which is
    // given this view model and the scope, runs only on real changes. Collection suspends for as
    // long as the location state flow stays open.
    private suspend fun CoroutineScope.observeLocationStateLoop() {
        locationInteractor.subscribeLocationState()
            .distinctUntilChanged()
            .collect(HomeViewModelClosure2x1(this@HomeViewModel, this))
    }

    // flowOn moves the subscribeUser upstream onto the background dispatcher. UserEmitter still
    // receives each user on the launching coroutine's context, which is the main dispatcher of
    // viewModelScope.
    private suspend fun CoroutineScope.observeAuthorizedUserLoop() {
        scmAuthorizedUser.subscribeUser()
            .flowOn(dispatcherProvider.background())
            .collect(UserEmitter(this@HomeViewModel, this))
    }

    private suspend fun CoroutineScope.observeSubsidiariesLoop() {
        // The UNIVERSAL flag is read once when this coroutine starts. If it is off, subsidiaries
        // are never observed by this view model, even if the flag is turned on later.
        if (!scmUserAccess.isFeatureEnabled(FeatureParams.UNIVERSAL)) return
        scmAuthorizedUser.subscribeSubsidiaries()
            .flowOn(dispatcherProvider.background())
            .filterNotNull()
            .onEach(HomeViewModelClosure9x1(this@HomeViewModel, this))
            .launchIn(this)
    }


    private suspend fun CoroutineScope.requestNotificationPermissionLoop() {
        sendEvent(Event.RequestNotificationPermission)
        // initNotifications runs only when the notification manager reports that it is not
        // enabled. The permission event above is sent either way.
        if (!SCSDK.notificationManager.isEnable) appSettings.initNotifications()
    }

    private suspend fun DeepLinkProvider.handleDeepLinkLoop() {
        // The deepLink given at construction takes priority. Otherwise the coroutine suspends
        // until deepLinkNavigation emits, and only that first value is handled. If the flow
        // completes without emitting, firstOrNull yields null and nothing happens.
        if (deepLink != null) checkDeepLinkNavigation(deepLink)
        else deepLinkNavigation.firstOrNull()?.let {
            checkDeepLinkNavigation(it)
        }
    }

    fun setChoiceStoreReason(featureKey: String) {
        viewModelScope.reduce(HomeViewModelSetChoiceStoreReasonClosure(featureKey))
    }

    internal fun subscribeOnGlobalReviewCount() {
        viewModelScope
            .safeLaunch(HomeViewModelSubscribeOnGlobalReviewCountClosure(exceptionsEmitter)) {
                // The feature check runs on the background dispatcher. If either review flag is
                // off, the coroutine ends before the count subscription or the fetch starts.
                val reviewEnabled = withContext(
                    dispatcherProvider.background(),
                    HomeViewModelSubscribeOnGlobalReviewCountIsFeaturesEnabledClosure2x1(this@HomeViewModel)
                )
                if (!reviewEnabled) return@safeLaunch
                // The count collector is launched as a child of this safeLaunch coroutine, so it
                // outlives this block until viewModelScope is cancelled. It is launched before
                // getGlobalReviewCount is called.
                homeInteractor.subscribeOnGlobalReviewCount()
                    .flowOn(dispatcherProvider.background())
                    .onEach(HomeViewModelSubscribeOnGlobalReviewCountClosure2x1(this@HomeViewModel, this))
                    .launchIn(this)
                // getGlobalReviewCount runs on the background dispatcher. Its return value is not
                // used here.
                withContext(dispatcherProvider.background(), HomeViewModelSubscribeOnGlobalReviewCountClosure2x2(this@HomeViewModel))
            }
    }

    private fun checkDeepLinkNavigation(navigation: DeepLinkState.Navigation) {
        // A failure while handling the navigation goes to the handler built from
        // exceptionsEmitter. The navigation work itself is done by the closure that receives the
        // navigation and this view model.
        viewModelScope.safeLaunch(
            HomeViewModelCheckDeepLinkNavigationClosure(exceptionsEmitter),
            HomeViewModelCheckDeepLinkNavigationClosure2(navigation, this)
        )
    }

    // Both settings results and a granted permission call startObserveLocation. It only asks the
    // interactor to start, and new location states then reach the collector started in init.
    fun onLocationSettingsResult() = startObserveLocation()

    fun onLocationPermissionRequested(isGranted: Boolean) {
        // A denial sends only the alert event; no new permission request is made here.
        if (isGranted) startObserveLocation()
        else viewModelScope.sendEvent(Event.ShowLocationPermissionDeniedAlert)
    }

    fun onScmSettingsResult() = startObserveLocation()

    fun onMenuItemClicked(menuItemUi: MenuItemUi) {
        // Each handled type logs its Firebase Analytics feature event before opening the screen.
        // BADGES logs the SiteAccess event and is passed to onBadgesClicked with the whole menu
        // item. Types not listed fall to else and are ignored without any logging.
        when (menuItemUi.menuType) {
            MenuType.LOCATIONS -> {
                analytics.logEvent(FeatureEvents.Locations(types = listOf(AnalyticsType.FIREBASE_ANALYTICS)))
                openLocations()
            }

            MenuType.SEARCH -> {
                analytics.logEvent(FeatureEvents.Search(types = listOf(AnalyticsType.FIREBASE_ANALYTICS)))
                openSearch()
            }

            MenuType.WORK_ORDERS -> {
                analytics.logEvent(FeatureEvents.WorkOrders(types = listOf(AnalyticsType.FIREBASE_ANALYTICS)))
                openWorkOrders()
            }

            MenuType.PROPOSALS -> {
                analytics.logEvent(FeatureEvents.Proposals(types = listOf(AnalyticsType.FIREBASE_ANALYTICS)))
                openProposalList()
            }

            MenuType.INVOICES -> {
                analytics.logEvent(FeatureEvents.Invoices(types = listOf(AnalyticsType.FIREBASE_ANALYTICS)))
                openInvoices()
            }

            MenuType.SITE_AUDITS -> {
                analytics.logEvent(FeatureEvents.SiteAudit(types = listOf(AnalyticsType.FIREBASE_ANALYTICS)))
                openSiteAudit()
            }

            MenuType.BADGES -> {
                analytics.logEvent(FeatureEvents.SiteAccess(types = listOf(AnalyticsType.FIREBASE_ANALYTICS)))
                onBadgesClicked(menuItemUi)
            }

            MenuType.FEEDBACK -> {
                analytics.logEvent(FeatureEvents.Reviews(types = listOf(AnalyticsType.FIREBASE_ANALYTICS)))
                openFeedback()
            }

            MenuType.MANAGE_ASSETS -> {
                analytics.logEvent(FeatureEvents.ManageAssets(types = listOf(AnalyticsType.FIREBASE_ANALYTICS)))
                openManageAssets()
            }

            MenuType.ALERTS -> {
                analytics.logEvent(FeatureEvents.Alerts(types = listOf(AnalyticsType.FIREBASE_ANALYTICS)))
                openAlerts()
            }

            MenuType.INVENTORY -> {
                analytics.logEvent(FeatureEvents.Inventory(types = listOf(AnalyticsType.FIREBASE_ANALYTICS)))
                openInventory()
            }

            else -> Unit
        }
    }

    private fun onBadgesClicked(menuItemUi: MenuItemUi) {
        viewModelScope.launch {
            // The clicked item and this view model are handed to
            // HomeViewModelOnBadgesClickedClosure, which runs with this coroutine's scope.
            HomeViewModelOnBadgesClickedClosure(menuItemUi, this@HomeViewModel).invoke(this)
        }
    }

    fun onLogoutLicked() {
        // A user-started logout treats the token as valid, so push unsubscription and local
        // cleanup run before the session ends.
        unsubscribeNotificationsAndLogout(isTokenExpired = false)
    }

    fun onSubscriberSelected(subsidiaryUi: SubsidiaryUi) {
        // Any failure becomes a ShowError. A disabled universal account gets the access-denied
        // text, and every other throwable gets the general login-failure text.
        viewModelScope.safeLaunch(
            handler = { throwable ->
                viewModelScope.sendEvent(
                    Event.ShowError(
                        message = when (throwable) {
                            is AuthException.UniversalUserException.AccountDisabled -> resourceProvider.getString(
                                R.string.home__access_denied)
                            else -> {
                                resourceProvider.getString(R.string.login_failed_general)
                            }
                        }
                    )
                )
            }
        ) {
            sendEvent(Event.ShowProgress(resourceProvider.getString(R.string.Authenticate)))
            // The subscriber switch runs on the background dispatcher, using the selected
            // subsidiary.
            withContext(dispatcherProvider.background(), HomeViewModelOnSubscriberSelectedClosure2x1(this@HomeViewModel, subsidiaryUi))
        }.invokeOnCompletion {
            viewModelScope.sendEvent(Event.HideProgress)
        }
    }

    fun onLocationResult(locationId: Int) {
        viewModelScope.launch {
            // Maps the stored storeChoiceReason to a screen for the chosen location. For example,
            // FEEDBACK with locationId 42 sends GoToFeedbackScreen(42), while a null or unlisted
            // reason sends nothing.
            when (stateValue.storeChoiceReason) {
                FeatureType.WORK_ORDER -> Event.GoToWorkOrderAndProposalListScreen(locationId = locationId)
                FeatureType.FEEDBACK -> Event.GoToFeedbackScreen(locationId = locationId)
                FeatureType.BADGES -> Event.GoToBadgesScreen(locationId = locationId)
                FeatureType.MANAGED_ASSET -> Event.GoToManageAssetsScreen(ManagedAssetType.Location(locationId))
                else -> null
            }?.let {
                sendEvent(event = it)
            }
        }.invokeOnCompletion {
            // The reducer runs on any completion of the launch, after the event, if any, has been
            // sent.
            viewModelScope.reduce(HomeViewModelOnLocationResultClosure2x1)
        }
    }

    private fun startObserveLocation() {
        viewModelScope.launch {
            locationInteractor.startObserveLocation()
        }
    }

    internal fun openLocations() {
        viewModelScope.launch {
            // This reads the last networkState held in ViewState, which starts as Connected. When
            // connected, it updates state through the reducer closure and opens store selection
            // keyed by the WORK_ORDER feature key.
            if (stateValue.networkState == NetworkStatusState.Disconnected) sendEvent(Event.ShowNoInternet)
            else {
                reduce(HomeViewModelOpenLocationsClosure1x1)
                sendEvent(
                    Event.SelectStore(
                        StoreLocationsListUiParams(
                            requestKey = FeatureType.WORK_ORDER.featureKey,
                            null
                        )
                    )
                )
            }
        }
    }

    private fun openSearch() {
        viewModelScope.launch {
            sendEvent(Event.GoToSearchScreen)
        }
    }

    // Opens the full work order list with a toolbar. Unlike proposals and locations, no network
    // check is made here.
    private fun openWorkOrders() = viewModelScope.sendEvent(
        Event.GoToWorkOrderListScreen(
            WorkOrderListParams(
                isSimplyMode = false,
                isShowToolbar = true
            )
        )
    )

    internal fun openProposalList() = viewModelScope.sendEvent(
        if (stateValue.networkState == NetworkStatusState.Disconnected) Event.ShowNoInternet
        else Event.GoToProposalListScreen
    )

    internal fun openInvoices() = viewModelScope.sendEvent(Event.GoToInvoicesScreen)

    internal fun openSiteAudit() {
        viewModelScope.safeLaunch(HomeViewModelOpenSiteAuditClosure(exceptionsEmitter)) {
            // The audit data is cleared only when the user has SITE_AUDIT and an audit is already
            // started (non-null startDate). In that case the template audit data is cleared and
            // the current audit info reset before navigating.
            val canStartAudit = scmUserAccess.isPermissionGranted(UserPermissionParams.SITE_AUDIT)
            if (canStartAudit && SCApplication.getCurrentAuditInfo().startDate != null) {
                auditRepo.clearTemplateAuditData()
                SCApplication.setCurrentAuditInfo(null)
            }

            analytics.logEvent(
                FeatureEvents.OpenSiteAudit(types = listOf(AnalyticsType.FIREBASE_ANALYTICS))
            )
            // The screen always opens. It receives canStartAudit, which is false for a user
            // without the permission.
            sendEvent(Event.GoToSiteAuditScreen(canStartAudit))
        }
    }

    internal fun openBadges() {
        viewModelScope.launch {
            // Badges, feedback and managed assets all go through startFeatureFlow. Each supplies
            // its FeatureType and the event to send when there is exactly one location.
            startFeatureFlow(
                featureType = FeatureType.BADGES,
                onEvent = { locationId -> Event.GoToBadgesScreen(locationId) }
            )
        }
    }

    internal fun openFeedback() {
        viewModelScope.launch {
            startFeatureFlow(
                featureType = FeatureType.FEEDBACK,
                onEvent = { locationId -> Event.GoToFeedbackScreen(locationId) }
            )
        }
    }

    internal fun openManageAssets() {
        viewModelScope.launch {
            startFeatureFlow(
                featureType = FeatureType.MANAGED_ASSET,
                onEvent = { locationId -> Event.GoToManageAssetsScreen(ManagedAssetType.Location(locationId)) }
            )
        }
    }

    // Sends an offline notice when disconnected. Otherwise it shows a progress message, loads the
    // location summary on the background dispatcher and branches on its first value. For example,
    // FEEDBACK with a single location 7 sends onEvent(7), which is GoToFeedbackScreen(7). With
    // several locations, state is reduced with FEEDBACK and store selection opens keyed by
    // FEEDBACK's feature key.
    private fun startFeatureFlow(featureType: FeatureType, onEvent: (Int) -> Event) {
        viewModelScope
            .safeLaunch(HomeViewModelStartFeatureFlowClosure(exceptionsEmitter)) {
                if (stateValue.networkState == NetworkStatusState.Disconnected) sendEvent(Event.ShowNoInternet)
                else {
                    sendEvent(Event.ShowProgress(resourceProvider.getString(R.string.Get_Locations)))
                    // first: 0 - no locations, 1 - a single location (second is its id), 2 - several locations
                    val locations = withContext(dispatcherProvider.background(), HomeViewModelStartFeatureFlowClosure2x1(this@HomeViewModel))
                    // Values other than 0, 1 and 2 send nothing, but the progress is still hidden
                    // on completion.
                    when (locations.first) {
                        0 -> sendEvent(Event.ShowToast(resourceProvider.getString(R.string.no_locations)))
                        // Case 1 expects second to hold the location id. If it is null, the !!
                        // throws and the failure goes to the safeLaunch handler.
                        1 -> sendEvent(onEvent(locations.second!!))
                        2 -> {
                            reduce(HomeViewModelStartFeatureFlowClosure2x2x1(featureType))
                            sendEvent(
                                Event.SelectStore(
                                    StoreLocationsListUiParams(
                                        requestKey = featureType.featureKey,
                                        null
                                    )
                                )
                            )
                        }
                    }
                }
            }.invokeOnCompletion {
                // Runs after every outcome, including the offline branch where no progress was
                // shown.
                viewModelScope.sendEvent(Event.HideProgress)
            }
    }

    internal fun openAlerts() {
        // If the notification manager is not enabled, the click does nothing: no event and no
        // message.
        if (SCSDK.notificationManager.isEnable) viewModelScope.sendEvent(Event.GoToNotificationsScreen)
    }

    internal fun openInventory() = viewModelScope.sendEvent(Event.GoToInventoryScreen)

    internal fun openWorkOrder(
        workOrderId: Int?,
        isOpenNotes: Boolean? = null,
        attachmentId: Int? = null
    ) {
        // A null id is only reported to Crashlytics as an ExceptionEvent. No progress, error or
        // navigation reaches the screen.
        if (workOrderId == null) {
            analytics.logEvent(
                ExceptionEvent(
                    throwable = Throwable("StartSearchWorkOrder - wrong format of WO number!"),
                    logMessage = "HomeFragment",
                    type = listOf(AnalyticsType.FIREBASE_CRASHLYTICS)
                )
            )
        } else {
            // Failures go to the handler closure that is given this view model. HideProgress is
            // sent on every completion.
            viewModelScope.launch(HomeViewModelOpenWorkOrderInlinedCoroutineExceptionHandlerClosure(CoroutineExceptionHandler.Key, this)) {
                sendEvent(Event.ShowProgress(message = resourceProvider.getString(R.string.Get_Workorder)))
                val result = withContext(
                    dispatcherProvider.background(),
                    HomeViewModelOpenWorkOrderWorkOrderResultClosure2x1(this@HomeViewModel, workOrderId)
                )
                sendEvent(
                    when (result) {
                        is GetWorkOrderResult.WorkOrderSuccess -> {
                            Event.GoToWorkOrderScreen(
                                params = WorkOrderDetailsParams(
                                    workOrder = result.workOrder,
                                    isOpenNotes = isOpenNotes.orFalse(),
                                    attachmentId = attachmentId.orZero()
                                )
                            )
                        }

                        is GetWorkOrderResult.WorkOrderNotFound -> {
                            Event.ShowError(
                                message =
                                resourceProvider.getString(R.string.Workorder_not_found)
                            )
                        }
                    }
                )
            }.invokeOnCompletion {
                viewModelScope.sendEvent(Event.HideProgress)
            }
        }
    }

    internal fun openWorkOrderFeedback(workOrderId: Int, feedbackScore: Int) {

        // The throwable is logged first. SdkException.UpdateApplicationException, matched by
        // equality, is forwarded to exceptionsEmitter. Any other throwable becomes a ShowError
        // carrying the second value returned by errorMessageFactory.handle.
        viewModelScope.safeLaunch({ throwable ->
            AppLogger.error("throwable=$throwable")
            if (throwable == SdkException.UpdateApplicationException) {
                exceptionsEmitter.emit(throwable)
            } else {
                viewModelScope.sendEvent(Event.ShowError(errorMessageFactory.handle(throwable).second))
            }
        }) {
            sendEvent(Event.ShowProgress(resourceProvider.getString(R.string.Get_Workorder)))
            val result = withContext(
                dispatcherProvider.background(),
                HomeViewModelOpenWorkOrderFeedbackWorkOrderResultClosure2x1(this@HomeViewModel, workOrderId)
            )
            val event = when (result) {
                is GetWorkOrderResult.WorkOrderSuccess -> {
                    // Opens the details in feedback mode with the score. For example, score 4 for
                    // work order 10 gives fromFeedback true and feedbackScore 4.
                    Event.GoToWorkOrderFeedbackScreen(
                        params = WorkOrderDetailsParams(
                            workOrder = result.workOrder,
                            fromFeedback = true,
                            feedbackScore = feedbackScore
                        )
                    )
                }
                is GetWorkOrderResult.WorkOrderNotFound -> {
                    Event.ShowError(
                        message = resourceProvider.getString(R.string.Workorder_not_found)
                    )
                }
            }
            sendEvent(event)
        }.invokeOnCompletion { viewModelScope.sendEvent(Event.HideProgress) }
    }

    internal fun onSearchWorkOrder(id: String) {
        // Shows progress and hands id to the repository search, together with a callback closure
        // bound to this view model. This method never hides the progress itself.
        viewModelScope.sendEvent(
            Event.ShowProgress(
                message = resourceProvider.getString(R.string.Search_WO)
            )
        )

        workOrderRepo.searchByWorkOrderIdTrackingOrPurchaseNumber(id, HomeViewModelOnSearchWorkOrderClosure(this))
    }

    internal fun openWorkOrderSimple(workOrderList: List<WorkOrder>, id: String) {
        // HideProgress is sent first, which ends a progress such as the one onSearchWorkOrder
        // shows.
        viewModelScope.sendEvent(Event.HideProgress)

        // Exactly one match opens that work order via openWorkOrder. Zero or several matches open
        // the simple list; for example, 3 matches for "123" give params (3, "123", -1, list).
        if (workOrderList.size == 1) openWorkOrder(workOrderList.first().id)
        else {
            val params = SimpleWorkOrderListParams(
                workOrderList.size,
                id,
                DEFAULT_SEARCH_TYPE_NUMBER,
                workOrderList
            )
            viewModelScope.sendEvent(Event.GoToWorkOrderSimpleScreen(params))
        }
    }

    internal fun openProposal(proposalId: Int) {
        // Every failure, whatever the throwable, is shown as the no-proposal-available message.
        // The throwable is not logged or forwarded.
        viewModelScope.safeLaunch(
            handler = {
                viewModelScope.sendEvent(
                    Event.ShowError(
                        message = resourceProvider.getString(
                            R.string.No_proposal_is_available
                        )
                    )
                )
            }
        ) {
            sendEvent(Event.ShowProgress(resourceProvider.getString(R.string.Search_Proposal)))
            with(homeInteractor) {
                val proposal = getProposalById(proposalId)
                sendEvent(Event.GoToProposalScreen(proposal = proposal))
            }
        }.invokeOnCompletion { viewModelScope.sendEvent(Event.HideProgress) }
    }

    internal fun unsubscribeNotificationsAndLogout(
        isTokenExpired: Boolean
    ) {
        // The handler only logs. An exception at any step therefore ends the coroutine and skips
        // the later steps, including the logout.
        viewModelScope.launch(HomeViewModelUnsubscribeNotificationsAndLogoutInlinedCoroutineExceptionHandlerClosure(CoroutineExceptionHandler.Key)) {
            // Without ALERTS the coroutine logs out at once and leaves the stored token and
            // notification settings untouched.
            if (!scmUserAccess.isFeatureEnabled(FeatureParams.ALERTS)) {
                prepareLogout()
                return@launch
            }

            // With an expired token, logout starts first and no push unsubscription is attempted.
            // With a valid token, the stored token goes to unsubscribeFromPushes and logout waits
            // until the local cleanup is done.
            when (isTokenExpired) {
                true -> prepareLogout()
                false -> {
                    notificationUnsubscribe.unsubscribeFromPushes(notificationTokenRepo.get().token)
                }
            }

            // Both branches then disable notifications and clear the stored token. prepareLogout
            // only launches new coroutines, so in the expired case this cleanup runs alongside the
            // logout.
            appSettings.disableNotifications()
            notificationTokenRepo.clear()
            if (!isTokenExpired) prepareLogout()
        }
    }

    private fun prepareLogout() {
        // SSO users end their session through the logout redirect. Every other login type logs out
        // directly and goes to the login screen.
        when (homeInteractor.userLoginType) {
            LoginType.SSO -> launchRedirect()
            else -> logout()
        }
    }

    private fun logout(isGotoLoginScreen: Boolean = true) {
        viewModelScope.launch(HomeViewModelLogoutInlinedCoroutineExceptionHandlerClosure(CoroutineExceptionHandler.Key)) {
            // The login-screen event is sent only after the logout use case returns. A failure
            // goes to the handler closure and skips the navigation.
            logoutUseCase.invoke(NonCancellable, Unit)
            if (isGotoLoginScreen) sendEvent(Event.GoToLoginScreen)
        }
    }

    private fun launchRedirect() {
        viewModelScope
            .launch(HomeViewModelLaunchRedirectInlinedCoroutineExceptionHandlerClosure(CoroutineExceptionHandler.Key)) {
                // The logout URL is fetched on the background dispatcher.
                val logoutUrl = withContext(dispatcherProvider.background(), HomeViewModelLaunchRedirectRedirectLogoutUrlClosure2x1(this@HomeViewModel))

                // With an empty URL, a plain logout runs and the login screen opens. If a browser
                // can take the URL, tabs open and logout also sends GoToLoginScreen. If not, the
                // SSO logout screen opens and logout skips the login-screen event.
                if (logoutUrl.isNotEmpty()) {
                    val isRedirected = redirectByLogoutUrl(logoutUrl)
                    logout(isGotoLoginScreen = isRedirected)
                } else logout()
            }.invokeOnCompletion {
                // The completion cause is non-null on failure or cancellation, and in that case
                // logout runs again with the login-screen event.
                if (it != null) logout()
            }
    }

    // return true if browser is launched, false otherwise;
    private fun redirectByLogoutUrl(logoutUrl: String): Boolean {
        var isRedirected = true

        // The result of canStartIntent on the intent built from logoutUrl decides between browser
        // tabs and the SSO logout screen.
        if (intentProvider.canStartIntent(getLogoutSsoIntent(logoutUrl))) {
            viewModelScope.sendEvent(Event.ShowSsoInChromeTabs(logoutUrl))
        } else {
            isRedirected = false
            viewModelScope.sendEvent(Event.GoToSsoLogoutScreen(logoutUrl))
        }
        return isRedirected
    }

    // networkState starts as Connected, so offline checks pass until a disconnected state is
    // written. While storeChoiceReason is null, onLocationResult sends nothing.
    data class ViewState(
        val networkState: NetworkStatusState = NetworkStatusState.Connected,
        val showNoNetwork: Boolean = false,
        val subsidiaries: List<SubsidiaryUi> = listOf(),
        val menuItems: List<MenuItemUi> = listOf(),
        val isMenuVisible: Boolean = true,
        val isUniversalFeature: Boolean = false,
        val selectedEnvironmentTitle: String = "",
        val environmentVisibility: Boolean = false,
        val storeChoiceReason: FeatureType? = null,
        val isMultiSubs: Boolean = false
    )

    // One-off commands for the screen, sent through sendEvent. Every ShowProgress sent in this
    // class is followed by a HideProgress from the same method's completion handler, except in
    // onSearchWorkOrder.
    sealed interface Event {
        data class SelectStore(val params: StoreLocationsListUiParams) : Event
        data class ShowToast(val message: String) : Event
        data class ShowError(val message: String) : Event
        data class ShowProgress(val message: String = "") : Event
        object HideProgress : Event
        data class ShowSsoInChromeTabs(val url: String) : Event
        object ShowNoInternet : Event
        object RequestNotificationPermission : Event
        object ShowLocationProviderDisabledAlert : Event
        object ShowLocationPermissionDeniedAlert : Event
        object RequestPermissions : Event
        object GoToProposalListScreen: Event
        object GoToLoginScreen: Event
        object GoToInvoicesScreen: Event
        object GoToInventoryScreen: Event
        object GoToNotificationsScreen: Event
        object GoToSearchScreen: Event
        data class GoToWorkOrderScreen(val params: WorkOrderDetailsParams): Event
        data class GoToWorkOrderFeedbackScreen(val params: WorkOrderDetailsParams): Event
        data class GoToWorkOrderSimpleScreen(val params: SimpleWorkOrderListParams): Event
        /**
         * Carries canStartAudit from openSiteAudit, which is whether SITE_AUDIT is granted.
         */
        data class GoToSiteAuditScreen(val isSiteAuditEnabled: Boolean): Event
        data class GoToWorkOrderAndProposalListScreen(val locationId: Int): Event
        data class GoToWorkOrderListScreen(val params: WorkOrderListParams): Event
        data class GoToProposalScreen(val proposal: Proposal): Event
        data class GoToManageAssetsScreen(val managedAssetType: ManagedAssetType): Event
        data class GoToFeedbackScreen(val locationId: Int): Event
        data class GoToCheckInScreen(
            val locationId: Int,
            val locationName: String? = null,
            val workOrderId: Int? = null
        ) : Event
        data class GoToBadgesScreen(
            val locationId: Int,
            val locationName: String? = null,
            val workOrderId: Int? = null,
        ) : Event
        object GoToBadgesTutorialScreen: Event
        data class GoToSsoLogoutScreen(val url: String): Event
    }
}
