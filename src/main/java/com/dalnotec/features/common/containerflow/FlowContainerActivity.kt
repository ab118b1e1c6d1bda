/*
 * An activity that joins its own dependency component, builds a ContainerFlowViewModel from the
 * parcelable params in its start intent, and turns each event the view model emits into a call on
 * the flow coordinator. Navigation goes through a Cicerone NavigatorHolder, and the AppNavigator
 * that swaps fragments in R.id.container is attached only between onResumeFragments and onPause.
 * The process id saved with the state decides in onCreate whether restored fragments are kept. A
 * back press goes first to the fragment in the container and otherwise to the coordinator.
 */
package com.dalnotec.features.common.containerflow

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Process
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.dalnotec.R
import com.dalnotec.application.di.AppComponent
import com.dalnotec.application.di.flowcontainer.FlowContainerComponent
import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerNavigationHolder
import com.dalnotec.archkit.navigation.BackPressedListener
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.databinding.ActivityFlowContainerBinding
import com.dalnotec.features.common.NavigationEventParams
import com.dalnotec.features.common.containerflow.ContainerFlowViewModel.Event
import com.dalnotec.platformtoolskit.extensions.getParcelableArg
import com.dalnotec.presentation.ui.common.SCUIBaseActivity
import javax.inject.Inject

/**
 * Hosts one feature flow, chosen by the NavigationEventParams it was started with, on its own
 * navigation stack. Errors emitted by the hosted features are shown here, and an unauthorized or
 * update-required error logs the user out.
 */
class FlowContainerActivity : SCUIBaseActivity() {

    /**
     * The qualifier picks the holder bound for this container, so the navigator attached here
     * serves only commands sent to that holder.
     */
    @FlowContainerNavigationHolder
    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    lateinit var flowCoordinator: ContainerFlowCoordinator

    @Inject
    lateinit var factory: ContainerFlowViewModelFactory.Factory

    private lateinit var binding: ActivityFlowContainerBinding

    /**
     * The factory lambda runs on first access to viewModel, which comes after injection in
     * onCreate. requireNotNull throws if the intent lacks PARAMS, as when the activity was started
     * without newIntent.
     */
    private val viewModel: ContainerFlowViewModel by viewModels(factoryProducer = {
        factory.create(requireNotNull(intent.getParcelableArg(PARAMS, NavigationEventParams::class.java)))
    })

    private val navigator by lazy { AppNavigator(this, R.id.container, supportFragmentManager) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both calls come before super.onCreate, so the lateinit fields are set before anything
        // the superclass triggers, such as restored fragments, can reach them.
        FlowContainerComponent.init(AppComponent.component)
        FlowContainerComponent.get().inject(this)

        // Fragments saved by another process are dropped: their feature components are gone, so
        // the flow is opened again from the params instead.
        val pid = savedInstanceState?.getInt(KEY_PID, 0)
        // With no saved state, pid is null and never equals myPid, so null is passed as well. For
        // example, state saved under pid 4100 and restored under pid 4200 gives null, while a
        // restore under 4100 gives the bundle.
        super.onCreate(if (pid == Process.myPid()) savedInstanceState else null)

        binding = ActivityFlowContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel.collectEvent(lifecycle, Lifecycle.State.STARTED) { event ->
            when (event) {
                is Event.Logout -> logout(event.isAppUpdateNeeded)
                is Event.ShowError -> showErrorMessage(event.message, null)
                is Event.OpenManagedAssets -> flowCoordinator.goToManagedAssetsFeature(event.managedAssetType)
                is Event.OpenStoreLocations -> flowCoordinator.goToStoreLocationsFeature(event.params)
                is Event.OpenAssetFirst -> flowCoordinator.goToAssetFirstFeature(event.assetFirstParams)
                is Event.OpenCreateWorkOrder -> flowCoordinator.goToCreateWorkOrderFeature(event.params)
                is Event.OpenProposalDetails -> flowCoordinator.goToProposalFeature(event.proposal)
                is Event.OpenFeedbacks -> flowCoordinator.goToFeedback(event.params)
                is Event.OpenChecklists -> flowCoordinator.goToChecklists(event.workOrderId)
                is Event.OpenTaskList -> flowCoordinator.goToTaskList(event.workOrder)
                is Event.OpenBudgetInsight -> flowCoordinator.goToBudgetInsightFeature(event.params)
                // Matched by equality rather than by is, because OpenSearchTool is an object that
                // carries no data.
                Event.OpenSearchTool -> flowCoordinator.goSearchTool()
            }
        }
    }

    /**
     * Cicerone keeps commands sent while no navigator is set and applies them once this one is
     * attached, so navigation requested while paused runs on resume.
     */
    override fun onResumeFragments() {
        super.onResumeFragments()
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written after super, so the pid sits beside the saved fragment state that onCreate later
        // keeps or drops.
        outState.putInt(KEY_PID, Process.myPid())
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        // True only when the current fragment implements BackPressedListener and reports that it
        // handled the press. A missing fragment or one that is not a listener gives false, and the
        // coordinator steps back instead.
        val isBackSuccessful = (fragment as? BackPressedListener)?.onBackPressed() == true

        if (!isBackSuccessful) {
            flowCoordinator.back()
        }
    }

    companion object {
        private const val PARAMS = "FlowContainerActivity.PARAMS"
        private const val KEY_PID = "FlowContainerActivity.PID"

        /**
         * Puts args under PARAMS, the key that viewModel's factory requires, so this intent is how
         * the activity has to be started.
         */
        fun newIntent(context: Context, args: NavigationEventParams): Intent =
            Intent(context, FlowContainerActivity::class.java).putExtra(PARAMS, args)
    }
}
