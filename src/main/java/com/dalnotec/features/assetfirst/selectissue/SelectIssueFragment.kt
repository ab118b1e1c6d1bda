/*
 * Shows the issue-selection step of the asset-first flow. The fragment builds its view model from
 * params stored in its arguments and renders view-state fields into the step header, the asset
 * card and the problem-code list. It turns one-shot view model events into navigation, dialogs and
 * progress indicators. User actions go back to the view model: problem-code taps, the details tap,
 * duplicate-dialog buttons and a finish request from a modal. onCreate must inject dependencies
 * before anything reads the view model or coordinator, because both depend on lateinit fields.
 */
package com.dalnotec.features.assetfirst.selectissue

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalnotec.R
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.archkit.viewstate.viewStateWatcher
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.databinding.FragmentAssetFirstSelectIssueBinding
import com.dalnotec.extensions.showErrorDialog
import com.dalnotec.features.assetfirst.common.AssetFirstFeatureExt
import com.dalnotec.features.assetfirst.di.FeatureAssetFirstComponent
import com.dalnotec.features.assetfirst.navigation.AssetFirstFlowCoordinator
import com.dalnotec.features.assetfirst.selectissue.adapter.ProblemCodesAdapter
import com.dalnotec.features.assetfirst.selectissue.model.SelectIssueParams
import com.dalnotec.features.assetfirst.selectissue.viewmodel.SelectIssueViewModel
import com.dalnotec.features.assetfirst.selectissue.viewmodel.SelectIssueViewModel.Event
import com.dalnotec.features.assetfirst.selectissue.viewmodel.SelectIssueViewModelFactory
import com.dalnotec.features.common.provideComponentId
import com.dalnotec.platformtoolskit.extensions.getValueNonNull
import com.dalnotec.uikit.extensions.viewLifecycleAware
import javax.inject.Inject

class SelectIssueFragment :
    Fragment(R.layout.fragment_asset_first_select_issue),
    ProgressDelegate by ProgressDelegateImpl() {

    @Inject
    lateinit var factory: SelectIssueViewModelFactory.Factory

    /**
     * The view model is created on first access. It reads the params that newInstance stored under
     * ARGS_SELECT_ISSUE, so a fragment built without newInstance has no params for getValueNonNull
     * to return.
     */
    private val viewModel by viewModels<SelectIssueViewModel> {
        factory.create(getValueNonNull<SelectIssueParams>(ARGS_SELECT_ISSUE).value)
    }

    private val binding by viewBinding<FragmentAssetFirstSelectIssueBinding>(CreateMethod.BIND)

    /**
     * Maps each ViewState property to the views it fills. The lambdas read binding, so they may
     * only run while a view exists; render ties them to viewLifecycleOwner for that reason.
     */
    private val watcher: ViewStateWatcher<SelectIssueViewModel.ViewState> = viewStateWatcher {
        (SelectIssueViewModel.ViewState::pageTitle) { stepData ->
            with(binding.stepView) {
                // pageTitle is a pair: its first element is the screen name and its second is the
                // step number.
                screenNameLabel.text = stepData.first
                stepNumberLabel.text = stepData.second
            }
        }
        (SelectIssueViewModel.ViewState::asset) { asset ->
            with(binding.assetDetailsView) {
                tagId = asset.tag
                assetType = asset.type
                assetTag = asset.assetTag
                // If either warranty or nte is null, the safe calls yield null and orEmpty turns
                // it into an empty string instead of the text "null".
                nte = asset.warranty?.nte?.toString().orEmpty()
            }
        }
        (SelectIssueViewModel.ViewState::storeName) {
            binding.assetDetailsView.storeName = it
        }
        (SelectIssueViewModel.ViewState::problemCodes) {
            problemCodesAdapter.submitList(it)
        }
    }

    /**
     * Each click on a problem code is passed straight to the view model's onProblemCodeClicked.
     */
    private val problemCodesAdapter by viewLifecycleAware {
        ProblemCodesAdapter(viewModel::onProblemCodeClicked)
    }

    @Inject
    lateinit var flowCoordinator: AssetFirstFlowCoordinator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills factory and flowCoordinator. This must happen before onViewCreated, whose code
        // touches both fields.
        FeatureAssetFirstComponent[provideComponentId()].inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            with(toolbar) {
                setNavigationOnClickListener { flowCoordinator.back() }
                // Returning true marks the close item as handled. Any other menu item returns
                // false, so it is left to default handling.
                setOnMenuItemClickListener {
                    when (it.itemId) {
                        R.id.close_action -> {
                            showExitFeatureDialog()
                            true
                        }
                        else -> false
                    }
                }
            }

            with(problemCodesList) {
                adapter = problemCodesAdapter
                addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            }

            assetDetailsView.setDetailsOnclickListener { viewModel.onAssetDetailsClicked() }
        }

        with(viewModel) {
            // Both the state rendering and the event collection are scoped to the view lifecycle,
            // so they stop when the view is destroyed.
            render(viewLifecycleOwner, watcher = watcher)
            collectEvent(viewLifecycleOwner) { event ->
                when (event) {
                    is Event.ShowErrorMessage -> requireContext().showErrorDialog(message = event.errorMessage)
                    is Event.ToAddDescription -> flowCoordinator.toAddDescription(
                        params = event.params
                    )
                    is Event.OpenDuplicatesScreen -> flowCoordinator.toDuplicates(
                        params = event.duplicatesParams
                    )
                    is Event.OpenWorkOrderDetailsScreen -> flowCoordinator.toWorkOrderDetails(
                        params = event.params
                    )
                    is Event.ShowDuplicateMessage -> {
                        // The user's choice comes back through onViewDuplicatesClicked or
                        // onContinueClicked, and the view model decides the next step.
                        showDuplicatesDialog(
                            message = event.message,
                            positiveButtonText = event.positiveButtonText
                        )
                    }
                    is Event.OpenAssetDetailsScreen -> flowCoordinator.toAssetDetails(
                        params = event.assetDetailsParams
                    )
                    Event.CloseCreateWorkOrder -> flowCoordinator.finishFeature()
                    is Event.ShowProgressDialog -> {
                        // The label is needed because, inside with(viewModel), startProgress must
                        // resolve to the fragment's own ProgressDelegate, which is delegated to
                        // ProgressDelegateImpl.
                        this@SelectIssueFragment.startProgress(
                            fm = parentFragmentManager,
                            text = event.text,
                            canCancel = event.isCanCancel,
                        )
                    }
                    Event.HideProgressDialog -> {
                        this@SelectIssueFragment.stopProgress()
                    }
                }
            }
        }

        // A modal that returns true under IS_SHOULD_FINISH_FEATURE for this request key asks the
        // view model to end the feature. getBoolean returns false when the key is missing, so in
        // that case nothing happens.
        setFragmentResultListener("REQUEST_KEY_RESULT_FROM_MODAL") { _, bundle ->
            if (bundle.getBoolean("IS_SHOULD_FINISH_FEATURE")) {
                viewModel.onShouldFinishFeature()
            }
        }
    }

    private fun showDuplicatesDialog(message: String, positiveButtonText: String) {
        with(MaterialAlertDialogBuilder(requireContext())) {
            setTitle(null)
            setMessage(message)
            setIcon(null)
            // Back presses and outside taps cannot dismiss the dialog, so the user must choose one
            // of the two buttons.
            setCancelable(false)
            setIcon(0)
            setPositiveButton(positiveButtonText) { dialog, _ ->
                dialog.dismiss()
                viewModel.onViewDuplicatesClicked()
            }
            setNegativeButton(com.dalnotec.localization.R.string.asset_first__dialog_continue) { dialog, _ ->
                dialog.dismiss()
                viewModel.onContinueClicked()
            }
            show()
            create()
        }
    }

    private fun showExitFeatureDialog() {
        // The exit dialog receives finishFeature as its confirm action, so confirming ends the
        // whole flow rather than only this screen.
        with(AssetFirstFeatureExt) { requireContext().openExitFeatureDialog(flowCoordinator::finishFeature) }
    }

    companion object {

        private const val ARGS_SELECT_ISSUE = "ARGS_SELECT_ISSUE"

        /**
         * The params go into the arguments bundle, where the view model factory reads them later.
         * bundleOf throws IllegalArgumentException if the params type cannot be stored in a
         * Bundle.
         */
        fun newInstance(params: SelectIssueParams): SelectIssueFragment {
            return SelectIssueFragment().apply {
                arguments = bundleOf(
                    ARGS_SELECT_ISSUE to params
                )
            }
        }
    }
}
