/*
 * Runs one step of the work-order creation flow, where the user works through troubleshooting
 * questions driven by InteractiveTroubleShootingViewModel. The fragment is built through
 * newInstance with its params and injected in onCreate. onViewCreated then wires the toolbar and
 * the button panel to the ViewModel and the flow coordinator. The watcher turns view-state fields
 * into widget changes, and one-shot events open dialogs or navigate. An answer picked in
 * SimpleItemSelectDialog comes back through onSimpleItemSelect and goes to onIssueFieldSelected.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalnotec.R
import com.dalnotec.application.di.createworkorder.CreateWorkOrderComponent
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.archkit.viewstate.viewStateWatcher
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.commonfeatures.progress.startProgress
import com.dalnotec.commonfeatures.simpleselector.SimpleItemSelectDialog
import com.dalnotec.databinding.FragmentInteractiveTroubleshootingBinding
import com.dalnotec.extensions.showErrorDialog
import com.dalnotec.features.common.provideComponentId
import com.dalnotec.localization.R as LocalizationR
import com.dalnotec.presentation.ui.workorder.creatorwo.dialog.CreateWorkOrderExt
import com.dalnotec.presentation.ui.workorder.creatorwo.navigation.CreateWorkOrderFlowCoordinator
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.adapter.InteractiveTroubleShootingAdapter
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.model.InteractiveTroubleShootingParams
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.viewmodel.InteractiveTroubleShootingViewModel
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.viewmodel.InteractiveTroubleShootingViewModel.Event
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.viewmodel.InteractiveTroubleShootingViewModelFactory
import com.dalnotec.uikit.extensions.setOnSingleClickListener
import com.dalnotec.uikit.extensions.viewLifecycleAware
import javax.inject.Inject

/**
 * startProgress and stopProgress, which the watcher calls, come from the ProgressDelegateImpl
 * delegate rather than from the fragment itself.
 */
class InteractiveTroubleShootingFragment : Fragment(R.layout.fragment_interactive_troubleshooting),
    ProgressDelegate by ProgressDelegateImpl() {

    companion object {
        /**
         * The viewModel delegate reads the params back from the arguments under this same key, so
         * the two must stay in step.
         */
        private const val ARGS_TROUBLE_SHOOTING_PARAMS = "ARGS_TROUBLE_SHOOTING_PARAMS"

        fun newInstance(params: InteractiveTroubleShootingParams): InteractiveTroubleShootingFragment {
            return InteractiveTroubleShootingFragment().apply {
                arguments = bundleOf(ARGS_TROUBLE_SHOOTING_PARAMS to params)
            }
        }
    }

    /**
     * Set in onCreate; it must be in place before viewModel is first read, because the viewModels
     * factory lambda calls it.
     */
    @Inject
    lateinit var factory: InteractiveTroubleShootingViewModelFactory.Factory

    @Inject
    lateinit var flowCoordinator: CreateWorkOrderFlowCoordinator

    /**
     * Created lazily on first access, which happens in onViewCreated after injection; the params
     * are read from arguments by key and cast to InteractiveTroubleShootingParams.
     */
    internal val viewModel by viewModels<InteractiveTroubleShootingViewModel> {
        factory.create(
            lazy(
                LazyThreadSafetyMode.NONE,
                InteractiveTroubleShootingFragmentViewModelInvokeInlinedGetValueNonNullDefaultClosure2x1(
                    this,
                    ARGS_TROUBLE_SHOOTING_PARAMS,
                    null
                )
            ).value as InteractiveTroubleShootingParams
        )
    }

    /**
     * BIND attaches to the view already inflated from the layout given to the Fragment
     * constructor, instead of inflating a new one.
     */
    private val binding: FragmentInteractiveTroubleshootingBinding by viewBinding(CreateMethod.BIND)

    /**
     * The adapter gets one closure built on the ViewModel and one built on this fragment, so row
     * callbacks can reach both.
     */
    private val troubleShootingAdapter by viewLifecycleAware {
        InteractiveTroubleShootingAdapter(
            InteractiveTroubleShootingFragmentTroubleShootingAdapterClosure2x1(viewModel),
            InteractiveTroubleShootingFragmentTroubleShootingAdapterClosure2x2(this)
        )
    }

    // Each closure object selects one field of the view state; the block renders it.
    private val watcher = viewStateWatcher<InteractiveTroubleShootingViewModel.ViewState> {
        InteractiveTroubleShootingFragmentWatcherClosure1x1 { binding.toolbar.subtitle = it }
        InteractiveTroubleShootingFragmentWatcherClosure1x3 {
            // A true flag shows progress with no message; false hides it.
            if (it) startProgress(null) else stopProgress()
        }
        InteractiveTroubleShootingFragmentWatcherClosure1x5 {
            binding.layButtonsPanel.btnSolved.visibility =
                if (it) View.VISIBLE else View.GONE
        }
        // Done is disabled while this flag is true.
        InteractiveTroubleShootingFragmentWatcherClosure1x7 { binding.layButtonsPanel.btnDone.isEnabled = !it }
        InteractiveTroubleShootingFragmentWatcherClosure1x9 {
            // A true flag hides the list and label and disables both buttons; nothing is restored
            // when it is false. btnDone.isEnabled is also written by the closure above, so its
            // final value depends on which update runs last.
            if (it) {
                binding.interactiveTroubleshootingList.visibility = View.GONE
                binding.interactiveTroubleshootingLabel.visibility = View.GONE
                binding.layButtonsPanel.btnDone.isEnabled = false
                binding.layButtonsPanel.btnSolved.isEnabled = false
            }
        }
        InteractiveTroubleShootingFragmentWatcherClosure1x11 { binding.interactiveTroubleshootingLabel.text = it }
        InteractiveTroubleShootingFragmentWatcherClosure1x13 {
            // Replaces the rows shown in the list with the state's current list.
            troubleShootingAdapter.submitList(it)
        }
    }

    /**
     * Injection runs before super.onCreate so that factory and flowCoordinator are ready before
     * any lifecycle work that could touch them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        CreateWorkOrderComponent.get(provideComponentId()).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            toolbar.setNavigationOnClickListener { flowCoordinator.back() }
            // Returns true only for close_action; any other item is reported as unhandled.
            toolbar.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.close_action -> {
                        openCancelCreateWorkOrderDialog()
                        true
                    }
                    else -> false
                }
            }

            interactiveTroubleshootingList.adapter = troubleShootingAdapter

            // Cancel only opens the confirmation dialog. Done and Solved just notify the
            // ViewModel, which answers through events such as ShowConfirmSolvedDialog.
            with(layButtonsPanel) {
                btnCancel.setOnSingleClickListener { openCancelCreateWorkOrderDialog() }
                btnDone.setOnSingleClickListener { viewModel.onDoneButtonClicked() }
                btnSolved.setOnSingleClickListener { viewModel.onSolvedButtonClicked() }
            }
        }

        with(viewModel) {
            // Rendering and event collection are bound to viewLifecycleOwner, not to the fragment,
            // so they follow the view's lifetime.
            render(viewLifecycleOwner, watcher = watcher)
            collectEvent(viewLifecycleOwner) {
                when (it) {
                    is Event.ShowErrorMessage ->
                        requireContext().showErrorDialog(message = it.errorMessage)
                    is Event.ShowConfirmSolvedDialog -> openConfirmSolvedDialog()
                    is Event.ShowSelectAnswerDialog -> SimpleItemSelectDialog.show(
                        parentFragmentManager,
                        it.params
                    )
                    // Ends the whole hosting activity, not just this screen.
                    Event.FinishFlow -> requireActivity().finish()
                    is Event.ToSupplyCreateWorkOrderScreen -> flowCoordinator.goToSupplyCreateWorkOrder(
                        it.params
                    )
                    is Event.ShowHeaderTextDialog -> openHeaderTextDialog(it.text)
                    is Event.BackToStartScreen -> flowCoordinator.backToStartScreen(it.screen)
                }
            }
        }
        // This is the counterpart of ShowSelectAnswerDialog: the value the user picks is passed to
        // onIssueFieldSelected. The listener is registered again each time the view is created.
        with(SimpleItemSelectDialog) {
            onSimpleItemSelect { _, value ->
                viewModel.onIssueFieldSelected(value)
            }
        }
    }

    /**
     * Asks the user to confirm that the problem is solved. Only the positive button reports it to
     * the ViewModel; the dialog is cancelable, so back or an outside tap dismisses it without a
     * call.
     */
    private fun openConfirmSolvedDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.app_name))
            .setMessage(getString(LocalizationR.string.Please_confirm_solved))
            .setIcon(null)
            .setCancelable(true)
            .setIcon(0)
            .setPositiveButton(getString(LocalizationR.string.CONFIRM)) { dialog, _ ->
                viewModel.onProblemSolvedClicked()
                // Closes the dialog after the ViewModel has been told.
                dialog.dismiss()
            }
            .setNegativeButton(
                getString(LocalizationR.string.CANCEL),
                InteractiveTroubleShootingFragmentOpenConfirmSolvedDialogLambdaInlinedNegativeButtonClosure8x1()
            )
            .create()
            .show()
    }

    /**
     * Shows the shared cancel-work-order dialog; only its confirming action calls finishFeature.
     */
    private fun openCancelCreateWorkOrderDialog() {
        with(CreateWorkOrderExt) {
            openCancelWorkOrderDialog(requireContext()) { flowCoordinator.finishFeature() }
        }
    }

    /**
     * Not cancelable, so the user must press OK, and that is the only path to
     * onHeaderTextDialogClicked.
     */
    private fun openHeaderTextDialog(text: String) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(LocalizationR.string.WARNING))
            .setMessage(text)
            .setIcon(null)
            .setCancelable(false)
            .setIcon(0)
            .setPositiveButton(LocalizationR.string.OK) { _, _ ->
                viewModel.onHeaderTextDialogClicked()
            }
            .create()
            .show()
    }
}
