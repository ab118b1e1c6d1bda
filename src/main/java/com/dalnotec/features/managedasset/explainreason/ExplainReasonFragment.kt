/*
 * Shows a screen where the user picks a listed reason or types one, then triggers exit validation,
 * with all state and actions held by an activity-scoped view model. Dependencies are injected in
 * onCreate, and the view model is built from the arguments' params through the injected factory.
 * The init block builds a ViewStateWatcher that sends reasons to the adapter and
 * isExitValidationEnabled to the action button. onViewCreated forwards input and clicks to the
 * view model, renders state through that watcher, and turns one-off events into progress, error
 * dialogs or navigation.
 */
package com.dalnotec.features.managedasset.explainreason

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dalnotec.R
import com.dalnotec.application.di.managedasset.FeatureManagedAssetComponent
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.commonfeatures.progress.startProgress
import com.dalnotec.databinding.FragmentExplainReasonBinding
import com.dalnotec.extensions.showErrorDialog
import com.dalnotec.features.common.provideComponentId
import com.dalnotec.features.managedasset.explainreason.ExplainReasonViewModel.Event
import com.dalnotec.features.managedasset.explainreason.adapter.ExplainReasonAdapter
import com.dalnotec.features.managedasset.explainreason.model.ExplainReasonParams
import com.dalnotec.features.managedasset.navigation.ManagedAssetFlowCoordinator
import com.dalnotec.scsdk.application.tools.extension.onTextChanged
import com.dalnotec.uikit.extensions.setOnSingleClickListener
import com.dalnotec.uikit.extensions.viewLifecycleAware
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

class ExplainReasonFragment :
    Fragment(R.layout.fragment_explain_reason),
    ProgressDelegate by ProgressDelegateImpl() {

    @Inject
    lateinit var factory: ExplainReasonViewModelFactory.Factory

    @Inject
    lateinit var flowCoordinator: ManagedAssetFlowCoordinator

    /**
     * Params are read from arguments on first access and must be a ExplainReasonParams under the
     * key, otherwise IllegalArgumentException is thrown with the key as message, so instances need
     * the newInstance(args) overload.
     */
    private val params: ExplainReasonParams by lazy {
        lazy(LazyThreadSafetyMode.NONE) {
            (arguments?.get(ARGS_EXPLAIN_REASON_PARAMS) as? ExplainReasonParams)
                ?: throw IllegalArgumentException(ARGS_EXPLAIN_REASON_PARAMS)
        }.value
    }

    private val binding by viewBinding<FragmentExplainReasonBinding>(CreateMethod.BIND)

    /**
     * Scoped to the host activity, so other fragments of that activity share it; the factory
     * lambda runs only when no instance exists yet, so params of a later fragment are ignored once
     * one was created.
     */
    internal val viewModel: ExplainReasonViewModel by activityViewModels { factory.create(params) }

    /**
     * Each click on a list row passes its reason to the view model, which decides selection and
     * republishes state.
     */
    private val adapter by viewLifecycleAware {
        ExplainReasonAdapter { viewModel.onReasonClicked(it) }
    }

    private val watcher: ViewStateWatcher<ExplainReasonViewModel.ViewState>

    /**
     * The watcher is built at construction, before any view exists; its lambdas only reach adapter
     * and binding later, when state is rendered.
     */
    init {
        // Holds the built watcher so it can be cleared once the view lifecycle is destroyed
        val watcherRef = AtomicReference<ViewStateWatcher<*>?>()
        // The observer gets the reference while it is still empty; it is filled at the end of this
        // block.
        lifecycle.addObserver(ExplainReasonFragmentSpecialInlinedViewStateWatcherClosure(watcherRef, this))
        val builder = ViewStateWatcher.Builder<ExplainReasonViewModel.ViewState>()
        with(builder) {

            (ExplainReasonViewModel.ViewState::reasons) {
                adapter.submitList(it)
            }

            (ExplainReasonViewModel.ViewState::isExitValidationEnabled) {
                binding.exitValidationAction.isEnabled = it
            }
        }
        val builtWatcher = builder.build()
        watcherRef.set(builtWatcher)
        watcher = builtWatcher
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate so the lateinit factory and flowCoordinator are
        // set before anything in the superclass can touch them.
        FeatureManagedAssetComponent[provideComponentId()].inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            toolbar.setNavigationOnClickListener { flowCoordinator.back() }
            reasonList.adapter = adapter
            reasonInput.onTextChanged { viewModel.onExplainReasonChanged(it) }
            exitValidationAction.setOnSingleClickListener { viewModel.onExitValidationClicked() }
        }

        // Rendering is bound to the view lifecycle, not the fragment's, because the watcher writes
        // to binding and adapter, which live only as long as the view.
        viewModel.render(viewLifecycleOwner, watcher = watcher)
        viewModel.collectEvent(viewLifecycleOwner) {
            when (it) {
                // Progress comes from the ProgressDelegateImpl delegate.
                Event.ShowProgressDialog -> startProgress(null)
                Event.HideProgressDialog -> stopProgress()
                is Event.ShowErrorDialog -> requireContext().showErrorDialog(message = it.message)
                is Event.GoToWorkOrderAssetsWithStatuses -> {
                    flowCoordinator.startWorkOrderAssetsWithValidationStatuses(it.validationStatusesParams)
                }
            }
        }
    }

    companion object {

        private const val ARGS_EXPLAIN_REASON_PARAMS = "ARGS_EXPLAIN_REASON_PARAMS"

        fun newInstance() = ExplainReasonFragment()

        /**
         * bundleOf throws IllegalArgumentException unless ExplainReasonParams is a type a Bundle
         * can hold.
         */
        fun newInstance(args: ExplainReasonParams) = ExplainReasonFragment().apply {
            arguments = bundleOf(
                ARGS_EXPLAIN_REASON_PARAMS to args,
            )
        }
    }
}
