/*
 * Runs the home screen. It builds a menu grid from the signed-in user's feature flags and sends
 * grid taps, incoming fragment arguments and check-in/out notifications on to other activities.
 * When a flow first needs a store, storeChoiceReason records why the store list was opened. The
 * sticky SCESelectStoreEvent handler reads it to pick the next screen. Work order lookups run in a
 * chain: a review load event, then a work order load, then the details screen. Universal users
 * switching subsidiaries re-authenticate and reload user info before the grid is rebuilt. Logout
 * may unsubscribe notifications, then clears the repositories and returns to LoginActivity.
 */
package com.dalnotec.presentation.ui.start

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.GridView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.application.service.ProposalServiceHelper
import com.dalnotec.application.utils.AppLog
import com.dalnotec.application.utils.Constants
import com.dalnotec.application.utils.PhoneStateHelper
import com.dalnotec.presentation.adapters.HomeGridAdapter
import com.dalnotec.presentation.adapters.SubscribersListAdapter
import com.dalnotec.presentation.ui.Navigator
import com.dalnotec.presentation.ui.assets.AssetManagementActivity
import com.dalnotec.presentation.ui.badges.BadgesActivity
import com.dalnotec.presentation.ui.custom.UniversalUserView
import com.dalnotec.presentation.ui.feedback.FeedbackActivity
import com.dalnotec.presentation.ui.inventory.PartsActivity
import com.dalnotec.presentation.ui.notifications.NotificationsSettingActivity
import com.dalnotec.presentation.ui.proposal.ProposalActivity
import com.dalnotec.presentation.ui.workorder.CreatorWorkOrderActivity
import com.dalnotec.presentation.ui.workorder.SimpleWorkOrderActivity
import com.dalnotec.presentation.ui.workorder.WorkOrderAndProposalListActivity
import com.dalnotec.presentation.ui.workorder.WorkOrderDetailsActivity
import com.dalnotec.presentation.ui.workorder.WorkOrderListActivity
import com.dalnotec.presentation.ui.workorder.search.ManagerModalActivity
import com.dalnotec.scanalytics.SCAnalytics
import com.dalnotec.scanalytics.tools.EAnalyticsEvents
import com.dalnotec.scsdk.SCSDK
import com.dalnotec.scsdk.application.events.SCEAuthenticateUniversalUserEvent
import com.dalnotec.scsdk.application.events.SCEAuthenticateUniversalUserFailedEvent
import com.dalnotec.scsdk.application.events.SCELoadAuditListEvent
import com.dalnotec.scsdk.application.events.SCELoadGlobalReviewCountEvent
import com.dalnotec.scsdk.application.events.SCELoadUserInfoEvent
import com.dalnotec.scsdk.application.events.SCELoadWorkOrderReviewEvent
import com.dalnotec.scsdk.application.events.SCEWorkOrderNotFoundEvent
import com.dalnotec.scsdk.application.services.SCLocationService
import com.dalnotec.scsdk.application.tools.extension.HtmlUtils
import com.dalnotec.scsdk.data.datastore.AssetRepo
import com.dalnotec.scsdk.data.datastore.AuditRepo
import com.dalnotec.scsdk.data.datastore.AuthRepo
import com.dalnotec.scsdk.data.datastore.CategoryRepo
import com.dalnotec.scsdk.data.datastore.EnvironmentRepo
import com.dalnotec.scsdk.data.datastore.FeedbackRepo
import com.dalnotec.scsdk.data.datastore.IssueRepo
import com.dalnotec.scsdk.data.datastore.JwtAuthRepo
import com.dalnotec.scsdk.data.datastore.PriorityRepo
import com.dalnotec.scsdk.data.datastore.ProposalRepo
import com.dalnotec.scsdk.data.datastore.ProviderAssignmentRepo
import com.dalnotec.scsdk.data.datastore.ProviderRepo
import com.dalnotec.scsdk.data.datastore.StatusRepo
import com.dalnotec.scsdk.data.datastore.StoreRepo
import com.dalnotec.scsdk.data.datastore.SubsidiaryRepo
import com.dalnotec.scsdk.data.datastore.TradeRepo
import com.dalnotec.scsdk.data.datastore.UserInfoRepo
import com.dalnotec.scsdk.data.datastore.WorkOrderRepo
import com.dalnotec.scsdk.data.datastore.notifications.NotificationTokenRepo
import com.dalnotec.scsdk.data.datastore.notifications.NotificationsSubscribeRepo
import com.dalnotec.scsdk.data.mappers.CreateWoRequestMapper
import com.dalnotec.scsdk.data.mappers.feedback.ReviewFeedbackMapper
import com.dalnotec.scsdk.domain.models.Subsidiary
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.feedback.Feedback
import com.dalnotec.scsdk.domain.models.notifications.CheckInOutNotification
import com.dalnotec.scsdk.domain.models.notifications.CheckInOutNotificationType
import com.dalnotec.scsdk.domain.models.proposal.Proposal
import com.dalnotec.scsdk.domain.models.user.UserInfo
import com.dalnotec.scui.custom.SCUINonScrollableGridView
import com.dalnotec.scui.events.SCEPassWorkOrderCreatorEvent
import com.dalnotec.scui.events.SCESelectStoreEvent
import com.dalnotec.scui.ui.base.OnBackPressed
import com.dalnotec.scui.ui.base.SCUIBaseActivity
import com.dalnotec.scui.ui.base.SCUIBaseFragment
import com.dalnotec.scui.ui.store.StoreListActivity
import com.dalnotec.scui.ui.utils.PrefHelper
import com.dalnotec.siteplanning.view.activity.SiteAuditActivity
import com.dalnotec.tutorial.SharedPrefManager
import com.dalnotec.weather.repository.WeatherRepository

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Also serves as the host's back handler. onBackPressed first collapses the universal-user list
 * and only finishes the activity when that list is already hidden.
 */
class HomeFragment : SCUIBaseFragment(), OnBackPressed {
    /**
     * The Skip button only closes the GPS warning. The prompt comes back only when checkGPS runs
     * again, which onActivityCreated does only when there is more than one store.
     */
    private val checkGpsSkipListener = DialogInterface.OnClickListener { dialog, _ ->
        dialog.dismiss()
    }

    /**
     * Every injected field is set by SCApplication.component.inject in onCreate. Nothing may read
     * them before that call.
     */
    @Inject
    lateinit var userInfoRepo: UserInfoRepo

    @Inject
    lateinit var weatherRepository: WeatherRepository

    @Inject
    lateinit var feedbackRepo: FeedbackRepo

    @Inject
    lateinit var auditRepo: AuditRepo

    @Inject
    lateinit var storeRepo: StoreRepo

    @Inject
    lateinit var assetRepo: AssetRepo

    @Inject
    lateinit var proposalRepo: ProposalRepo

    @Inject
    lateinit var providerRepo: ProviderRepo

    @Inject
    lateinit var subsidiaryRepo: SubsidiaryRepo

    @Inject
    lateinit var workOrderRepo: WorkOrderRepo

    @Inject
    lateinit var authRepo: AuthRepo

    @Inject
    lateinit var jwtAuthRepo: JwtAuthRepo

    @Inject
    lateinit var categoryRepo: CategoryRepo

    @Inject
    lateinit var tradeRepo: TradeRepo

    @Inject
    lateinit var providerAssignmentRepo: ProviderAssignmentRepo

    @Inject
    lateinit var issueRepo: IssueRepo

    @Inject
    lateinit var priorityRepo: PriorityRepo

    @Inject
    lateinit var statusRepo: StatusRepo

    @Inject
    lateinit var environmentRepo: EnvironmentRepo

    @Inject
    lateinit var notificationsSubscribeRepo: NotificationsSubscribeRepo

    @Inject
    lateinit var notificationTokenRepo: NotificationTokenRepo

    @Inject
    lateinit var phoneStateHelper: PhoneStateHelper

    @Inject
    lateinit var prefHelper: PrefHelper

    /**
     * Holds the localized version label followed by the package versionName. setCurrentVersion
     * sets it, and onResume writes it to tvBuild again.
     */
    private lateinit var versionStr: String
    /**
     * Loaded in onCreate before any view exists. onGetUserInfo replaces it only when the reloaded
     * user has a different id.
     */
    private lateinit var user: UserInfo
    private lateinit var adapter: HomeGridAdapter
    private lateinit var universalUserView: UniversalUserView
    private lateinit var subscribersListAdapter: SubscribersListAdapter

    /**
     * These permission flags are first read from user in onCreateView. setHomeGridAdapter
     * recomputes them every time it rebuilds the grid.
     */
    private var isAllowSiteAudit: Boolean = false
    private var isAllowProposals: Boolean = false
    private var isAllowBadge: Boolean = false
    private var isAllowAlerts: Boolean = false
    private var isAllowFeedback: Boolean = false
    private var isProviderFeedback: Boolean = false
    /**
     * Set only by the "Feedback Tracking Number" argument. onGetWorkOrder clears it after one use,
     * so only the next loaded work order opens in feedback mode.
     */
    private var isFromFeedbackDeepLink: Boolean = false
    private var feedbackDeepLinkScore: Int = 0
    private var feedbackDeepLinkId: Int = 0
    /**
     * Both come from the fallback branch of checkIncomingArgs and are forwarded by showWOItem. An
     * attachmentId of 0 means no attachment extra is added.
     */
    private var isRequestNotes: Boolean = false
    private var attachmentId: Int = 0
    private var isShowReviewsCounterEnabled: Boolean = false
    /**
     * Store id shared by the badges, asset scan and work-order-list flows. It is 0 when no store
     * is known, for example after a notification whose store code matches no stored store.
     */
    private var selectedStoreId: Int = 0
    /**
     * Carries the mapped review from onLoadWorkOrderReview to onGetWorkOrder, which attaches it to
     * the work order. It is null when the review event had no data.
     */
    private var curFeedback: Feedback? = null

    private lateinit var tvBuild: TextView
    private lateinit var tvEnvironment: TextView
    private lateinit var grid: GridView
    private lateinit var proposalServiceHelper: ProposalServiceHelper

    /**
     * Set just before StoreListActivity or another screen is opened, and read when
     * SCESelectStoreEvent arrives. It is saved by name in onSaveInstanceState so the reason
     * survives the fragment being recreated.
     */
    private var storeChoiceReason: StoreChoiceReason? = null
    /**
     * Switches on the item id reported by the grid adapter and compares it with the companion
     * constants. An id that matches none of them does nothing.
     */
    private fun onItemClickListener() = AdapterView.OnItemClickListener { _, _, _, id ->
        when (id) {
            // FOR_NEW_WORKORDER has no branch in onSelectStore. A store chosen after this tap only
            // updates selectedStoreId there, and the sticky event is not removed.
            NEW_WORKORDER -> {
                storeChoiceReason = StoreChoiceReason.FOR_NEW_WORKORDER
                val intent = Intent(context, WorkOrderListActivity::class.java)
                activity?.startActivity(intent)
            }
            PROPOSAL -> {
                goToProposals()
            }
            ACTIVE_WORKORDERS -> {
                startSearch()
            }
            LOCATIONS -> {
                toLocations()
            }
            FEEDBACK -> {
                toFeedback()
            }
            SITE_ACCESS -> {
                toSiteAccess()
            }
            SITE_AUDIT -> {
                toSiteAudit()
            }
            ASSET_SCAN -> {
                toScanAsset()
            }
            ALERTS_SCAN -> {
                toNotifications()
            }
            INVENTORY -> {
                toInventory()
            }
        }
    }

    /**
     * Injection and loading the user happen before super.onCreate, so fields and user are ready
     * for every later callback. Only storeChoiceReason is restored from saved state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        SCApplication.component.inject(this)
        if (savedInstanceState != null) {
            val storeChoiceReasonState = savedInstanceState
                    .getString(SAVE_INSTANCE_STORE_CHOICE_REASON)
            if (storeChoiceReasonState != null) {
                // The saved name is matched against the enum names. For example, "FOR_BADGES"
                // restores FOR_BADGES, while a name that matches no constant leaves the reason
                // null.
                StoreChoiceReason.values()
                        .firstOrNull { it.name == storeChoiceReasonState }
                        ?.let {
                            storeChoiceReason = it
                        }
            }
        }

        user = userInfoRepo.get()

        // The notification manager is initialized once per process with an intent targeting
        // HomeActivity. A null context skips it until the next onCreate.
        if (!SCSDK.notificationManager.isEnable) {
            context?.let {
                SCSDK.notificationManager.init(it.applicationContext, Intent(it.applicationContext, HomeActivity::class.java))
            }
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_home, container, false)
        // updateEnvironmentInfo needs tvEnvironment bound first, so this lookup must stay above
        // it.
        tvEnvironment = view.findViewById(R.id.tvEnvironment) as TextView
        updateEnvironmentInfo()
        isAllowSiteAudit = user.applicationAccess.isEnableSiteAudit
        isAllowProposals = user.applicationAccess.isProposalEnabled
        // Badges need both the feature flag and the badge role. If either is false, badge
        // notifications and deep links fall back to opening the work order.
        isAllowBadge = user.features.isBadgeAllow && user.isBadgeRole
        isAllowFeedback = user.features.isFeedbackAllow
        isAllowAlerts = user.features.isAlertsAllow
        isProviderFeedback = user.features.isProviderFeedback
        isShowReviewsCounterEnabled = user.features.isShowReviewsCounterEnabled
        return view
    }

    /**
     * The sticky event is removed on receipt, so one count is applied once. adapter must already
     * be set by setHomeGridAdapter before this runs.
     */
    @Subscribe(sticky = true)
    fun onLoadGlobalReviewCount(event: SCELoadGlobalReviewCountEvent) {
        EventBus.getDefault().removeStickyEvent(event)
        adapter.setGlobalReviewCount(event.data)
    }

    /**
     * The environment label is shown only to users allowed to switch environments, in upper case.
     * For example, a stored name "qa" shows "QA", and an empty name shows "PROD".
     */
    private fun updateEnvironmentInfo() {
        if (prefHelper.canUserChangeEnvironments()) {
            var environment = environmentRepo.get().name
            if (TextUtils.isEmpty(environment)) {
                environment = "prod"
            }
            tvEnvironment.text = environment.uppercase()
            tvEnvironment.visibility = View.VISIBLE
        } else {
            tvEnvironment.visibility = View.GONE
        }
    }

    /**
     * Handles one request per call. The first matching key wins, in this order: proposal, badge,
     * locations, audit, feedback, asset scan, alerts, inventory, logout, badges deep link,
     * tracking number, then the work order, proposal or feedback numbers. onResume replaces the
     * arguments afterwards, so a request is not handled twice.
     */
    private fun checkIncomingArgs() {
        val arguments: Bundle? = arguments
        arguments?.let {
            if (it.getBoolean("IS_REQUEST_PROPOSAL_EXT", false)) {
                goToProposals()
            } else if (it.getBoolean("IS_REQUEST_BADGE_EXT", false)) {
                toBadges()
            } else if (it.getBoolean("IS_REQUEST_LOCATIONS_EXT", false)) {
                toLocations()
            } else if (it.getBoolean("IS_REQUEST_AUDIT_EXT", false)) {
                toSiteAudit()
            } else if (it.getBoolean("IS_REQUEST_FEEDBACK_EXT", false)) {
                toFeedback()
            } else if (it.getBoolean("IS_REQUEST_SCAN_ASSET_EXT", false)) {
                toScanAsset()
            } else if (it.getBoolean("IS_REQUEST_ALERTS_EXT", false)) {
                toNotifications()
            } else if (it.getBoolean("IS_REQUEST_INVENTORY_EXT", false)) {
                toInventory()
            } else if (it.getBoolean("IS_REQUEST_LOGOUT_EXT", false)) {
                // An expired token skips the server-side unsubscribe in logout.
                val isTokenExpired = it.getBoolean("TOKEN_EXPIRED", false)
                logout(isTokenExpired)
            } else if (it.containsKey(Constants.BADGES_DEEPLINK)) {
                // Throws ClassCastException if the value under this key is not a Uri.
                val badgesDeeplink = it.get(Constants.BADGES_DEEPLINK) as Uri
                processBadgesDeeplink(badgesDeeplink)
            } else if (it.containsKey("Tracking Number")) {
                it.getString("Tracking Number")?.let { numberWO ->
                    showProgress(R.string.Search_WO)
                    // The search callback passes the matches and the searched number to
                    // showWOList, which opens one match directly or lists the others.
                    workOrderRepo.searchByWorkOrderIdTrackingOrPurchaseNumber(numberWO) { list, number ->
                        showWOList(list, number)
                    }
                }
            } else {
                // Work Order Number is checked first, then Proposal Number, then Feedback Tracking
                // Number. A later key is read only when the earlier let yields null, which happens
                // when that key is absent.
                val workOrderNumber = it.getString("Work Order Number")
                isRequestNotes = it.getBoolean("IS_REQUEST_NOTES_EXT", false)
                attachmentId = it.getInt("CURRENT_ATTACH_ID", 0)
                workOrderNumber?.let { weNumber ->
                    startSearchWorkOrder(weNumber)
                } ?: it.getString("Proposal Number")?.let { weNumber ->
                    try {
                        // A non-numeric proposal number such as "12a" makes toInt throw. The error
                        // is logged, and nothing is opened.
                        startSearchProposal(weNumber.toInt())
                    } catch (e: Exception) {
                        AppLog.e(e.message)
                    }
                } ?: it.getString("Feedback Tracking Number")?.let { weNumber ->
                    isFromFeedbackDeepLink = true
                    // A missing score or id reads as 0 and is still passed on to the details
                    // screen.
                    feedbackDeepLinkScore = it.getInt("Feedback Score")
                    feedbackDeepLinkId = it.getInt("Feedback Id")
                    startSearchWorkOrder(weNumber)
                }
            }
        }
    }

    /**
     * The GPS check runs only for users with more than one store. With one or no store, the
     * location service is not started from here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (storeRepo.storesCount > 1) {
            checkGPS()
        }
    }

    /**
     * The order matters here. grid must be bound before setHomeGridAdapter, and universalUserView
     * before initializeSubscribers. The host activity must be an SCUIBaseActivity, or the cast for
     * ProposalServiceHelper throws.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val btnLogout = view.findViewById(R.id.btnLogout) as TextView
        btnLogout.setOnClickListener {
            logout(false)
        }

        // set terms and conditions
        val tvTerms = view.findViewById(R.id.tvTerms) as TextView
        tvTerms.text = HtmlUtils.convertToStyledText(getString(R.string.terms))
        tvTerms.movementMethod = LinkMovementMethod.getInstance()

        universalUserView = view.findViewById(R.id.universalUserView) as UniversalUserView
        tvBuild = view.findViewById(R.id.tvBuild) as TextView
        grid = view.findViewById(R.id.grid) as SCUINonScrollableGridView
        grid.onItemClickListener = onItemClickListener()
        setCurrentVersion()
        setHomeGridAdapter()
        initializeSubscribers()
        proposalServiceHelper = ProposalServiceHelper(activity as SCUIBaseActivity)
    }

    /**
     * If context or the package manager is null, package_info stays null and the label reads
     * "<Version> null". Only NameNotFoundException is caught.
     */
    private fun setCurrentVersion() {
        try {
            var package_info: PackageInfo? = null
            run {
                context?.packageManager?.let {
                    package_info = it.getPackageInfo(context?.packageName, 0)
                }
            }
            versionStr = "${getString(R.string.Version)} ${package_info?.versionName}"
            tvBuild.text = versionStr
        } catch (e: PackageManager.NameNotFoundException) {
            AppLog.e(e.message)
        }
    }

    /**
     * Builds a new adapter on each call, so the grid reflects the current user after a subsidiary
     * switch. isShowReviewsCounterEnabled is not re-read here and keeps its onCreateView value.
     */
    private fun setHomeGridAdapter() {
        isAllowSiteAudit = user.applicationAccess.isEnableSiteAudit
        isAllowProposals = user.isProposalFunctionslityEnabled
        isAllowBadge = user.features.isBadgeAllow && user.isBadgeRole
        isAllowAlerts = user.features.isAlertsAllow
        isAllowFeedback = user.features.isFeedbackAllow
        isProviderFeedback = user.features.isProviderFeedback
        adapter = HomeGridAdapter(
                context,
                isAllowProposals,
                isAllowBadge,
                isAllowAlerts,
                isAllowFeedback,
                isProviderFeedback,
                isShowReviewsCounterEnabled,
                user.features.isAssetTaggingAllow,
                user.features.isInventoryManagement
        )
        grid.adapter = adapter
    }

    override fun onStart() {
        super.onStart()
        // The global review count is requested only when there is exactly one store. The result is
        // expected as the sticky event handled by onLoadGlobalReviewCount.
        if (storeRepo.storesCount == 1) {
            feedbackRepo.loadGlobalReviewCount(true)
        }
    }

    override fun onResume() {
        super.onResume()
        tvBuild.text = String.format("%s", versionStr)
        // Both checks read the same arguments bundle, so both must run before it is replaced
        // below.
        checkIncomingArgs()
        checkIncomingNotification()

        // clear the arguments that were just handled
        arguments = Bundle()
    }

    /**
     * With no signed-in user (id 0) it finishes the activity and opens login. A
     * CheckInOutNotification then opens either the work order (on check-out, or whenever badges
     * are not allowed) or BadgesActivity (on check-in or badge-scan-required).
     */
    private fun checkIncomingNotification() {
        val arguments = arguments
        arguments?.let {
            if (user.id == 0) {
                activity?.finish()
                startActivity(Intent(context, LoginActivity::class.java))
            }

            val incomingNotification = arguments.getSerializable(SCSDK.notificationManager.APP_NOTIFICATION)
            if (incomingNotification is CheckInOutNotification) {
                val checkInOutNotification = incomingNotification
                val type = checkInOutNotification.type.toString()
                if (CheckInOutNotificationType.isCheckOut(type) || !isAllowBadge) {
                    val woNumber = checkInOutNotification.workOrderId
                    startSearchWorkOrder("$woNumber")
                    return@let
                }
                if (CheckInOutNotificationType.isCheckIn(type) || CheckInOutNotificationType.isBadgeScanRequired(type)) {
                    val bundle = Bundle()
                    // Resolves the notification's store code to a local store id. A code that
                    // matches no store gives 0.
                    selectedStoreId = storeRepo.getStoreByCode(checkInOutNotification.storeId)?.id ?: 0
                    bundle.putInt("WO_EXT", checkInOutNotification.workOrderId)

                    if (CheckInOutNotificationType.isCheckIn(type)) {
                        // REQUEST carries the app link path, so BadgesActivity opens in check-in
                        // or badge-scan mode.
                        bundle.putString(Constants.REQUEST, resources.getString(R.string.applink_path_check_in))
                    } else if (CheckInOutNotificationType.isBadgeScanRequired(type)) {
                        bundle.putString(Constants.REQUEST, resources.getString(R.string.applink_path_scan_badge))
                    }
                    toBadges(bundle)
                }
            }
        }
    }

    /**
     * The search screen is opened with an explicitly null work order number, so it starts without
     * a preset query.
     */
    private fun startSearch() {
        storeChoiceReason = StoreChoiceReason.FOR_WORKORDER
        val intent = Intent(context, ManagerModalActivity::class.java)
        intent.putExtra("TYPE_PAGE_MANAGER_MODAL_EXT", "SEARCH_FRAGMENT_KEY")
        intent.putExtra("Work Order Number", null as String?)
        activity?.startActivity(intent)
    }

    /**
     * weNumber must be a decimal integer, because toInt throws otherwise. When offline, nothing
     * happens and no message is shown. The lookup continues in onLoadWorkOrderReview.
     */
    private fun startSearchWorkOrder(weNumber: String) {
        if (phoneStateHelper.checkNetworkConnection()) {
            showProgress(R.string.Get_Workorder)
            feedbackRepo.loadWorkOrderReviewById(weNumber.toInt(), false)
        }
    }

    private fun startSearchProposal(weNumber: Int) {
        if (phoneStateHelper.checkNetworkConnection()) {
            // The callback passes the loaded proposal, or null, to onLoadProposal.
            proposalServiceHelper.loadProposal(weNumber) {
                onLoadProposal(it)
            }
        }
    }

    private fun toNotifications() {
        // Does nothing while the notification manager is disabled, for example before init in
        // onCreate has run.
        if (SCSDK.notificationManager.isEnable) {
            val intent = Intent(context, NotificationsSettingActivity::class.java)
            activity?.startActivity(intent)
        }
    }

    private fun toInventory() {
        activity?.let {
            val intent = Intent(activity, PartsActivity::class.java)
            it.startActivity(intent)
        }
    }

    /**
     * With a current store it scans there. With no current store and exactly one store, that store
     * becomes current first. Otherwise the store list opens with FOR_ASSET_SCAN, and onSelectStore
     * finishes the flow.
     */
    private fun toScanAsset() {
        val currentStore = storeRepo.currentStore
        if (currentStore == null) {
            if (storeRepo.storesCount == 1) {
                val store = storeRepo.firstItem
                store?.let {
                    storeRepo.putCurrentStore(it)
                    selectedStoreId = it.id
                    toAssetScan()

                }
            } else {
                storeChoiceReason = StoreChoiceReason.FOR_ASSET_SCAN
                val intent = Intent(context, StoreListActivity::class.java)
                activity?.startActivity(intent)
            }
        } else {
            selectedStoreId = currentStore.id
            toAssetScan()
        }
    }

    private fun toLocations() {
        // The store list is blocked only when the device is offline and no stores are cached.
        // Offline with cached stores still proceeds.
        if (!phoneStateHelper.checkNetworkConnection() && storeRepo.storesCount == 0) {
            showNetworkDialog()
            return
        }
        storeChoiceReason = StoreChoiceReason.FOR_WORKORDER
        val intent = Intent(context, StoreListActivity::class.java)
        activity?.startActivity(intent)
    }

    private fun toSiteAudit() {
        SCAnalytics.analytics.log(EAnalyticsEvents.SITE_AUDIT_MENU_CLICK)

        // The reason is set even though no store list is opened here. onSelectStore has no branch
        // for FOR_SITEAUDIT.
        storeChoiceReason = StoreChoiceReason.FOR_SITEAUDIT
        if (isAllowSiteAudit) {
            val current = SCApplication.getCurrentAuditInfo()
            // Audit data is wiped only when the current audit has no start date, so an audit
            // already in progress is kept.
            if (current.startDate == null) {
                auditRepo.clearAuditData()
                SCApplication.setCurrentAuditInfo(null)
            }

            showProgress(R.string.Get_Audits)
            // SiteAuditActivity is opened by onLoadAuditList when the list event arrives, not
            // here.
            auditRepo.loadCompletedAuditList(30, false, false)
        } else {
            activity?.startActivity(Intent(context, SiteAuditActivity::class.java))
        }
    }

    @Subscribe
    fun onLoadAuditList(event: SCELoadAuditListEvent) {
        activity?.startActivity(Intent(context, SiteAuditActivity::class.java))
    }

    @Subscribe
    fun onStartCreateWO(event: SCEPassWorkOrderCreatorEvent) {
        // The creator from the event is mapped into a request object and passed to
        // CreatorWorkOrderActivity in create mode, with deletion allowed.
        val workOrderCreator = CreateWoRequestMapper().map(event.workOrderCreator)
        val intent = Intent(context, CreatorWorkOrderActivity::class.java)
        intent.putExtra("TYPE_PAGE_CREATE_WO_EXT", "STATE_CREATE_WO_KEY")
        intent.putExtra("CAN_DELETE", true)
        intent.putExtra("WORK_ORDER_CREATOR", workOrderCreator)
        startActivity(intent)
    }

    fun toSiteAccess() {
        val context = context
        // When in-app tutorials are enabled, the tutorial is launched instead until
        // SharedPrefManager records that the module was accessed. Otherwise this goes straight to
        // the badge flow.
        if (user.features.isShowInAppTutorialEnabled && context != null) {
            if (!SharedPrefManager.isSiteAccessModuleAccessed(context)) {
                Navigator().launchSiteAccessTutorial(this)
                return
            }
        }
        toBadges()
    }

    /**
     * Exactly one store opens badges for it. More than one opens the store list with FOR_BADGES.
     * No stores shows a toast. Progress is hidden here only in the no-store branch.
     */
    private fun toBadges() {
        showProgress(R.string.Get_Locations)
        val size = storeRepo.storesCount
        if (size == 1) {
            val store = storeRepo.firstItem
            store?.let {
                selectedStoreId = it.id
                toBadges(null)
            }
        } else if (size > 1) {
            storeChoiceReason = StoreChoiceReason.FOR_BADGES
            val intent = Intent(context, StoreListActivity::class.java)
            activity?.startActivity(intent)
        } else {
            hideProgress()
            Toast.makeText(context, R.string.no_locations, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Same store-count dispatch as toBadges, but the store id is passed straight to toFeedback(id)
     * rather than through selectedStoreId.
     */
    private fun toFeedback() {
        showProgress(R.string.Get_Locations)
        val size = storeRepo.storesCount
        if (size == 1) {
            val store = storeRepo.firstItem
            store?.let {
                toFeedback(it.id)
            }
        } else if (size > 1) {
            storeChoiceReason = StoreChoiceReason.FOR_FEEDBACKS
            val intent = Intent(context, StoreListActivity::class.java)
            activity?.startActivity(intent)
        } else {
            hideProgress()
            Toast.makeText(context, R.string.no_locations, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Sticky, so a store chosen while this fragment is not subscribed still arrives later.
     * selectedStoreId is always updated, but the event is removed only for the four handled
     * reasons. With a null reason it returns early and stays sticky.
     */
    @Subscribe(sticky = true)
    fun onSelectStore(event: SCESelectStoreEvent) {
        selectedStoreId = event.data.id
        val reason = storeChoiceReason ?: return
        when (reason) {
            HomeFragment.StoreChoiceReason.FOR_FEEDBACKS -> {
                EventBus.getDefault().removeStickyEvent(event)
                toFeedback(event.data.id)
            }
            HomeFragment.StoreChoiceReason.FOR_BADGES -> {
                EventBus.getDefault().removeStickyEvent(event)
                toBadges(null)
            }
            HomeFragment.StoreChoiceReason.FOR_WORKORDER -> {
                EventBus.getDefault().removeStickyEvent(event)
                val intent = Intent(context, WorkOrderAndProposalListActivity::class.java)
                intent.putExtra("STORE_ID_EXT", selectedStoreId)
                startActivity(intent)
            }
            HomeFragment.StoreChoiceReason.FOR_ASSET_SCAN -> {
                EventBus.getDefault().removeStickyEvent(event)
                // The chosen store becomes the current store, so the next asset scan skips the
                // store list.
                storeRepo.putCurrentStore(event.data)
                toAssetScan()
            }
            else -> {
            }
        }
    }

    /**
     * Uses selectedStoreId, so callers must set it first.
     */
    private fun toAssetScan() {
        val intent = Intent(context, AssetManagementActivity::class.java)
        intent.putExtra("SCAN_ASSET_EXT", true)
        intent.putExtra("STORE_ID_EXT", selectedStoreId)
        activity?.startActivity(intent)
    }

    /**
     * Uses the passed id and leaves selectedStoreId unchanged.
     */
    private fun toFeedback(id: Int) {
        val intent = Intent(context, FeedbackActivity::class.java)
        intent.putExtra("STORE_ID_EXT", id)
        startActivity(intent)
    }

    private fun processBadgesDeeplink(deeplink: Uri?) {
        var wo: Int? = null
        val bundle = Bundle()
        deeplink?.also {
            val locationId = it.getQueryParameter(getString(R.string.applink_key_location_id))
            // A missing or blank location id maps to 0. A non-numeric id or wo id makes the link
            // be ignored. Example: location_id=15 and wo_id=42 give store 15 and WO_EXT
            // 42.
            selectedStoreId = if (locationId.isNullOrBlank()) 0 else locationId.toIntOrNull() ?: return
            val woId = it.getQueryParameter(getString(R.string.applink_key_wo_id))?.let { id -> id.toIntOrNull() ?: return } ?: 0
            wo = woId
            bundle.putInt("WO_EXT", woId)
            // REQUEST holds the link's path, which BadgesActivity receives alongside WO_EXT.
            bundle.putString(Constants.REQUEST, it.path)
        }

        // Without badge access, the link opens the work order instead. A link with no wo id gives
        // wo 0, which is looked up as "0". A null link leaves wo null, and nothing happens.
        if (!isAllowBadge) {
            wo?.let {
                startSearchWorkOrder("$it")
            }
            return
        }

        toBadges(bundle)
    }

    /**
     * STORE_ID_EXT is always written from selectedStoreId and overwrites any value already in the
     * bundle. A null bundle gets a fresh one.
     */
    private fun toBadges(bundle: Bundle?) {
        var args = bundle
        if (args == null) {
            args = Bundle()
        }
        args.putInt("STORE_ID_EXT", selectedStoreId)
        val intent = Intent(context, BadgesActivity::class.java)
        intent.putExtras(args)
        activity?.startActivity(intent)
    }

    private fun goToProposals() {
        // When offline, the network dialog is shown and the proposals screen is not opened.
        if (phoneStateHelper.checkNetworkConnection()) {
            val intent = Intent(context, ProposalActivity::class.java)
            activity?.startActivity(intent)
        } else {
            showNetworkDialog()
        }
    }

    @Subscribe
    fun onLoadWorkOrderReview(event: SCELoadWorkOrderReviewEvent) {
        // Feedback is optional. When it is null, curFeedback is cleared for this work order.
        curFeedback = event.data?.let {
            ReviewFeedbackMapper().map(it)
        }
        // Chains to the work order load. onGetWorkOrder then attaches curFeedback, so the review
        // must be mapped before this call.
        workOrderRepo.loadWorkOrderById(event.workOrderId) {
            onGetWorkOrder(it)
        }
    }

    /**
     * Overwrites the work order's feedback with curFeedback, including with null. The deep-link
     * flag is cleared before navigating, so a later lookup opens the normal details screen.
     */
    fun onGetWorkOrder(workOrder: WorkOrder) {
        hideProgress()
        workOrder.feedback = curFeedback

        if (isFromFeedbackDeepLink) {
            isFromFeedbackDeepLink = false
            showWorkOrderDeepLinkFeedback(workOrder)
        } else {
            showWOItem(workOrder)
        }
    }

    @Subscribe
    fun onNotFoundWorkOrder(event: SCEWorkOrderNotFoundEvent) {
        // Ends a pending lookup with an error message instead of opening a screen.
        hideProgress()
        showErrorMessage(getString(R.string.Workorder_not_found))
    }

    fun onLoadProposal(proposal: Proposal?) {
        hideProgress()
        // A null proposal produces an error message instead of a screen.
        if (proposal == null) {
            showErrorMessage(getString(R.string.No_proposal_is_available))
            return
        }
        showProposalItem(proposal)
    }

    /**
     * The notes and attachment extras come from the last fallback-branch argument parse. They are
     * not reset here, so they apply to each work order opened afterwards until the next such
     * parse.
     */
    private fun showWOItem(workOrder: WorkOrder) {
        val intent = Intent(context, WorkOrderDetailsActivity::class.java)
        intent.putExtra("WO_EXT", workOrder)
        if (isRequestNotes) {
            intent.putExtra("IS_REQUEST_NOTES_EXT", true)
        }
        if (attachmentId != 0) {
            intent.putExtra("CURRENT_ATTACH_ID", attachmentId)
        }
        startActivity(intent)
    }

    /**
     * Opens the details screen in feedback mode and passes on the score and id from the deep link,
     * which are 0 when they were missing.
     */
    private fun showWorkOrderDeepLinkFeedback(workOrder: WorkOrder) {
        val intent = Intent(context, WorkOrderDetailsActivity::class.java)
        intent.putExtra("WO_EXT", workOrder)
        intent.putExtra("FROM_FEEDBACK_EXT", true)
        intent.putExtra("Feedback Score", feedbackDeepLinkScore)
        intent.putExtra("Feedback Id", feedbackDeepLinkId)
        startActivity(intent)
    }

    private fun showProposalItem(proposal: Proposal) {
        val intent = Intent(context, ProposalActivity::class.java)
        intent.putExtra("PROPOSAL_EXT", proposal)
        startActivity(intent)
    }

    /**
     * When GPS is off, a warning offers Setup, which opens the location settings under
     * GPS_RESULT_CODE. onActivityResult then starts the location service only if GPS was turned
     * on. When GPS is already on, the service starts immediately.
     */
    private fun checkGPS() {
        activity?.let {
            if (!SCLocationService.isGPSenabled(it)) {
                val title = HtmlUtils.convertToStyledText("<font color='#F0493E'>" + getString(R.string.WARNING) + "</font>")
                AlertDialog.Builder(it, R.style.SC_AlertDialog)
                        .setTitle(title)
                        .setMessage(R.string.Enable_GPS_to_find_location_easily)
                        .setPositiveButton(R.string.Setup) { dialog, _ ->
                            startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), GPS_RESULT_CODE)
                            dialog.dismiss()
                        }
                        .setNegativeButton(R.string.Skip, checkGpsSkipListener)
                        .show()
            } else {
                val locationServiceIntent = Intent(context, SCLocationService::class.java)
                it.startService(locationServiceIntent)
            }
        }
    }

    override fun onBackPressed() {
        // An open universal-user list is collapsed first, so back takes two presses to leave.
        if (universalUserView.contentVisible == View.VISIBLE) {
            universalUserView.contentVisible = View.GONE
        } else {
            activity?.finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val act = activity
        // Only the GPS settings result is handled. Every other request code is ignored here.
        if (act != null && requestCode == GPS_RESULT_CODE) {
            if (SCLocationService.isGPSenabled(act)) {
                val locationServiceIntent = Intent(context, SCLocationService::class.java)
                act.startService(locationServiceIntent)
            }
        }
    }

    /**
     * Cases: with alerts allowed and an active subscription, a valid token unsubscribes on the
     * server and logs out in the callback, while an expired token skips the server call and logs
     * out after 150 ms. In every other case it logs out after 150 ms.
     */
    private fun logout(isTokenExpired: Boolean) {
        val userId = user.id
        val userSubscriptions = notificationsSubscribeRepo.getUserSubscriptions(userId)
        val subscribedSize = userSubscriptions.size
        if (isAllowAlerts) {
            if (notificationTokenRepo.get().isSubscribed || subscribedSize > 0) {
                // The token is read before notificationTokenRepo.clear below, so the unsubscribe
                // call still receives it.
                val token = notificationTokenRepo.get().token
                if (!isTokenExpired) {
                    notificationsSubscribeRepo.notificationUnSubscribeUserList(userId, token) {
                        applyLogout()
                    }
                } else {
                    Handler().postDelayed({ applyLogout() }, 150)
                }
                // Runs right after the unsubscribe request starts, without waiting for its
                // callback.
                SCSDK.notificationManager.disable()
                notificationTokenRepo.clear()
                return
            }
        }
        Handler().postDelayed({ applyLogout() }, 150)
    }

    /**
     * Clears the cached session and reference data, then opens LoginActivity in a new task with
     * the old task cleared. The host is finished so back cannot return to it.
     */
    private fun applyLogout() {
        authRepo.clear()
        subsidiaryRepo.clear()
        userInfoRepo.clear()
        storeRepo.clear()
        providerRepo.clear()
        statusRepo.clear()
        priorityRepo.clear()
        categoryRepo.clear()
        tradeRepo.clear()
        providerAssignmentRepo.clear()
        assetRepo.clearAssetTypeList()
        weatherRepository.resetUseCache()

        val act = activity
        act?.let {
            val intent = Intent(it, LoginActivity::class.java)
            // CLEAR_TASK together with NEW_TASK removes every activity in the task before login
            // starts.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            it.finish()
        }
    }

    /**
     * Non-universal users get the list hidden and no subsidiary switch. For universal users, the
     * stored subsidiary is reselected, or else the first in the list. An empty list with no stored
     * subsidiary selects nothing.
     */
    private fun initializeSubscribers() {
        if (!user.isUniversal) {
            universalUserView.setUniversalUserVisible(View.GONE)
            return
        }
        universalUserView.setUniversalUserVisible(View.VISIBLE)
        // Throws ClassCastException if restore returns a list that is not an ArrayList.
        val childSubscribers = subsidiaryRepo.restore() as ArrayList<Subsidiary>
        subscribersListAdapter = SubscribersListAdapter(childSubscribers) { setSubsidiary(it) }
        universalUserView.setAdapter(subscribersListAdapter)

        subsidiaryRepo.currentSubsidiary?.let {
            setSubsidiary(it)
        } ?: childSubscribers.firstOrNull()?.let {
            setSubsidiary(it)
        }
    }

    private fun retrieveImpersonateToken(subsidiaryId: Int) {
        jwtAuthRepo.retrieveJwtSubToken(subsidiaryId)
    }

    /**
     * Order matters here. It highlights the item, requests the sub token, stores the subsidiary,
     * then clears stores belonging to the previous subsidiary before authenticating as the new
     * one.
     */
    private fun setSubsidiary(item: Subsidiary) {
        subscribersListAdapter.setSelectedItem(item.id)
        retrieveImpersonateToken(item.id)
        subsidiaryRepo.putCurrentSubsidiary(item)
        storeRepo.clear()
        setItemOfSubscriber(item)
    }

    private fun setItemOfSubscriber(childSubscriber: Subsidiary) {
        universalUserView.selectUniversalAcccount(childSubscriber)
        universalUserView.contentVisible = View.GONE
        showProgress(R.string.Authenticate)
        assetRepo.clearAssetTypeList()
        // On success the flow continues in onAuthenticateUniversalUser, and on failure in
        // onAuthenticateUniversalUserFail.
        authRepo.authenticateUniversalUser(childSubscriber.id)
    }

    @Subscribe
    fun onAuthenticateUniversalUser(event: SCEAuthenticateUniversalUserEvent) {
        showProgress(R.string.Get_User_Info)
        // The loaded user info arrives in onGetUserInfo.
        userInfoRepo.loadUserInfo(false)
    }

    @Subscribe
    fun onGetUserInfo(event: SCELoadUserInfoEvent) {
        hideProgress()

        userInfoRepo.get().let {
            // Replaces user and reloads statuses only when the id changed. Either way the grid is
            // rebuilt from the current user's flags.
            val isChild = user.id != it.id
            if (isChild) {
                user = it
                statusRepo.loadStatusList(false)
            }
        }
        setHomeGridAdapter()
    }

    @Subscribe
    fun onAuthenticateUniversalUserFail(event: SCEAuthenticateUniversalUserFailedEvent) {
        // A null or empty message becomes "", so the first branch below handles both cases.
        val message = if (TextUtils.isEmpty(event.message)) "" else event.message
        // Substrings are checked in order, and the first match wins. For example, "bad user_roles"
        // gives the roles message, while "timeout" gives the general failure message.
        var errorMsg =
                when {
                    TextUtils.isEmpty(message) -> {
                        getString(R.string.Unable_to_resolve_host)
                    }
                    message!!.contains("user_type") -> {
                        getString(R.string.login_failed_user_type)
                    }
                    message.contains("user_roles") -> {
                        getString(R.string.login_failed_user_roles)
                    }
                    message.contains("universal_user") -> {
                        getString(R.string.login_failed_universal_user)
                    }
                    else -> {
                        getString(R.string.login_failed_general)
                    }
                }
        showErrorMessage(errorMsg)
    }

    private fun showWOList(workOrderList: List<WorkOrder>, number: String) {
        // Exactly one match is opened by its id through the normal lookup. Zero or several matches
        // open the list screen with the count and the searched number.
        if (workOrderList.size == 1) {
            startSearchWorkOrder(workOrderList.first().id.toString())
        } else {
            hideProgress()
            val intent = Intent(activity, SimpleWorkOrderActivity::class.java)
            intent.putExtra("COUNT_ITEMS_WO_AFTER_SEARCH_EXT", workOrderList.size)
            intent.putExtra("REQUEST_SEARCH_EXT", number)
            // Throws ClassCastException if the search returned a List that is not an ArrayList.
            intent.putParcelableArrayListExtra("WORK_ORDER_LIST_EXT", workOrderList as ArrayList<WorkOrder>)
            startActivity(intent)
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the enum name, or null when no reason is set. onCreate then skips the restore.
        outState.putString(SAVE_INSTANCE_STORE_CHOICE_REASON, storeChoiceReason?.toString())
        super.onSaveInstanceState(outState)
    }

    /**
     * The reason a store list was opened. onSelectStore acts on FOR_FEEDBACKS, FOR_BADGES,
     * FOR_WORKORDER and FOR_ASSET_SCAN only.
     */
    private enum class StoreChoiceReason {
        FOR_BADGES, FOR_FEEDBACKS, FOR_WORKORDER, FOR_NEW_WORKORDER, FOR_SITEAUDIT, FOR_ASSET_SCAN
    }

    companion object {
        /**
         * GPS_RESULT_CODE links the settings request in checkGPS to onActivityResult. The Long
         * constants are compared with the grid item ids in onItemClickListener.
         */
        private const val GPS_RESULT_CODE = 100
        private const val ACTIVE_WORKORDERS = 3L
        private const val FEEDBACK = 8L
        private const val SITE_AUDIT = 5L
        private const val SITE_ACCESS = 7L
        private const val SAVE_INSTANCE_STORE_CHOICE_REASON = "STORE_CHOICE_REASON_STATE"
        private const val NEW_WORKORDER: Long = 4
        private const val LOCATIONS: Long = 2
        private const val PROPOSAL: Long = 6
        private const val ASSET_SCAN: Long = 9
        private const val ALERTS_SCAN: Long = 10
        private const val INVENTORY: Long = 11
    }
}
