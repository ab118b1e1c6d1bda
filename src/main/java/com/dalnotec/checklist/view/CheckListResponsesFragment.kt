/*
 * Shows the checklist responses of one work order as a list, with a spinner while loading and
 * errors passed to showError. newInstance puts the work order id in the arguments, and
 * onViewCreated reads it before the view model is first used, so the factory receives the real id.
 * Each view state goes to a ViewStateWatcher that drives the spinner and the adapter. Item taps
 * and the toolbar's back button go to the host activity's flow coordinator. Lifecycle observers
 * added in init clear the watcher whenever a view is destroyed and let go of it when the fragment
 * is destroyed.
 */
package com.dalnotec.checklist.view

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import com.dalnotec.checklist.viewmodel.CheckListResponsesViewModel
import com.dalnotec.checklist.viewmodel.CheckListResponsesViewModelFactory
import com.dalnotec.databinding.FragmentChecklistResponsesBinding
import com.dalnotec.features.common.containerflow.ContainerFlowCoordinator
import com.dalnotec.features.common.containerflow.FlowContainerActivity
import com.dalnotec.presentation.ui.common.SCUIBaseFragment
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

class CheckListResponsesFragment :
    SCUIBaseFragment(R.layout.fragment_checklist_responses) {

    private val binding: FragmentChecklistResponsesBinding
        by viewBinding()

    @Inject
    lateinit var viewModelFactory: CheckListResponsesViewModelFactory.Factory

    /**
     * Stays 0 until onViewCreated reads the arguments; the factory lambda reads this field only
     * when viewModel is first accessed, so an earlier access would build the view model with 0.
     */
    private var workOrderId: Int = 0

    private val viewModel: CheckListResponsesViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { viewModelFactory.create(workOrderId = workOrderId) }
    )

    private val checkListResponseAdapter = CheckListResponseAdapter { item ->
        flowCoordinator?.goToChecklistResponseDetail(item, workOrderId)
    }

    /**
     * Null when the host is not a FlowContainerActivity, and then taps and back presses do
     * nothing.
     */
    private val flowCoordinator: ContainerFlowCoordinator?
        get() {
            return (requireActivity() as? FlowContainerActivity)?.flowCoordinator
        }

    private val watcher: ViewStateWatcher<CheckListResponsesViewModel.ViewState>

    init {
        // Shared with the lifecycle observers: cleared with each view, released with the fragment
        val watcherRef = AtomicReference<ViewStateWatcher<*>?>()

        lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Hooks onto each new view lifecycle as it appears; a null owner, emitted once the
            // view is gone, is skipped.
            val viewLifecycleOwnerLiveDataObserver: Observer<LifecycleOwner?> = Observer { owner ->
                if (owner == null) return@Observer
                owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        watcherRef.get()?.clear()
                    }
                })
            }

            override fun onCreate(owner: LifecycleOwner) {
                // observeForever stays active until the matching removeObserver call in onDestroy.
                viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
                // After this, a view destroyed later finds null and skips clearing.
                watcherRef.set(null)
            }
        })

        // Callbacks touch binding only when render runs, and render is called only from the
        // view-state observer tied to viewLifecycleOwner.
        watcher = ViewStateWatcher.Builder<CheckListResponsesViewModel.ViewState>().run {
            invoke(CheckListResponsesViewModel.ViewState::isLoading) { isLoading ->
                binding.checkListResponseSpinner.isVisible = isLoading
            }
            invoke(CheckListResponsesViewModel.ViewState::checkListResponse) { items ->
                checkListResponseAdapter.submitList(items)
            }
            build()
        }
        watcherRef.set(watcher)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory is set before anything can
        // create the view model.
        SCApplication.component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        workOrderId = requireArguments().getInt(ARGS_WO_ID)
        with(binding.checkListToolbar) {
            title = workOrderId.toString()
            setNavigationOnClickListener {
                flowCoordinator?.back()
            }
        }
        with(binding.checkListResponseRecyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = checkListResponseAdapter
        }
        // The view model must never post a null state here, because the non-null assertion would
        // throw.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            watcher.render(viewState!!)
        }
        viewModel.sideEffect.observe(viewLifecycleOwner) { sideEffect ->
            when (sideEffect) {
                is CheckListResponsesViewModel.SideEffect.ShowError -> showError(sideEffect.error)
            }
        }
    }

    override fun onDestroyView() {
        // Detaches the adapter, which lives as long as the fragment, from the RecyclerView of the
        // view being destroyed.
        binding.checkListResponseRecyclerView.adapter = null
        super.onDestroyView()
    }

    companion object {
        const val ARGS_WO_ID = "ARGS_WO_ID"
        const val EXTRA_CHECK_LIST_RESPONSE = "extra_check_list_response"

        /**
         * For example, newInstance(42) stores 42 under ARGS_WO_ID, and onViewCreated reads it back
         * and sets the toolbar title to "42".
         */
        fun newInstance(workOrderId: Int): CheckListResponsesFragment {
            return CheckListResponsesFragment().apply {
                arguments = Bundle().apply { putInt(ARGS_WO_ID, workOrderId) }
            }
        }
    }
}
