/*
 * Shows the possible duplicate work orders for a work order being created, and lets the user open
 * one, cancel, or continue. The fragment reads CreateWorkOrderParams from its arguments and gets a
 * view model factory and a flow coordinator by injection in onCreate. It then builds the view
 * model from those params on first use. View state reaches the screen through a ViewStateWatcher
 * that writes the title, screen title and list into views. One-off events become coordinator
 * navigation or progress dialog calls. Injection must finish before onViewCreated touches
 * viewModel or flowCoordinator.
 */
package com.dalnotec.features.assetfirst.duplicates

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dalnotec.R
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.brandbook.R as DesignR
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.databinding.FragmentAssetFirstDuplicatesWorkorderBinding
import com.dalnotec.features.assetfirst.common.AssetFirstFeatureExt
import com.dalnotec.features.assetfirst.di.FeatureAssetFirstComponent
import com.dalnotec.features.assetfirst.duplicates.adapter.DuplicatesAdapter
import com.dalnotec.features.assetfirst.duplicates.viewmodel.DuplicatesViewModel
import com.dalnotec.features.assetfirst.duplicates.viewmodel.DuplicatesViewModelFactory
import com.dalnotec.features.assetfirst.navigation.AssetFirstFlowCoordinator
import com.dalnotec.features.assetfirst.params.CreateWorkOrderParams
import com.dalnotec.features.common.provideComponentId
import com.dalnotec.scui.R as SCUIR
import com.dalnotec.scui.decorators.SCUIDividerItemDecoration
import com.dalnotec.uikit.extensions.setOnSingleClickListener
import com.dalnotec.uikit.extensions.viewLifecycleAware
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

class DuplicatesFragment :
    Fragment(R.layout.fragment_asset_first_duplicates_workorder),
    ProgressDelegate by ProgressDelegateImpl() {

    companion object {
        private const val ARGS_PARAMS = "ARGS_PARAMS"

        /**
         * Builds the fragment with params in its arguments bundle, so bundleOf must accept
         * CreateWorkOrderParams as a Bundle value or it throws IllegalArgumentException.
         */
        operator fun invoke(params: CreateWorkOrderParams): DuplicatesFragment =
            DuplicatesFragment().apply { arguments = bundleOf(ARGS_PARAMS to params) }
    }

    @Inject
    lateinit var factory: DuplicatesViewModelFactory.Factory

    @Inject
    lateinit var flowCoordinator: AssetFirstFlowCoordinator

    private val binding by viewBinding<FragmentAssetFirstDuplicatesWorkorderBinding>(CreateMethod.BIND)

    /**
     * Read once, on first access; a missing or wrong-typed argument throws
     * IllegalArgumentException with the key as message, so the fragment must be created through
     * invoke.
     */
    private val params: CreateWorkOrderParams by lazy {
        arguments?.get(ARGS_PARAMS) as? CreateWorkOrderParams ?: throw IllegalArgumentException(ARGS_PARAMS)
    }

    /**
     * Row clicks go straight to viewModel.loadWorkOrderById, so creating the adapter also creates
     * the view model.
     */
    private val duplicatesRecallAdapter by viewLifecycleAware {
        DuplicatesAdapter(viewModel::loadWorkOrderById)
    }

    /**
     * factory is lateinit, so touching viewModel before the inject call in onCreate throws
     * UninitializedPropertyAccessException.
     */
    private val viewModel: DuplicatesViewModel by viewModels { factory.create(params) }

    private val watcher: ViewStateWatcher<DuplicatesViewModel.ViewState>

    init {
        // The lifecycle observer reads the watcher through this reference once it is built.
        val ref = AtomicReference<ViewStateWatcher<*>?>()
        lifecycle.addObserver(DuplicatesFragmentSpecialInlinedViewStateWatcherClosure(ref, this))
        val builder = ViewStateWatcher.Builder<DuplicatesViewModel.ViewState>()
        // Each state property is paired with a lambda that writes it into a view; binding and the
        // adapter are reached only when a lambda runs, not here, since no view exists during
        // construction.
        with(builder) {
            (DuplicatesViewModel.ViewState::title) { binding.toolbar.title = it }

            (DuplicatesViewModel.ViewState::screenTitle) { binding.stepView.screenNameLabel.text = it }

            (DuplicatesViewModel.ViewState::duplicateWorkOrdersUi) { duplicatesRecallAdapter.submitList(it) }
        }
        val builtWatcher = builder.build()
        ref.set(builtWatcher)
        watcher = builtWatcher
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated; provideComponentId picks which component instance
        // supplies factory and flowCoordinator.
        FeatureAssetFirstComponent.get(provideComponentId()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            toolbar.apply {
                setNavigationIcon(DesignR.drawable.ic_arrow_back_black)
                setNavigationOnClickListener { flowCoordinator.back() }
                // Returns true only for the close item, so every other menu item is reported as
                // unhandled.
                setOnMenuItemClickListener {
                    when (it.itemId) {
                        SCUIR.id.action_menu_close -> {
                            finishFeatureWithDialog()
                            true
                        }

                        else -> false
                    }
                }
            }

            rvDuplicates.apply {
                adapter = duplicatesRecallAdapter
                addItemDecoration(
                    SCUIDividerItemDecoration(
                        requireContext(),
                        DesignR.color.outline,
                        1f,
                        0,
                        0
                    )
                )
            }

            // The spinner is cleared right after asking for a refresh, so it does not wait for the
            // reload to finish.
            laySwipe.setOnRefreshListener {
                viewModel.onRefresh()
                laySwipe.isRefreshing = false
            }

            btnCancel.setOnSingleClickListener {
                viewModel.onCancelClicked()
            }

            btnCreateDuplicates.setOnSingleClickListener {
                viewModel.onNextClicked()
            }
        }

        viewModel.render(
            lifecycleOwner = viewLifecycleOwner,
            watcher = watcher
        )

        // Cancel requests from the view model and the toolbar close item both end in the same exit
        // dialog.
        viewModel.collectEvent(viewLifecycleOwner) { event ->
            when (event) {
                DuplicatesViewModel.Event.CloseCreateWorkOrder -> {
                    flowCoordinator.finishFeature()
                }

                DuplicatesViewModel.Event.ToCancelWorkOrderCreate -> {
                    finishFeatureWithDialog()
                }

                is DuplicatesViewModel.Event.ToWorkOrderDetails -> {
                    flowCoordinator.toWorkOrderDetails(event.params)
                }

                is DuplicatesViewModel.Event.ToAddDescription -> {
                    flowCoordinator.toAddDescription(event.params)
                }

                is DuplicatesViewModel.Event.ShowProgressDialog -> {
                    // The dialog goes through parentFragmentManager, and event.isCanCancel decides
                    // whether the user may dismiss it.
                    startProgress(parentFragmentManager, event.text, event.isCanCancel)
                }

                DuplicatesViewModel.Event.HideProgressDialog -> {
                    stopProgress()
                }
            }
        }

        // Only a true IS_SHOULD_FINISH_FEATURE flag is forwarded; a bundle without the key reads
        // as false, so nothing happens.
        setFragmentResultListener("REQUEST_KEY_RESULT_FROM_MODAL") { _, bundle ->
            with(bundle) {
                if (getBoolean("IS_SHOULD_FINISH_FEATURE")) viewModel.onShouldFinishFeature()
            }
        }
    }

    /**
     * Opens the exit confirmation dialog and passes flowCoordinator::finishFeature as its action.
     */
    private fun finishFeatureWithDialog() {
        with(AssetFirstFeatureExt) {
            requireContext().openExitFeatureDialog(flowCoordinator::finishFeature)
        }
    }
}
