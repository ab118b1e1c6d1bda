/*
 * Shows a list of work orders inside the create-work-order flow, where the user can pick one,
 * refresh the list, confirm with Done or cancel. The params come from the fragment arguments and
 * are passed to an injected factory that builds the view model. A watcher then maps each ViewState
 * field onto the toolbar, the progress indicator, the list and the buttons. One-off events from
 * the view model become flow coordinator navigation calls or an error dialog. A result from a
 * modal passes the chosen recall work order back into the view model and can end the whole
 * feature.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.duplicates

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dalnotec.R
import com.dalnotec.application.di.createworkorder.CreateWorkOrderComponent
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.archkit.viewstate.viewStateWatcher
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.commonfeatures.progress.startProgress
import com.dalnotec.databinding.FragmentWoDuplicateRecallBinding
import com.dalnotec.extensions.showErrorDialog
import com.dalnotec.features.common.provideComponentId
import com.dalnotec.platformtoolskit.extensions.getParcelableArg
import com.dalnotec.platformtoolskit.extensions.getValueNonNull
import com.dalnotec.presentation.ui.workorder.creatorwo.dialog.CreateWorkOrderExt
import com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.adapter.DuplicatesAndRecallWorkOrdersAdapter
import com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.model.DuplicatesAndRecallWorkOrdersParams
import com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.viewmodel.DuplicatesAndRecallWorkOrdersViewModel
import com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.viewmodel.DuplicatesAndRecallWorkOrdersViewModel.Event.*
import com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.viewmodel.DuplicatesAndRecallWorkOrdersViewModelFactory
import com.dalnotec.presentation.ui.workorder.creatorwo.navigation.CreateWorkOrderFlowCoordinator
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo
import com.dalnotec.uikit.extensions.setOnSingleClickListener
import com.dalnotec.uikit.extensions.viewLifecycleAware
import javax.inject.Inject

/**
 * Progress display is delegated to ProgressDelegateImpl, which supplies the stopProgress used by
 * the watcher.
 */
class DuplicatesAndRecallWorkOrdersFragment : Fragment(R.layout.fragment_wo_duplicate_recall),
    ProgressDelegate by ProgressDelegateImpl() {

    companion object {
        private const val ARGS_DUPLICATES_PARAMS = "ARGS_DUPLICATES_PARAMS"

        /**
         * The params are stored under ARGS_DUPLICATES_PARAMS, the same key the viewModels factory
         * reads, so the view model needs this argument to be present.
         */
        fun newInstance(params: DuplicatesAndRecallWorkOrdersParams): DuplicatesAndRecallWorkOrdersFragment =
            DuplicatesAndRecallWorkOrdersFragment().apply {
                arguments = bundleOf(ARGS_DUPLICATES_PARAMS to params)
            }
    }

    private val binding: FragmentWoDuplicateRecallBinding by viewBinding(CreateMethod.BIND)

    @Inject
    lateinit var factory: DuplicatesAndRecallWorkOrdersViewModelFactory.Factory

    @Inject
    lateinit var flowCoordinator: CreateWorkOrderFlowCoordinator

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injecting before super.onCreate means factory and flowCoordinator are set before any
        // later lifecycle step reads them.
        CreateWorkOrderComponent.get(provideComponentId()).inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Created lazily on first access, which happens after onCreate has injected the factory; the
     * params are read from the arguments and unwrapped through value.
     */
    private val viewModel by viewModels<DuplicatesAndRecallWorkOrdersViewModel> {
        factory.create(getValueNonNull<DuplicatesAndRecallWorkOrdersParams>(ARGS_DUPLICATES_PARAMS).value)
    }

    /**
     * Tied to the view lifecycle, so each new view gets a fresh adapter whose item clicks go
     * straight to viewModel.onWorkOrderClicked.
     */
    private val workOrdersAdapter by viewLifecycleAware {
        DuplicatesAndRecallWorkOrdersAdapter(
            viewModel::onWorkOrderClicked
        )
    }

    /**
     * Each block runs with the value of its ViewState property, so every field updates only its
     * own piece of UI.
     */
    private val watcher: ViewStateWatcher<DuplicatesAndRecallWorkOrdersViewModel.ViewState> =
        viewStateWatcher {
            (DuplicatesAndRecallWorkOrdersViewModel.ViewState::pageTitle) {
                binding.toolbar.subtitle = it
            }
            (DuplicatesAndRecallWorkOrdersViewModel.ViewState::isProgressVisible) {
                if (it) startProgress(null) else stopProgress()
            }
            (DuplicatesAndRecallWorkOrdersViewModel.ViewState::workOrders) {
                workOrdersAdapter.submitList(it)
                // A new list also ends the pull-to-refresh spinner.
                binding.laySwipe.isRefreshing = false
            }
            (DuplicatesAndRecallWorkOrdersViewModel.ViewState::isDoneButtonEnabled) {
                binding.buttonsLayout.btnDone.isEnabled = it
            }
            (DuplicatesAndRecallWorkOrdersViewModel.ViewState::isWorkOrdersListEnabled) {
                // While the list is disabled, the intercepting listener blocks taps and scrolls;
                // removing it makes the list touchable again.
                if (!it) binding.workOrdersList.addOnItemTouchListener(disableTouchListener)
                else binding.workOrdersList.removeOnItemTouchListener(disableTouchListener)
            }
        }

    // Swallows every touch on the list while it is not touchable
    private val disableTouchListener = object : RecyclerView.SimpleOnItemTouchListener() {
        // Returning true claims every event for this listener, so item views never receive it.
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.setNavigationOnClickListener {
                // The toolbar back arrow leaves this screen through the coordinator, not through
                // the fragment manager directly.
                flowCoordinator.back()
            }
            toolbar.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.close_action -> {
                        openCancelCreateWorkOrderDialog()
                        true
                    }

                    else -> false
                }
            }

            workOrdersList.adapter = workOrdersAdapter
            workOrdersList.addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    RecyclerView.VERTICAL
                )
            )

            laySwipe.setOnRefreshListener {
                // Asks the view model for more items and hides the spinner at once, instead of
                // waiting for the workOrders update.
                viewModel.onLoadMore()
                laySwipe.isRefreshing = false
            }

            buttonsLayout.btnCancel.setOnSingleClickListener {
                openCancelCreateWorkOrderDialog()
            }

            buttonsLayout.btnDone.setOnSingleClickListener {
                viewModel.onDoneButtonClicked()
            }
        }
        // Rendering and event collection are bound to viewLifecycleOwner, so UI updates stop when
        // the view is destroyed.
        viewModel.render(viewLifecycleOwner, watcher = watcher)
        viewModel.collectEvent(viewLifecycleOwner) { event ->
            when (event) {
                is ToWorkOrderDetailsScreen -> flowCoordinator.goToWorkOrderDetails(event.params)
                is ToWorkOrderRecallsScreen -> flowCoordinator.goToDuplicatesAndRecallWorkOrders(event.params)
                is ToTroubleShootingScreen -> flowCoordinator.goToTroubleShooting(event.params)
                is ToInteractiveTroubleShootingScreen -> flowCoordinator.goToInteractiveTroubleShooting(
                    event.params
                )

                is ToTroubleShootingDecisionTreeScreen -> flowCoordinator.goToTroubleShootingDecisionTree(
                    event.params
                )

                is ToSupplyCreateWorkOrderScreen -> flowCoordinator.goToSupplyCreateWorkOrder(event.params)
                is ShowErrorMessage -> requireContext().showErrorDialog(message = event.errorMessage)
            }
        }

        // The keys must match the ones the modal uses when it sets its result. The recall is
        // handed to the view model before the finish flag is checked, so it is recorded before the
        // feature may close. Bundle.getBoolean returns false when the flag is absent.
        setFragmentResultListener("REQUEST_KEY_RESULT_FROM_MODAL") { _, bundle ->
            viewModel.onSetRecallWorkOrder(
                serviceRequestInfo = bundle.getParcelableArg("SERVICE_REQUEST_INFO_EXT", ServiceRequestInfo::class.java),
                recallWorkOrder = bundle.getParcelableArg("RECALL_WORK_ORDER_EXT", WorkOrder::class.java)
            )

            if (bundle.getBoolean("IS_SHOULD_FINISH_FEATURE")) flowCoordinator.finishFeature()
        }
    }

    private fun openCancelCreateWorkOrderDialog() {
        // The feature ends only from the callback passed to the dialog, never on opening it.
        CreateWorkOrderExt.openCancelWorkOrderDialog(requireContext()) {
            flowCoordinator.finishFeature()
        }
    }
}
