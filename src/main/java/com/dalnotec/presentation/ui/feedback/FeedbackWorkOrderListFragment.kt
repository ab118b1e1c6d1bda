/*
 * Shows the work orders awaiting feedback from a view model that is shared with the parent
 * fragment. Dependencies are injected in onCreate. onViewCreated then wires state rendering,
 * one-off events and the RecyclerView. Each new list replaces the adapter contents and toggles the
 * empty view, and search text filters the list. Taps on a row go back to the view model, which
 * answers with events for navigation, progress or a not-found dialog.
 */
package com.dalnotec.presentation.ui.feedback

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalnotec.R
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.archkit.viewstate.viewStateWatcher
import com.dalnotec.brandbook.R as BrandbookColorsRes
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.commonfeatures.progress.startProgress
import com.dalnotec.databinding.FragmentFeedbackWorkOrdersBinding
import com.dalnotec.features.common.provideComponentId
import com.dalnotec.localization.R as StringsRes
import com.dalnotec.presentation.adapters.feedback.FeedbackWorkOrderListAdapter
import com.dalnotec.presentation.ui.feedback.di.FeatureFeedBackComponent
import com.dalnotec.presentation.ui.feedback.navigation.FeedBackFlowCoordinator
import com.dalnotec.presentation.ui.feedback.tab.FeedbackTabViewModel
import com.dalnotec.presentation.ui.feedback.tab.FeedbackTabViewModelFactory
import com.dalnotec.scsdk.domain.models.feedback.FeedBackParamsUi
import com.dalnotec.scsdk.domain.models.feedback.WorkOrderForReview
import com.dalnotec.scui.decorators.SCUIDividerItemDecoration
import com.dalnotec.uikit.extensions.viewLifecycleAware
import javax.inject.Inject

class FeedbackWorkOrderListFragment :
    Fragment(R.layout.fragment_feedback_work_orders),
    ProgressDelegate by ProgressDelegateImpl() {

    companion object {

        /**
         * Bundle key for the params; newInstance writes it and the lazy params property reads it
         * back.
         */
        private const val FEEDBACK_PARAMS = "FEEDBACK_WORK_ORDER_LIST_FRAGMENT_PARAMS"
        private const val DIVIDER_STROKE_WIDTH = 1f
        private const val DIVIDER_MARGIN = 15

        /**
         * Passing params through arguments lets the framework restore them when it recreates the
         * fragment.
         */
        fun newInstance(params: FeedBackParamsUi) = FeedbackWorkOrderListFragment().apply {
            arguments = bundleOf(FEEDBACK_PARAMS to params)
        }
    }

    @Inject
    lateinit var factory: FeedbackTabViewModelFactory.Factory

    @Inject
    lateinit var flowCoordinator: FeedBackFlowCoordinator

    /**
     * Both adapter callbacks lead to the same handler, so tapping a work order or its feedback
     * opens the same detail flow.
     */
    private val feedbackAdapter by viewLifecycleAware {
        FeedbackWorkOrderListAdapter(
            callbackWo = ::toWorkOrderDetail,
            callbackFeedback = ::toWorkOrderDetail
        )
    }

    private val binding by viewBinding<FragmentFeedbackWorkOrdersBinding>()
    private val params by lazy {
        // Fails with an IllegalArgumentException, whose message is the key name, when arguments
        // are missing or hold another type.
        requireNotNull(arguments?.get(FEEDBACK_PARAMS) as? FeedBackParamsUi) { FEEDBACK_PARAMS }
    }

    /**
     * Scoping to the parent fragment gives the same view model to every fragment under that
     * parent. The factory is only built on first access, so injection must have finished by then.
     */
    private val viewModel: FeedbackTabViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { factory.create(params) }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Requires a parent fragment, because the component id comes from it and
        // requireParentFragment throws otherwise.
        FeatureFeedBackComponent.get(requireParentFragment().provideComponentId()).inject(this)
        super.onCreate(savedInstanceState)
    }

    private val watcher = viewStateWatcher<FeedbackTabViewModel.ViewState> {
        (FeedbackTabViewModel.ViewState::searchText) {
            // A null search text leaves any filter already applied to the adapter untouched.
            if (it != null) {
                feedbackAdapter.filter.filter(it)
            }
        }
        (FeedbackTabViewModel.ViewState::workOrderForReviews) {
            // An empty list still goes to the adapter, which clears the rows while the empty view
            // is shown.
            binding.emptyView.isVisible = it.isEmpty()
            feedbackAdapter.replaceAll(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rendering and event collection are tied to the view lifecycle, so they stop when the
        // view is destroyed.
        viewModel.render(viewLifecycleOwner, watcher = watcher)
        viewModel.collectEvent(viewLifecycleOwner) {
            when (it) {
                is FeedbackTabViewModel.Event.ToWorkOrderDetails -> flowCoordinator.toWorkOrderDetails(it.params)
                FeedbackTabViewModel.Event.StopProgress -> stopProgress()
                is FeedbackTabViewModel.Event.StartProgress -> startProgress(it.message)
                FeedbackTabViewModel.Event.WorkOrderNotFound -> {
                    MaterialAlertDialogBuilder(requireContext()).apply {
                        setTitle(getString(StringsRes.string.ERROR))
                        setMessage(getString(StringsRes.string.Nothing_found_on_server_for_your_input))
                        setIcon(null)
                        setCancelable(true)
                        setIcon(0)
                        setPositiveButton(android.R.string.ok, null)
                    }.create().show()
                }
            }
        }
        // Runs once for each new view, so every RecyclerView instance gets exactly one divider
        // decoration.
        binding.rv.run {
            addItemDecoration(
                SCUIDividerItemDecoration(
                    requireContext(),
                    BrandbookColorsRes.color.outline,
                    DIVIDER_STROKE_WIDTH,
                    DIVIDER_MARGIN,
                    DIVIDER_MARGIN
                )
            )
            adapter = feedbackAdapter
        }
    }

    /**
     * The fragment does not navigate directly. The view model decides the outcome and emits
     * ToWorkOrderDetails, progress or WorkOrderNotFound.
     */
    private fun toWorkOrderDetail(workOrderForReview: WorkOrderForReview) {
        viewModel.toWorkOrderDetail(workOrderForReview)
    }

}
