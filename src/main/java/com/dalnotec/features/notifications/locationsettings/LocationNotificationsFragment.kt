/*
 * Shows the locations that have notification settings and lets the user open one, delete one or
 * add a new one, and offers a button that opens the system notification settings. Dependencies are
 * injected in onCreate, before onViewCreated first reads the view model. onViewCreated wires the
 * views, renders view-model state through a watcher, and sends navigation events and picker
 * results back through the coordinator and view model. The location picker's choice arrives as a
 * fragment result under LOCATION_REQUEST_KEY. The turn-on button's visibility is recomputed on
 * every onStart and after each permission result.
 */
package com.dalnotec.features.notifications.locationsettings

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.dalnotec.R
import com.dalnotec.application.di.notifications.FeatureNotificationSettingsComponent
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.archkit.viewstate.viewStateWatcher
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.commonfeatures.progress.startProgress
import com.dalnotec.commonfeatures.storelocations.getStoreLocationResult
import com.dalnotec.databinding.FragmentLocationNotificationsBinding
import com.dalnotec.features.notifications.areAllNotificationsEnabled
import com.dalnotec.features.notifications.locationsettings.adapter.LocationNotificationsAdapter
import com.dalnotec.features.notifications.navigation.NotificationSettingsFlowCoordinator
import com.dalnotec.scmcoredata.api.device.providers.PermissionProvider
import com.dalnotec.uikit.delegates.requestMultiplePermissions
import com.dalnotec.uikit.extensions.setSystemUI
import com.dalnotec.uikit.extensions.viewLifecycleAware
import com.dalnotec.uikit.tools.SystemUiParams
import javax.inject.Inject

class LocationNotificationsFragment :
    Fragment(R.layout.fragment_location_notifications),
    ProgressDelegate by ProgressDelegateImpl() {

    @Inject
    lateinit var factory: LocationNotificationsViewModelFactory

    @Inject
    lateinit var flowCoordinator: NotificationSettingsFlowCoordinator

    @Inject
    lateinit var permissionProvider: PermissionProvider

    internal val viewModel: LocationNotificationsViewModel by viewModels { factory }

    private val binding by viewBinding<FragmentLocationNotificationsBinding>(CreateMethod.BIND)
    /**
     * Each block runs when its field of the view state changes. The list goes to the adapter, the
     * empty flag toggles the label, and the progress flag starts or stops the delegated progress
     * indicator.
     */
    private val watcher = viewStateWatcher<LocationNotificationsViewModel.ViewState> {
        LocationNotificationsViewModel.ViewState::list {
            adapter.submitList(it)
        }
        LocationNotificationsViewModel.ViewState::empty { empty ->
            binding.emptyLabel.isVisible = empty
        }
        LocationNotificationsViewModel.ViewState::progress { isProgress ->
            if (isProgress) {
                startProgress(null)
            } else {
                stopProgress()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before the view model is first read, because the viewModels factory lambda
        // reads the lateinit factory.
        FeatureNotificationSettingsComponent.get().inject(this)
    }

    /**
     * The adapter is scoped to the view lifecycle. Tapping a row navigates straight to its
     * details, while deleting goes through the view model.
     */
    private val adapter by viewLifecycleAware {
        LocationNotificationsAdapter(
            onSelectClick = { info ->
                flowCoordinator.goToNotificationDetails(info.locationId, info.locationLabel)
            },
            onDeleteClick = { viewModel.onDelete(it) },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.run {
            setTitle(com.dalnotec.localization.R.string.NOTIFICATIONS)
            setNavigationOnClickListener { flowCoordinator.back() }
        }
        binding.actionTurnOnNotifications.setOnClickListener {
            val intent = Intent().apply {
                // Opens the system notification screen for this app's package. When the user
                // returns, onStart refreshes the button.
                action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
            }
            startActivity(intent)
        }
        binding.locationNotifications.run {
            addItemDecoration(
                MaterialDividerItemDecoration(
                    requireContext(),
                    MaterialDividerItemDecoration.VERTICAL,
                ).apply {
                    setDividerInsetStartResource(
                        requireContext(),
                        com.dalnotec.brandbook.R.dimen.margin_default,
                    )
                },
            )
            // The qualified this is needed because, inside run, a bare adapter would mean the
            // RecyclerView's own adapter property.
            adapter = this@LocationNotificationsFragment.adapter
        }
        binding.actionAddLocationNotification.setOnClickListener {
            flowCoordinator.goToLocationList(LOCATION_REQUEST_KEY)
        }
        viewModel.render(viewLifecycleOwner, watcher = watcher)
        // GoToDetails is handled with the same coordinator call as a row tap.
        viewModel.collectEvent(viewLifecycleOwner) {
            when (it) {
                is LocationNotificationsViewModel.Event.GoToDetails -> {
                    flowCoordinator.goToNotificationDetails(it.locationId, it.locationLabel)
                }
            }
        }
        // Receives the result of the list opened at goToLocationList. If getStoreLocationResult
        // returns null, the view model is not called.
        setFragmentResultListener(LOCATION_REQUEST_KEY) { _, data ->
            getStoreLocationResult(data)?.let(viewModel::onLocationSelected)
        }
        requestNotificationPermission()
    }

    private fun requestNotificationPermission() {
        val isGranted = permissionProvider.hasNotificationPermission()

        // The runtime notification permission is requested only on Android 13 (TIRAMISU) or later.
        // listOfNotNull drops a null permission name, so the array may be empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !isGranted) {
            notificationPermission.launch(listOfNotNull(permissionProvider.notificationPermission).toTypedArray())
        }
    }

    override fun onStart() {
        super.onStart()
        updateTurnOnButtonUi()
        requireActivity().setSystemUI(
            SystemUiParams(
                com.dalnotec.uikit.R.attr.colorSecondary,
                true,
            ),
        )
    }

    /**
     * Any result, granted or not, triggers a recheck of the button, since a grant can change
     * whether notifications are enabled.
     */
    private val notificationPermission by
    requestMultiplePermissions(onResult = { updateTurnOnButtonUi() })

    private fun updateTurnOnButtonUi() {
        // The button shows only while areAllNotificationsEnabled reports false.
        binding.actionTurnOnNotifications.isVisible =
            !NotificationManagerCompat.from(requireContext()).areAllNotificationsEnabled()
    }

    companion object {
        /**
         * The same key is passed to goToLocationList and to the result listener, so the two must
         * match.
         */
        private const val LOCATION_REQUEST_KEY = "LocationNotificationsFragment.LOCATION_REQUEST_KEY"
        fun newInstance() = LocationNotificationsFragment()
    }
}
