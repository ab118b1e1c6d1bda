/*
 * Shows the provider list for a location inside a parent fragment, and shares the parent's
 * FeedbackTabViewModel. The screen's params come from the arguments that newInstance sets.
 * onCreate injects the factory and the coordinator, and this must happen before viewModel is first
 * read. View-state updates reach the adapter through watcher as filter text, a replaced list and
 * the isProviderFeedback flag. Tapping a provider opens the next screen through the coordinator,
 * and a matching fragment result reloads the list.
 */
package com.dalnotec.presentation.ui.feedback

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.databinding.FragmentProviderListBinding
import com.dalnotec.features.common.provideComponentId
import com.dalnotec.presentation.adapters.feedback.FeedbackProviderListAdapter
import com.dalnotec.presentation.ui.feedback.di.FeatureFeedBackComponent
import com.dalnotec.presentation.ui.feedback.navigation.FeedBackFlowCoordinator
import com.dalnotec.presentation.ui.feedback.tab.FeedbackTabViewModel
import com.dalnotec.presentation.ui.feedback.tab.FeedbackTabViewModelFactory
import com.dalnotec.scsdk.domain.models.feedback.FeedBackParamsUi
import com.dalnotec.scui.decorators.SCUIDividerItemDecoration
import com.dalnotec.uikit.extensions.viewLifecycleAware
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

class FeedbackProviderListFragment : Fragment(com.dalnotec.R.layout.fragment_provider_list) {

    @Inject lateinit var factory: FeedbackTabViewModelFactory.Factory
    @Inject lateinit var flowCoordinator: FeedBackFlowCoordinator

    /**
     * The adapter is scoped to the view lifecycle. Its click callback keeps this screen's
     * locationId and fromWoFeedback and puts the tapped item third in a new FeedBackParamsUi.
     */
    private val feedBackProviderAdapter by viewLifecycleAware {
        FeedbackProviderListAdapter {
            flowCoordinator.toFeedbackProviderFragment(
                FeedBackParamsUi(
                    params.locationId,
                    params.fromWoFeedback,
                    it
                )
            )
        }
    }
    private val binding: FragmentProviderListBinding by viewBinding(CreateMethod.BIND)
    /**
     * Read lazily on first use. It throws IllegalArgumentException carrying the key name when the
     * arguments are missing or hold another type under FEEDBACK_PARAMS.
     */
    internal val params: FeedBackParamsUi by lazy {
        arguments?.get(FEEDBACK_PARAMS) as? FeedBackParamsUi
            ?: throw IllegalArgumentException(FEEDBACK_PARAMS)
    }
    /**
     * Uses the parent fragment's ViewModelStore, so this fragment gets the instance held there.
     * factoryProducer runs only when that store has no instance yet, and it needs the injected
     * factory.
     */
    private val viewModel: FeedbackTabViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { factory.create(params) }
    )

    /**
     * Runs during construction, before any view exists. The lifecycle observer receives watcherRef
     * while it is still empty, and the built watcher is stored into it last.
     */
    private val watcher: ViewStateWatcher<FeedbackTabViewModel.ViewState> = run {
        // Receives the built watcher once the builder below is done
        val watcherRef = AtomicReference<ViewStateWatcher<*>?>()
        lifecycle.addObserver(FeedbackProviderListFragmentSpecialInlinedViewStateWatcherClosure(watcherRef, this))
        ViewStateWatcher.Builder<FeedbackTabViewModel.ViewState>()
            .apply {
                FeedbackProviderListFragmentWatcherClosure1x1 {
                    // A null filter value is skipped, so the current filter stays as it is.
                    it?.let(feedBackProviderAdapter.filter::filter)
                }
                FeedbackProviderListFragmentWatcherClosure1x3 {
                    feedBackProviderAdapter.replaceAll(it)
                }
                FeedbackProviderListFragmentWatcherClosure1x5 {
                    feedBackProviderAdapter.isProviderFeedback = it
                }
            }
            .build()
            .also { watcherRef.set(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needs a parent fragment; requireParentFragment throws IllegalStateException when there
        // is none. The component is looked up by the parent's id.
        FeatureFeedBackComponent.get(requireParentFragment().provideComponentId()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Updates are tied to the view lifecycle, so they stop when the view is destroyed.
        viewModel.render(viewLifecycleOwner, watcher = watcher)
        with(binding.rv) {
            addItemDecoration(
                SCUIDividerItemDecoration(
                    requireContext(),
                    com.dalnotec.brandbook.R.color.outline,
                    1.0f,
                    15,
                    15
                )
            )
            adapter = feedBackProviderAdapter
        }
        // When a result arrives under this key, the provider list for the location is reloaded so
        // it shows the updated reviews.
        setFragmentResultListener("FeedbackProviderFragment.REQUEST_CODE_REVIEW_UPDATED") { _, _ ->
            viewModel.loadProviderListByLocation()
        }
    }

    companion object {
        private const val FEEDBACK_PARAMS = "FEEDBACK_PROVIDER_FRAGMENT_PARAMS"

        /**
         * This is the only shown way to put params under FEEDBACK_PARAMS.
         */
        fun newInstance(params: FeedBackParamsUi): FeedbackProviderListFragment {
            return FeedbackProviderListFragment().apply {
                arguments = bundleOf(FEEDBACK_PARAMS to params)
            }
        }
    }
}
