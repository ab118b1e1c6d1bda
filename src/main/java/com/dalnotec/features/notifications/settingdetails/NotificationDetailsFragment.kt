/*
 * Shows a list of notification settings with a location field and a save button, and sends each
 * user action to a view model built from the parcelable params that newInstance stores. The init
 * block assembles a ViewStateWatcher that maps parts of the view model's ViewState onto the
 * location text, the list, the save button and the progress indicator. Injection runs in onCreate,
 * so factory and flowCoordinator are only usable after it. A picked location comes back as a
 * fragment result under LOCATION_REQUEST_KEY, and all navigation goes through flowCoordinator.
 */
package com.dalnotec.features.notifications.settingdetails

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dalnotec.R
import com.dalnotec.application.di.notifications.FeatureNotificationSettingsComponent
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.commonfeatures.progress.startProgress
import com.dalnotec.commonfeatures.storelocations.getStoreLocationResult
import com.dalnotec.databinding.FragmentNotificationDetailsBinding
import com.dalnotec.features.notifications.common.model.LocationNotificationInfoUi
import com.dalnotec.features.notifications.navigation.NotificationSettingsFlowCoordinator
import com.dalnotec.features.notifications.settingdetails.adapter.NotificationDetailsAdapter
import com.dalnotec.features.notifications.settingdetails.model.NotificationDetailsParams
import com.dalnotec.features.notifications.settingdetails.model.NotificationDetailsUi
import com.dalnotec.platformtoolskit.extensions.getRequiredParcelableArg
import com.dalnotec.uikit.extensions.setSystemUI
import com.dalnotec.uikit.extensions.viewLifecycleAware
import com.dalnotec.uikit.tools.SystemUiParams
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import com.dalnotec.localization.R as LOCALIZATION
import com.dalnotec.uikit.R as UIKIT

class NotificationDetailsFragment :
    Fragment(R.layout.fragment_notification_details),
    ProgressDelegate by ProgressDelegateImpl() {

    @Inject
    lateinit var factory: NotificationDetailsViewModelFactory.Factory

    @Inject
    lateinit var flowCoordinator: NotificationSettingsFlowCoordinator

    /**
     * The viewModels delegate is lazy, so the factory runs on first access and needs both the
     * injection from onCreate and the params put under ARGS by newInstance.
     */
    internal val viewModel by viewModels<NotificationDetailsViewModel> {
        factory.create(getRequiredParcelableArg(ARGS, NotificationDetailsParams::class.java))
    }

    private val binding by viewBinding<FragmentNotificationDetailsBinding>(CreateMethod.BIND)

    private val adapter by viewLifecycleAware {
        // Each toggle in the list is passed unchanged to onSettingSelected with the item and its
        // new state.
        NotificationDetailsAdapter { item, isEnabled ->
            viewModel.onSettingSelected(item, isEnabled)
        }
    }

    private val watcher: ViewStateWatcher<NotificationDetailsViewModel.ViewState>

    init {
        // the lifecycle observer reads the watcher once it has been built
        val watcherRef = AtomicReference<ViewStateWatcher<*>?>()
        lifecycle.addObserver(NotificationDetailsFragmentSpecialInlinedViewStateWatcherClosure(watcherRef, this))
        // Each invoke pairs a selector object with the callback that receives that selector's part
        // of ViewState.
        val builder = ViewStateWatcher.Builder<NotificationDetailsViewModel.ViewState>()
        builder.invoke(NotificationDetailsFragmentWatcherClosure1x1) { locationInfo: LocationNotificationInfoUi ->
            locationInfo.locationLabel.takeIf { it.isNotEmpty() }
                ?.let { binding.locationSelectAction.editText?.setText(it) }
        }
        builder.invoke(NotificationDetailsFragmentWatcherClosure1x3) { newData: List<NotificationDetailsUi> ->
            adapter.submitList(newData)
        }
        builder.invoke(NotificationDetailsFragmentWatcherClosure1x5) { isEnabled: Boolean ->
            binding.actionSave.isEnabled = isEnabled
        }
        builder.invoke(NotificationDetailsFragmentWatcherClosure1x7) { showProgress: Boolean ->
            if (showProgress) {
                startProgress(null)
            } else {
                stopProgress()
            }
        }
        val builtWatcher = builder.build()
        // The observer added at the start of init was created before the watcher existed, so this
        // reference is its only way to reach the built watcher.
        watcherRef.set(builtWatcher)
        watcher = builtWatcher
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any use of viewModel or flowCoordinator.
        FeatureNotificationSettingsComponent.get().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered again for each new view; a null result from getStoreLocationResult is
        // dropped, so only a parsed location reaches the view model.
        setFragmentResultListener(LOCATION_REQUEST_KEY) { _, bundle ->
            getStoreLocationResult(bundle)?.let {
                viewModel.onLocationSelected(it)
            }
        }

        with(binding) {
            toolbar.setTitle(LOCALIZATION.string.NOTIFICATIONS)
            toolbar.setNavigationOnClickListener {
                flowCoordinator.back()
            }

            // Both the end icon and the text field open the same location list.
            locationSelectAction.setEndIconOnClickListener {
                goToLocationChoose()
            }

            locationSelectAction.editText?.apply {
                setOnClickListener {
                    goToLocationChoose()
                }
                // Returning true for every event means the EditText's own touch handling never
                // runs, so a lift is turned into performClick to reach the click listener above.
                setOnTouchListener { view, event ->
                    if (event.action == MotionEvent.ACTION_UP) {
                        view.performClick()
                    }

                    // consume touch event so long tap on editText has no effect
                    return@setOnTouchListener true
                }
            }

            notifications.adapter = adapter
            actionSave.setOnClickListener {
                viewModel.onSaveChanges()
            }
        }

        // Rendering and event collection are tied to viewLifecycleOwner, so they stop when the
        // view is destroyed.
        viewModel.render(viewLifecycleOwner, watcher = watcher)
        viewModel.collectEvent(viewLifecycleOwner) { event ->
            when (event) {
                is NotificationDetailsViewModel.Event.CloseScreen -> {
                    // The view model closes the screen with this event.
                    flowCoordinator.back()
                }
            }
        }
    }

    private fun goToLocationChoose() {
        flowCoordinator.goToLocationList(LOCATION_REQUEST_KEY)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the system UI is set again each time the screen becomes visible.
        requireActivity().setSystemUI(
            SystemUiParams(
                UIKIT.attr.colorSecondary,
                true,
            ),
        )
    }

    companion object {
        /**
         * Both keys carry the class name, which keeps them apart from other fragments' argument
         * and result keys.
         */
        private const val ARGS =
            "NotificationDetailsFragment.NotificationDetailsUiParams"
        private const val LOCATION_REQUEST_KEY =
            "NotificationDetailsFragment.LOCATION_REQUEST_KEY"

        fun newInstance(params: NotificationDetailsParams) =
            NotificationDetailsFragment().apply {
                arguments = bundleOf(
                    ARGS to params,
                )
            }
    }
}
