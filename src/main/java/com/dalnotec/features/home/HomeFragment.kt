/*
 * Hosts the home dashboard: a two-column menu grid, a subscriber picker, terms and build text, and
 * a button that opens wireless settings. State flows from HomeViewModel through the view-state
 * watcher into the views. One-shot view model events are collected in onViewCreated and turned
 * into dialogs, progress, permission requests or navigation through AppFlowCoordinator. The view
 * model is built lazily from the deep link in the fragment arguments, using the injected factory,
 * so injection in onCreate must run before viewModel is first touched. The store choice reason
 * survives recreation by being saved as a key string and restored in onCreate.
 */
package com.dalnotec.features.home

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dalnotec.application.di.AppComponent
import com.dalnotec.archkit.navigation.BackPressedListener
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.archkit.viewstate.viewStateWatcher
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.commonfeatures.progress.startProgress
import com.dalnotec.databinding.FragmentHomeBinding
import com.dalnotec.extensions.showErrorDialog
import com.dalnotec.extensions.showSuccessDialog
import com.dalnotec.features.badgesTutorial.BadgesTutorialFragment
import com.dalnotec.features.common.logintype.AuthenticationParams
import com.dalnotec.features.common.logintype.LoginUserType
import com.dalnotec.localization.R
import com.dalnotec.navigation.AppFlowCoordinator
import com.dalnotec.navigation.goToManagedAssets
import com.dalnotec.platformtoolskit.extensions.getParcelableArg
import com.dalnotec.platformtoolskit.extensions.isChinaLocale
import com.dalnotec.scmcoredata.api.device.deepLink.model.DeepLinkState
import com.dalnotec.scmcoredata.api.device.providers.PermissionProvider
import com.dalnotec.shared.util.getAppVersionName
import com.dalnotec.shared.util.getTermsWithPdfViewForChina
import com.dalnotec.shared.util.getTerminateAccountHelpText
import com.dalnotec.uikit.delegates.ChromeTabsDelegate
import com.dalnotec.uikit.delegates.ChromeTabsDelegateImpl
import com.dalnotec.uikit.delegates.requestMultiplePermissions
import com.dalnotec.uikit.extensions.hideSoftKeyboard
import com.dalnotec.uikit.extensions.setSystemUI
import com.dalnotec.uikit.extensions.viewLifecycleAware
import com.dalnotec.uikit.tools.SystemUiParams
import javax.inject.Inject

/**
 * Progress calls such as startProgress and stopProgress come from the delegated
 * ProgressDelegateImpl. As a BackPressedListener, the host can offer the fragment a back press
 * through onBackPressed.
 */
class HomeFragment : Fragment(
    com.dalnotec.R.layout.fragment_home
), ProgressDelegate by ProgressDelegateImpl(), BackPressedListener {

    /**
     * BIND binds to the view already inflated from the layout id passed to the Fragment
     * constructor, so the binding is usable only while that view exists.
     */
    private val binding: FragmentHomeBinding by viewBinding(CreateMethod.BIND)

    /**
     * Lazy, so requireContext runs on the first openUrl call, when the fragment is attached, and
     * not during construction.
     */
    private val chromeTabsDelegate: ChromeTabsDelegate by lazy {
        ChromeTabsDelegateImpl(requireContext())
    }

    /**
     * The lambda runs on the first read of viewModel and needs the injected factory, so that read
     * must come after AppComponent injection in onCreate. requireArguments throws if the fragment
     * was created without arguments, which newInstance always supplies.
     */
    internal val viewModel: HomeViewModel by viewModels {
        val deepLink = requireArguments().getParcelableArg<DeepLinkState.Navigation>(KEY_ARG_DEEP_LINK)
        // The deep link is read once, then the arguments are cleared
        arguments?.clear()
        factory.create(deepLink)
    }

    /**
     * The adapter captures viewModel, so building it also creates the view model if that has not
     * happened yet.
     */
    private val homeMenuAdapter: HomeMenuAdapter by viewLifecycleAware {
        HomeMenuAdapter(HomeFragmentHomeMenuAdapterClosure2x1(viewModel))
    }

    /**
     * Registration must happen while the fragment is being constructed, before it is created,
     * which is why every launcher here is a property initializer. Any result from the settings
     * screen is ignored.
     */
    private val networkSettingsActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    /**
     * Maps parts of ViewState onto views. It is attached to the view model in onViewCreated
     * through render, so the binding accesses inside only run while a view exists.
     */
    private val watcher = viewStateWatcher<HomeViewModel.ViewState> {
        HomeFragmentWatcherClosure1x1 { menuItems -> homeMenuAdapter.submitList(menuItems) }
        HomeFragmentWatcherClosure1x3 { visible ->
            binding.rvDashboard.isVisible = visible
        }
        HomeFragmentWatcherClosure1x5 { visible ->
            binding.universalUserView.isVisible = visible
        }
        HomeFragmentWatcherClosure1x7 {
            binding.tvEnvironment.text = it
        }
        HomeFragmentWatcherClosure1x9 {
            binding.tvEnvironment.isVisible = it
        }
        HomeFragmentWatcherClosure1x11 {
            binding.universalUserView.setSubsidiarList(it)
        }
        // The error group and the dashboard are shown as opposites: when the error is visible, the
        // grid is gone, and the reverse.
        HomeFragmentWatcherClosure1x13 { visible ->
            with(binding) {
                grpError.isVisible = visible
                rvDashboard.isGone = visible
            }
        }
    }

    /**
     * The result code is not checked, so the view model is told on every return and must re-check
     * the location setting itself.
     */
    internal val locationSettingsResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.onLocationSettingsResult()
        }

    internal val scmSettingsResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.onScmSettingsResult()
        }

    /**
     * Only the location entry of the result map matters. A missing key counts as denied the same
     * as false, and any notification result from the same request is not passed on here.
     */
    private val allPermissionsResultLauncher = requestMultiplePermissions(onResult = { isGranted ->
        (isGranted[permissionProvider.locationPermission] == true).also { isLocationGranted ->
            viewModel.onLocationPermissionRequested(isLocationGranted)
        }
    })

    /**
     * A separate launcher is used for the notification-only request, so its result never reaches
     * onLocationPermissionRequested.
     */
    private val notificationPermission = requestMultiplePermissions(handler = HomeFragmentNotificationPermissionClosure2)

    /**
     * Field injection: reading these lateinit fields before inject in onCreate throws.
     */
    @Inject
    lateinit var factory: HomeViewModelFactory.Factory

    @Inject
    lateinit var flowCoordinator: AppFlowCoordinator

    @Inject
    lateinit var permissionProvider: PermissionProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before the saved state is restored below, because restoring touches
        // viewModel, which needs factory.
        AppComponent.component.inject(this)

        savedInstanceState?.let {
            // Only a non-null saved key is passed on. On a first launch there is no bundle, and
            // nothing is restored.
            it.getString(STORE_CHOICE_REASON_KEY)?.let(viewModel::setChoiceStoreReason)
        }
    }

    /**
     * Wrapping the body in with(binding) lets the view fields be used directly; the expression
     * body still returns Unit.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)

        btnLogout.setOnClickListener { viewModel.onLogoutLicked() }

        rvDashboard.adapter = homeMenuAdapter
        // HOME_MENU_COLUMNS lays the menu items out two per row.
        rvDashboard.layoutManager = GridLayoutManager(requireContext(), HOME_MENU_COLUMNS)

        tvTerms.text = requireContext().getTermsWithPdfViewForChina(
            flowCoordinator = flowCoordinator,
            fragmentManager = childFragmentManager,
        )
        // Without LinkMovementMethod, the link spans in the terms text would show but not respond
        // to taps.
        tvTerms.movementMethod = LinkMovementMethod.getInstance()

        tvBuild.text = requireContext().getAppVersionName()

        // The explanation is visible only for a China locale, but its text and link handling are
        // set either way.
        tvTerminateExplanation.isVisible =
            requireContext().isChinaLocale()
        tvTerminateExplanation.text = requireContext().getTerminateAccountHelpText()
        tvTerminateExplanation.movementMethod = LinkMovementMethod.getInstance()

        universalUserView.setOnSubsidiarSelect { item ->
            viewModel.onSubscriberSelected(item)
        }

        btnSettings.setOnClickListener {
            networkSettingsActivityResultLauncher.launch(Intent(Settings.ACTION_WIRELESS_SETTINGS))
        }

        // Tied to viewLifecycleOwner, so state updates stop when the view is destroyed and resume
        // for a new view.
        viewModel.render(viewLifecycleOwner, watcher = watcher)

        // Events are collected on the view lifecycle, so each one is handled with a live binding
        // and context.
        viewModel.collectEvent(viewLifecycleOwner) { event ->
            when (event) {
                is HomeViewModel.Event.ShowProgress -> {
                    startProgress(event.message)
                }
                is HomeViewModel.Event.HideProgress -> {
                    stopProgress()
                }
                is HomeViewModel.Event.ShowError -> {
                    requireContext().showErrorDialog(message = event.message)
                }
                is HomeViewModel.Event.ShowNoInternet -> {
                    requireContext().showSuccessDialog(
                        title = getString(R.string.Setup),
                        message = getString(R.string.Check_your_internet_connection),
                        positiveActionTitle = getString(R.string.Setup),
                        positiveAction = HomeFragmentOnViewCreatedClosure2x1(this@HomeFragment),
                        negativeActionTitle = getString(R.string.CANCEL)
                    )
                }
                is HomeViewModel.Event.ShowToast -> {
                    Toast.makeText(context, event.message, Toast.LENGTH_SHORT).show()
                }
                is HomeViewModel.Event.SelectStore -> {
                    // The result listener is registered under the request key before navigating,
                    // so the location screen's result for that key comes back to this fragment.
                    setFragmentResultListener(event.params.requestKey, HomeFragmentOnViewCreatedClosure2x2(this@HomeFragment))
                    flowCoordinator.goToLocation(event.params)
                }
                is HomeViewModel.Event.GoToLoginScreen -> {
                    // Login opens with an empty string and LoginUserType.NONE rather than a
                    // prefilled user.
                    flowCoordinator.goToLogin(
                        AuthenticationParams("", LoginUserType.NONE)
                    )
                }
                is HomeViewModel.Event.ShowSsoInChromeTabs -> {
                    chromeTabsDelegate.openUrl(event.url)
                }
                is HomeViewModel.Event.GoToSsoLogoutScreen ->
                    flowCoordinator.goToLogoutSsoUrl(url = event.url)
                is HomeViewModel.Event.GoToProposalScreen ->
                    flowCoordinator.goToProposal(proposal = event.proposal)
                is HomeViewModel.Event.GoToProposalListScreen ->
                    flowCoordinator.goToProposal(proposal = null)
                is HomeViewModel.Event.GoToSearchScreen ->
                    flowCoordinator.goToSearchTool()
                is HomeViewModel.Event.GoToBadgesTutorialScreen ->
                    BadgesTutorialFragment().show(parentFragmentManager, "BadgesTutorialFragment")
                is HomeViewModel.Event.GoToBadgesScreen ->
                    flowCoordinator.goToBadges(event.locationId, event.locationName.orEmpty(), event.workOrderId)
                is HomeViewModel.Event.GoToCheckInScreen ->
                    flowCoordinator.goToBadges(event.locationId, event.locationName.orEmpty(), event.workOrderId)
                is HomeViewModel.Event.GoToWorkOrderScreen -> flowCoordinator.goToWorkOrderDetails(event.params)
                is HomeViewModel.Event.GoToWorkOrderFeedbackScreen -> flowCoordinator.goToWorkOrderDetails(event.params)
                is HomeViewModel.Event.GoToWorkOrderListScreen -> flowCoordinator.goToWorkOrders(event.params)
                is HomeViewModel.Event.GoToWorkOrderSimpleScreen -> flowCoordinator.goToSimpleWorkOrderList(event.params)
                is HomeViewModel.Event.GoToWorkOrderAndProposalListScreen -> flowCoordinator.goToWorkOrdersProposals(event.locationId)
                HomeViewModel.Event.GoToInvoicesScreen -> flowCoordinator.goToInvoices()
                is HomeViewModel.Event.GoToSiteAuditScreen -> {
                    flowCoordinator.goToSiteAudit(event.isSiteAuditEnabled)
                }
                is HomeViewModel.Event.GoToFeedbackScreen -> flowCoordinator.goToFeedback(event.locationId)
                is HomeViewModel.Event.GoToManageAssetsScreen -> {
                    requireActivity().goToManagedAssets(event.managedAssetType)
                }
                is HomeViewModel.Event.GoToNotificationsScreen -> flowCoordinator.goToNotificationSettings()
                is HomeViewModel.Event.GoToInventoryScreen -> flowCoordinator.goToPartsList()
                HomeViewModel.Event.RequestPermissions -> requestPermissions()
                HomeViewModel.Event.ShowLocationPermissionDeniedAlert -> {
                    // shouldShowRequestPermissionRationale returns false when the system will not
                    // show a rationale, for example after a denial with no further prompts. Then
                    // the dialog offers a Settings button; otherwise it offers ENABLE. Both use
                    // the same message.
                    if (!shouldShowRequestPermissionRationale(permissionProvider.locationPermission))
                        requireContext().showSuccessDialog(
                            title = getString(R.string.app_name_long),
                            message = getString(R.string.not_all_permissions),
                            positiveActionTitle = getString(R.string.Settings),
                            positiveAction = HomeFragmentOnViewCreatedClosure2x3(this@HomeFragment),
                            negativeActionTitle = getString(R.string.CONTINUE)
                        )
                    else
                        requireContext().showSuccessDialog(
                            title = getString(R.string.app_name_long),
                            message = getString(R.string.not_all_permissions),
                            positiveActionTitle = getString(R.string.ENABLE),
                            positiveAction = HomeFragmentOnViewCreatedClosure2x4(this@HomeFragment),
                            negativeActionTitle = getString(R.string.CONTINUE)
                        )
                }
                HomeViewModel.Event.ShowLocationProviderDisabledAlert -> {
                    requireContext().showErrorDialog(
                        title = getString(R.string.WARNING),
                        message = getString(R.string.Enable_GPS_to_find_location_easily),
                        positiveActionTitle = getString(R.string.Setup),
                        positiveAction = HomeFragmentOnViewCreatedClosure2x5(this@HomeFragment),
                        negativeActionTitle = getString(R.string.Skip)
                    )
                }

                HomeViewModel.Event.RequestNotificationPermission -> {
                    requestNotificationPermission()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Applied on every start, so the status bar look is set again each time this screen
        // returns to the foreground.
        requireActivity().setSystemUI(
            SystemUiParams(
                statusBarColorAttr = android.R.attr.navigationBarColor,
                isLight = false
            )
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the reason's featureKey string is stored, and it is null when there is no reason.
        // onCreate hands the string back to setChoiceStoreReason.
        outState.putString(STORE_CHOICE_REASON_KEY, viewModel.stateValue.storeChoiceReason?.featureKey)
    }

    /**
     * Returns true to consume the back press only while the user view is expanded; false lets the
     * host handle it.
     */
    override fun onBackPressed(): Boolean {
        return when {
            binding.universalUserView.isExpanded() -> {
                // The keyboard is hidden before collapsing, since the expanded view may have had
                // text input focus.
                hideSoftKeyboard(requireView())
                binding.universalUserView.collapse()
                true
            }
            else -> false
        }
    }

    /**
     * Location is always requested. Notification is added only on API 33 or higher and only when
     * not yet granted. For example, API 34 without the grant launches two permissions, and API 31
     * launches just location.
     */
    internal fun requestPermissions() {
        mutableListOf(permissionProvider.locationPermission).apply {
            val hasNotificationPermission = permissionProvider.hasNotificationPermission()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !hasNotificationPermission) {
                add(permissionProvider.notificationPermission!!)
            }
        }.also { permissions ->
            allPermissionsResultLauncher.launch(permissions.toTypedArray())
        }
    }

    /**
     * Does nothing below API 33 or when notifications are already allowed; otherwise it asks for
     * the notification permission alone.
     */
    private fun requestNotificationPermission() {
        permissionProvider.hasNotificationPermission().also { isGranted ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !isGranted) {
                notificationPermission.launch(
                    arrayOf(
                        permissionProvider.notificationPermission!!
                    )
                )
            }
        }
    }

    companion object {

        private const val KEY_ARG_DEEP_LINK: String = "HomeFragment.deepLinkState"

        private const val HOME_MENU_COLUMNS = 2

        private const val STORE_CHOICE_REASON_KEY = "HomeFragment.STORE_CHOICE_REASON_KEY"

        /**
         * The deep link, possibly null, is stored under KEY_ARG_DEEP_LINK, where the viewModel
         * factory lambda reads it.
         */
        fun newInstance(deepLink: DeepLinkState.Navigation?): HomeFragment =
            HomeFragment().also {
                it.arguments = bundleOf(
                    KEY_ARG_DEEP_LINK to deepLink
                )
            }
    }
}
