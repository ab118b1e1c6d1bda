/*
 * Wires the views of one decision-tree step to TroubleshootingTreeDecisionViewModel. User input
 * goes out as view model calls, and two streams come back. The view state is drawn by watcher, one
 * block per ViewState property, while one-shot events open files, links and dialogs or move the
 * flow through CreateWorkOrderFlowCoordinator. Setup order matters: onCreate injects factory and
 * flowCoordinator, the viewModels delegate reads the params stored by newInstance when the view
 * model is first needed, and onViewCreated attaches the listeners and starts rendering and event
 * collection.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.FileProvider
import androidx.core.net.toFile
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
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
import com.dalnotec.core.FilesConstants
import com.dalnotec.commonfeatures.simpleselector.SimpleItemSelectDialog
import com.dalnotec.databinding.FragmentInteractiveTroubleshootingTreeDecisionBinding
import com.dalnotec.features.common.provideComponentId
import com.dalnotec.localization.R as LocalizationR
import com.dalnotec.presentation.ui.workorder.creatorwo.dialog.CreateWorkOrderExt
import com.dalnotec.presentation.ui.workorder.creatorwo.navigation.CreateWorkOrderFlowCoordinator
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.model.TroubleshootingTreeDecisionParams
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.viewmodel.TroubleshootingTreeDecisionFactory
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.viewmodel.TroubleshootingTreeDecisionViewModel
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.viewmodel.TroubleshootingTreeDecisionViewModel.EditMode
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.viewmodel.TroubleshootingTreeDecisionViewModel.Event
import com.dalnotec.uikit.extensions.setOnSingleClickListener
import javax.inject.Inject

/**
 * One question of the troubleshooting decision tree at a time: the answer is typed or picked from
 * a list, and the view model walks the tree to the next question or the next screen.
 */
class InteractiveTroubleshootingTreeDecisionFragment :
    Fragment(R.layout.fragment_interactive_troubleshooting_tree_decision),
    ProgressDelegate by ProgressDelegateImpl() {

    companion object {
        private const val ARGS_TREE_DECISION_PARAMS = "ARGS_TREE_DECISION_PARAMS"

        /**
         * Params travel in the fragment arguments because those are saved and restored with the
         * fragment, so the view model factory can still read them after the fragment is recreated.
         */
        fun newInstance(params: TroubleshootingTreeDecisionParams) =
            InteractiveTroubleshootingTreeDecisionFragment().apply {
                arguments = bundleOf(ARGS_TREE_DECISION_PARAMS to params)
            }
    }

    /**
     * Both lateinit fields are set in onCreate by CreateWorkOrderComponent; reading either one
     * earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var factory: TroubleshootingTreeDecisionFactory.Factory

    @Inject
    lateinit var flowCoordinator: CreateWorkOrderFlowCoordinator

    /**
     * The lambda runs only when no view model of this type is stored for the fragment yet, so a
     * recreated fragment whose store survived reuses the old view model and never reads the
     * arguments again. The value under ARGS_TREE_DECISION_PARAMS is cast to
     * TroubleshootingTreeDecisionParams, so a null or differently typed value fails the cast here.
     * It is then handed to the assisted factory injected in onCreate.
     */
    internal val viewModel by viewModels<TroubleshootingTreeDecisionViewModel> {
        factory.create(
            lazy(
                LazyThreadSafetyMode.NONE,
                InteractiveTroubleshootingTreeDecisionFragmentViewModelInvokeInlinedGetValueNonNullDefaultClosure2x1(
                    this,
                    ARGS_TREE_DECISION_PARAMS,
                    null
                )
            ).value as TroubleshootingTreeDecisionParams
        )
    }

    /**
     * CreateMethod.BIND binds to the view already inflated from the layout given to the Fragment
     * constructor instead of inflating a new one, so binding only makes sense while that view
     * exists.
     */
    private val binding: FragmentInteractiveTroubleshootingTreeDecisionBinding by viewBinding(CreateMethod.BIND)

    /**
     * Each entry pairs one ViewState property with the block that copies its value, received as
     * it, into a view.
     */
    private val watcher = viewStateWatcher<TroubleshootingTreeDecisionViewModel.ViewState> {
        TroubleshootingTreeDecisionViewModel.ViewState::pageTitle { binding.toolbar.subtitle = it }
        TroubleshootingTreeDecisionViewModel.ViewState::troubleshootingLabelText { binding.troubleshootingLabel.text = it }
        TroubleshootingTreeDecisionViewModel.ViewState::isErrorLabelVisible {
            binding.troubleshootingMessage.isVisible = it
        }
        TroubleshootingTreeDecisionViewModel.ViewState::errorLabelText { binding.troubleshootingMessage.text = it }
        TroubleshootingTreeDecisionViewModel.ViewState::isButtonSolvedVisible { binding.layButtonsPanel.btnSolved.isVisible = it }
        TroubleshootingTreeDecisionViewModel.ViewState::isActionSolvedEnabled { binding.layButtonsPanel.btnSolved.isEnabled = it }
        TroubleshootingTreeDecisionViewModel.ViewState::isActionDoneEnabled { binding.layButtonsPanel.btnDone.isEnabled = it }
        // An empty value hides the card and skips showAttachment, so the card is never asked to
        // show an empty attachment.
        TroubleshootingTreeDecisionViewModel.ViewState::attachmentMediaUri {
            binding.attachmentCard.isVisible = it.isNotEmpty()
            if (it.isNotEmpty()) binding.attachmentCard.showAttachment(it)
        }
        // Drives the progress indicator from ProgressDelegateImpl, so progress follows the state
        // flag and not single calls.
        TroubleshootingTreeDecisionViewModel.ViewState::isProgressVisible {
            if (it) startProgress(null) else stopProgress()
        }
        TroubleshootingTreeDecisionViewModel.ViewState::editInputType { binding.troubleshootingEdit.inputType = it }
        TroubleshootingTreeDecisionViewModel.ViewState::currentIssueFieldType {
            // A list answer is picked in the selector, so the field is only tapped; labels and the
            // stop step take no answer.
            binding.troubleshootingEdit.isVisible = it == EditMode.TEXT_BOX || it == EditMode.SIZE_OR_SELECT
            binding.troubleshootingEdit.isFocusableInTouchMode = it == EditMode.TEXT_BOX
            binding.troubleshootingEdit.isFocusable = it == EditMode.TEXT_BOX
        }
        // Writes the text only when it differs: setText fires the doAfterTextChanged listener
        // attached in onViewCreated, so writing the same text back would send every typed value
        // straight out to the view model again.
        TroubleshootingTreeDecisionViewModel.ViewState::editText {
            if (binding.troubleshootingEdit.text.toString() != it) binding.troubleshootingEdit.setText(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that factory and flowCoordinator are set before
        // any lifecycle code can read them; provideComponentId chooses which
        // CreateWorkOrderComponent does the injecting.
        CreateWorkOrderComponent.get(provideComponentId()).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            toolbar.setNavigationOnClickListener { viewModel.onBackPressed() }
            // Only close_action is handled and consumed; returning false leaves other items to
            // default handling.
            toolbar.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.close_action -> {
                        openCancelCreateWorkOrderDialog()
                        true
                    }
                    else -> false
                }
            }
            // Lets link spans in the label's text respond to taps.
            troubleshootingLabel.movementMethod = LinkMovementMethod.getInstance()
            // Sends the text after every edit, with a null Editable sent as an empty string,
            // through a closure built on the view model.
            troubleshootingEdit.doAfterTextChanged {
                InteractiveTroubleshootingTreeDecisionFragmentOnViewCreatedClosure1x2x2(viewModel)(it?.toString().orEmpty())
            }
            // Taps matter only in SIZE_OR_SELECT, where the field is shown but not focusable, so a
            // tap reaches this listener and opens no keyboard; the chosen answer comes back
            // through the SimpleItemSelectDialog listener set at the end of this method.
            troubleshootingEdit.setOnClickListener {
                if (viewModel.stateValue.currentIssueFieldType == EditMode.SIZE_OR_SELECT) viewModel.onEditFieldClicked()
            }
            attachmentCard.setOnClickListener(InteractiveTroubleshootingTreeDecisionFragmentOnViewCreatedClosure1x3(viewModel))

            with(layButtonsPanel) {
                btnCancel.setOnSingleClickListener { viewModel.onCancelButtonClicked() }
                btnDone.setOnSingleClickListener { viewModel.onNextButtonClicked() }
                btnSolved.setOnSingleClickListener { viewModel.onSolvedButtonClicked() }
            }
        }

        with(viewModel) {
            // Rendering and event collection are both tied to viewLifecycleOwner, whose lifetime
            // matches the views that watcher and the event branches write to.
            render(viewLifecycleOwner, watcher = watcher)
            collectEvent(viewLifecycleOwner) {
                // The file and page branches all go through openUri. OpenFile and the chooser
                // grant read access to the receiving app. The chooser turns the file Uri into a
                // FileProvider content Uri under FilesConstants.PROVIDER_AUTHORITY, which needs a
                // file-scheme Uri inside a path the provider shares, or else toFile or
                // getUriForFile throws IllegalArgumentException. OpenWebPage sends no grant.
                when (it) {
                    Event.CancelCreateWorkOrder -> openCancelCreateWorkOrderDialog()
                    is Event.OpenFile -> openUri(
                        Intent(Intent.ACTION_VIEW, it.uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    )
                    is Event.OpenFileChooser -> openUri(
                        Intent.createChooser(
                            Intent(Intent.ACTION_VIEW).setDataAndType(
                                FileProvider.getUriForFile(requireContext(), FilesConstants.PROVIDER_AUTHORITY, it.uri.toFile()),
                                it.mimeType
                            )
                                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION),
                            null
                        )
                    )
                    is Event.OpenWebPage -> openUri(Intent(Intent.ACTION_VIEW, it.uri))
                    is Event.ShowErrorDialog -> MaterialAlertDialogBuilder(requireContext())
                        .setTitle(it.title)
                        .setMessage(it.message)
                        .setPositiveButton(LocalizationR.string.OK, null)
                        .show()
                    is Event.ShowSolvedDialog -> MaterialAlertDialogBuilder(requireContext())
                        .setTitle(getString(R.string.app_name))
                        .setMessage(it.title)
                        .setPositiveButton(
                            getString(LocalizationR.string.CONFIRM),
                            InteractiveTroubleshootingTreeDecisionFragmentOnViewCreatedInvokeLambdaInlinedPositiveButtonClosure2x1x3x1(
                                this@InteractiveTroubleshootingTreeDecisionFragment
                            )
                        )
                        .setNegativeButton(
                            getString(LocalizationR.string.CANCEL),
                            InteractiveTroubleshootingTreeDecisionFragmentOnViewCreatedInvokeLambdaInlinedNegativeButtonClosure2x1x3x1()
                        )
                        .show()
                    // Back steps and the move to the supply screen go through flowCoordinator;
                    // ToEditorActivity opens the selector whose answer returns through the
                    // listener set below.
                    Event.GoBack -> flowCoordinator.back()
                    is Event.ToSupplyCreateWorkOrderScreen -> flowCoordinator.goToSupplyCreateWorkOrder(it.params)
                    is Event.ToEditorActivity -> SimpleItemSelectDialog.show(parentFragmentManager, it.params)
                    is Event.BackToStartScreen -> flowCoordinator.backToStartScreen(it.screen)
                    // Ends the whole hosting activity, not only this step.
                    Event.FinishFlow -> requireActivity().finish()
                }
            }
        }
        // Registers the selection listener through the SimpleItemSelectDialog companion; the first
        // callback argument is ignored and the chosen value goes to checkAnswerSelected.
        with(SimpleItemSelectDialog) {
            onSimpleItemSelect { _, value -> viewModel.checkAnswerSelected(value) }
        }
    }

    // A file or page no installed app can open is reported by the view model.
    private fun openUri(intent: Intent) {
        // OpenFile, OpenFileChooser and OpenWebPage all start their intent here.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            viewModel.failedToOpenFile()
        }
    }

    /**
     * Both the toolbar close action and the CancelCreateWorkOrder event open this dialog; the
     * lambda handed to it ends the feature through flowCoordinator.
     */
    private fun openCancelCreateWorkOrderDialog() {
        with(CreateWorkOrderExt) {
            openCancelWorkOrderDialog(requireContext()) { flowCoordinator.finishFeature() }
        }
    }
}
