/*
 * Shows a work order's visits as a swipe-to-refresh list grouped by date, driven by a view model
 * built from the work order passed in the fragment arguments. Dependencies are injected in
 * onCreate, and the view model is created by the injected factory on first access. onViewCreated
 * wires the adapter and listeners, then observes effects and view state. The view state refills
 * the list and toggles the views, while checklist and task-list effects open FlowContainerActivity
 * with the matching navigation params.
 */
package com.dalnotec.presentation.ui.workorder.workorder_visit

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.databinding.FragmentVisitsBinding
import com.dalnotec.domain.interactor.workorder_visit.store.Effect
import com.dalnotec.features.common.NavigationEventParams
import com.dalnotec.features.common.containerflow.FlowContainerActivity
import com.dalnotec.presentation.adapters.workorders.WorkOrderVisitsAdapter
import com.dalnotec.presentation.ui.common.EventObserver
import com.dalnotec.presentation.ui.common.SCUIBaseFragment
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.model.WorkOrderDetailsParams
import com.dalnotec.scsdk.data.datastore.UserInfoRepo
import com.dalnotec.scsdk.data.dto.workorder.WorkActivityRemote
import com.dalnotec.scui.decorators.SCUIDividerItemDecoration
import java.util.ArrayList
import java.util.Date
import javax.inject.Inject
import com.dalnotec.brandbook.R as BrandbookR

class WorkOrderVisitsFragment : SCUIBaseFragment(R.layout.fragment_visits) {

    companion object {

        @JvmStatic
        fun newInstance(args: Bundle?) = WorkOrderVisitsFragment().apply {
            arguments = args
        }
    }

    @Inject
    lateinit var userInfoRepo: UserInfoRepo

    @Inject
    lateinit var viewModelFactory: WorkOrderVisitsViewModelFactory.Factory

    private val binding: FragmentVisitsBinding by viewBinding(CreateMethod.BIND)

    private val viewModel: WorkOrderVisitsViewModel by viewModels {
        // The arguments are read only when the factory lambda first runs, which happens on the
        // first access to viewModel.
        val args by lazy(LazyThreadSafetyMode.NONE) {
            // The arguments must hold a WorkOrderDetailsParams under this key; if it is missing or
            // of another type, the first access to viewModel throws IllegalArgumentException.
            arguments?.get("REQUEST_KEY_WORK_ORDER_DETAILS") as? WorkOrderDetailsParams
                ?: throw IllegalArgumentException("REQUEST_KEY_WORK_ORDER_DETAILS")
        }
        val workOrder = args.workOrder
        viewModelFactory.create(workOrder)
    }
    private lateinit var adapter: WorkOrderVisitsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so both lateinit fields are set before anything
        // reads them; reading them earlier throws UninitializedPropertyAccessException.
        SCApplication.component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // bindView must run first, because the view state observer calls replaceAll on the
        // lateinit adapter.
        bindView()
        observeEffects()
        observeViewState()
    }

    private fun bindView() {
        // The adapter starts empty, holding pairs of a date and its activities; the observed view
        // state supplies the real rows.
        adapter = WorkOrderVisitsAdapter(
            requireContext(), ArrayList<Pair<Date, List<WorkActivityRemote>>>(), userInfoRepo.isDateFormatMobileEnabled
        )

        binding.activitiesList.adapter = adapter
        binding.activitiesList.addItemDecoration(
            SCUIDividerItemDecoration(context, BrandbookR.color.outline, 1f, 16, 16)
        )

        binding.laySwipe.setOnRefreshListener { viewModel.onRefresh() }

        binding.checkoutHasResponse.setOnClickListener { viewModel.onTaskClick() }
    }

    private fun observeViewState() {
        viewModel.viewState.observe(viewLifecycleOwner) {
            // Each new state replaces the whole list and sets every visibility flag, so the screen
            // always mirrors the latest state.
            adapter.replaceAll(it.workActivities)
            binding.checkoutHasResponse.isVisible = it.hasCheckoutResponse
            binding.emptyView.isVisible = it.hasEmptyView
            // Setting this to false stops the spinner started by a swipe.
            binding.laySwipe.isRefreshing = it.isRefreshing
        }
    }

    private fun observeEffects() {
        viewModel.effects.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is Effect.ToCheckList -> toChecklist(it)
                is Effect.ToTaskList -> toTaskList(it)
                else -> Unit
            }
        })
    }

    private fun toChecklist(effect: Effect.ToCheckList) {
        requireContext().startActivity(
            FlowContainerActivity.newIntent(
                requireContext(), NavigationEventParams.Checklists(effect.workOrderId)
            )
        )
    }

    private fun toTaskList(effect: Effect.ToTaskList) {
        requireContext().startActivity(
            FlowContainerActivity.newIntent(
                requireContext(), NavigationEventParams.TaskList(effect.workOrder)
            )
        )
    }
}
