/*
 * Shows a filterable list of work-order budgets and bridges the UI to BudgetInsightsViewModel.
 * Dependencies are injected in onCreate, and the view model is built lazily from the fragment
 * arguments on first use in onViewCreated. From there, view-state changes reach the views through
 * a ViewStateWatcher, and one-off events either open a selector dialog or show and hide progress.
 * The item picked in that dialog is handed back to the view model.
 */
package com.dalnotec.features.budget

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dalnotec.R
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.commonfeatures.progress.startProgress
import com.dalnotec.commonfeatures.simpleselector.SimpleItemSelectDialog
import com.dalnotec.commonfeatures.simpleselector.SimpleItemSelectDialog.Companion.onSimpleItemSelect
import com.dalnotec.databinding.FragmentBudgetInsideBinding
import com.dalnotec.features.budget.adapter.BudgetInsightAdapter
import com.dalnotec.features.budget.model.WorkOrderBudgetsUi
import com.dalnotec.features.budget.viewmodel.BudgetInsightsViewModel
import com.dalnotec.features.budget.viewmodel.BudgetInsightsViewModelFactory
import com.dalnotec.features.common.containerflow.FlowContainerActivity
import com.dalnotec.features.common.provideComponentId
import com.dalnotec.features.proposal.di.FeatureProposalComponent
import com.dalnotec.features.proposal.navigation.ProposalFlowCoordinator
import com.dalnotec.scsdk.domain.models.BudgetInsightsFlowType
import com.dalnotec.platformtoolskit.extensions.getValueNonNull
import com.dalnotec.uikit.extensions.setOnSingleClickListener
import com.dalnotec.uikit.extensions.viewLifecycleAware
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

class BudgetInsightsFragment :
    Fragment(R.layout.fragment_budget_inside),
    ProgressDelegate by ProgressDelegateImpl() {

    /**
     * Each read builds a new lambda that passes the fragment's lifecycleScope to cancelProgress.
     */
    override val onCancelProgress: () -> Unit
        get() = { cancelProgress(lifecycleScope) }

    /**
     * Filled in onCreate, so nothing may use it before then; it is only read when viewModel is
     * first accessed.
     */
    @Inject
    lateinit var factory: BudgetInsightsViewModelFactory.Factory

    @Inject
    lateinit var flowCoordinator: ProposalFlowCoordinator

    private val binding: FragmentBudgetInsideBinding by viewBinding(CreateMethod.BIND)

    /**
     * Lazy, and first touched in onViewCreated, after injection. The flow type comes from the
     * arguments written by newInstance, and the second argument is true only when the host
     * activity is a FlowContainerActivity.
     */
    private val viewModel: BudgetInsightsViewModel by viewModels {
        factory.create(
            getValueNonNull<BudgetInsightsFlowType>(BUDGET_INSIDE_PARAMS).value,
            requireActivity() is FlowContainerActivity
        )
    }

    private val budgetsAdapter: BudgetInsightAdapter by viewLifecycleAware {
        BudgetInsightAdapter()
    }

    /**
     * Runs while the fragment is being constructed. Each view-state property is mapped to one view
     * update: filterActionTitle sets the filter button text, and workOrdersBudgetsUi goes to the
     * adapter. The lambdas only touch binding when render invokes them, so they never run before a
     * view exists.
     */
    private val watcher: ViewStateWatcher<BudgetInsightsViewModel.ViewState> = run {
        // Filled once the watcher is built, so the lifecycle observer can clear it later
        val watcherRef = AtomicReference<ViewStateWatcher<*>?>()
        // The observer is added before the watcher exists, so it holds the reference and reads it
        // only when the lifecycle is destroyed.
        lifecycle.addObserver(BudgetInsightsFragmentSpecialInlinedViewStateWatcherClosure(watcherRef, this))
        ViewStateWatcher.Builder<BudgetInsightsViewModel.ViewState>().apply {
            (BudgetInsightsViewModel.ViewState::filterActionTitle) { text: String ->
                binding.filterAction.setText(text)
            }
            (BudgetInsightsViewModel.ViewState::workOrdersBudgetsUi) { budgets: List<WorkOrderBudgetsUi> ->
                budgetsAdapter.submitList(budgets)
            }
        }.build().also { watcherRef.set(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before anything reads viewModel, because the view model factory is a lateinit
        // field set here.
        FeatureProposalComponent.get(provideComponentId()).inject(this)
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.setNavigationOnClickListener {
                flowCoordinator.back()
            }
            budgets.run {
                addItemDecoration(
                    DividerItemDecoration(
                        requireContext(),
                        DividerItemDecoration.VERTICAL
                    )
                )
                // The adapter is attached before render starts, so the first submitted list lands
                // in a list that can show it.
                adapter = budgetsAdapter
            }
            filterAction.setOnSingleClickListener { viewModel.openFilterActionClicked() }
            viewModel.render(viewLifecycleOwner, watcher = watcher)
            viewModel.collectEvent(viewLifecycleOwner) { handleEvent(it) }
            // Registers the result listener for SimpleItemSelectDialog. The picked item goes to
            // onFilterSelected, which closes the loop opened by NavigateToWheelPicker.
            this@BudgetInsightsFragment.onSimpleItemSelect { _, item ->
                viewModel.onFilterSelected(item)
            }
        }
    }

    private fun handleEvent(event: BudgetInsightsViewModel.Event) {
        when (event) {
            is BudgetInsightsViewModel.Event.NavigateToWheelPicker -> {
                // The picker is shown with parameters prepared by the view model, and the choice
                // comes back through the listener registered in onViewCreated.
                SimpleItemSelectDialog.show(
                    parentFragmentManager,
                    event.params
                )
            }

            is BudgetInsightsViewModel.Event.ShowProgressDialog -> {
                startProgress(event.progressMessage, true)
            }

            // Matched without is, so this event is a single object rather than a class with data.
            BudgetInsightsViewModel.Event.HideProgressDialog -> {
                stopProgress()
            }
        }
    }

    companion object {

        fun newInstance(params: BudgetInsightsFlowType): BudgetInsightsFragment {
            return BudgetInsightsFragment().apply {
                // The params are stored under BUDGET_INSIDE_PARAMS, which the view model factory
                // reads back. bundleOf throws IllegalArgumentException for a type a Bundle cannot
                // hold.
                arguments = bundleOf(BUDGET_INSIDE_PARAMS to params)
            }
        }

        const val BUDGET_INSIDE_PARAMS = "BudgetInsightsFragment.PARAMS"
    }
}
