/*
 * Wires the troubleshooting screen. Dagger injection in onCreate supplies the assisted view-model
 * factory and the flow coordinator, and the view model is built lazily from the params stored in
 * the fragment arguments. onViewCreated binds clicks and text changes to view-model calls, and a
 * watcher pushes state properties into the views. One-shot events become coordinator navigation,
 * error dialogs or Android intents for pages and files. When no app can handle an intent, that
 * failure is reported back to the view model.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshooting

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
import com.dalnotec.databinding.FragmentTroubleshootingBinding
import com.dalnotec.features.common.provideComponentId
import com.dalnotec.localization.R as LocalizationR
import com.dalnotec.presentation.ui.workorder.creatorwo.dialog.CreateWorkOrderExt
import com.dalnotec.presentation.ui.workorder.creatorwo.navigation.CreateWorkOrderFlowCoordinator
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshooting.model.TroubleShootingParams
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshooting.viewmodel.TroubleShootingFactory
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshooting.viewmodel.TroubleShootingViewModel
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshooting.viewmodel.TroubleShootingViewModel.Event
import com.dalnotec.uikit.extensions.setOnSingleClickListener
import javax.inject.Inject

/**
 * Shows the troubleshooting text and attachment of the chosen issue and takes the user's
 * description; the view model decides which screen of the create flow comes next.
 */
class TroubleShootingFragment : Fragment(R.layout.fragment_troubleshooting),
    ProgressDelegate by ProgressDelegateImpl() {

    companion object {
        private const val ARGS_TROUBLE_SHOOTING_PARAMS = "ARGS_TROUBLE_SHOOTING_PARAMS"

        /**
         * The params travel in the arguments bundle, so they come back when the system recreates
         * the fragment. bundleOf throws for a value type that a Bundle cannot hold.
         */
        fun newInstance(params: TroubleShootingParams): TroubleShootingFragment {
            return TroubleShootingFragment().apply {
                arguments = bundleOf(ARGS_TROUBLE_SHOOTING_PARAMS to params)
            }
        }
    }

    @Inject
    lateinit var factory: TroubleShootingFactory.Factory

    @Inject
    lateinit var flowCoordinator: CreateWorkOrderFlowCoordinator

    /**
     * The factory is first used on the first read of viewModel, which happens in onViewCreated
     * after onCreate has run the injection. The params come from a closure given this fragment and
     * the arguments key, and are cast to TroubleShootingParams. A null or a value of another type
     * makes the cast throw.
     */
    internal val viewModel by viewModels<TroubleShootingViewModel> {
        factory.create(
            lazy(
                LazyThreadSafetyMode.NONE,
                TroubleShootingFragmentViewModelInvokeInlinedGetValueNonNullDefaultClosure2x1(
                    this,
                    ARGS_TROUBLE_SHOOTING_PARAMS,
                    null
                )
            ).value as TroubleShootingParams
        )
    }

    /**
     * BIND attaches to the fragment's existing view, the one inflated from the layout passed to
     * the Fragment constructor, so the binding is usable only while that view exists.
     */
    private val binding: FragmentTroubleshootingBinding by viewBinding(CreateMethod.BIND)

    /**
     * Each entry binds one ViewState property to one view update.
     */
    private val watcher = viewStateWatcher<TroubleShootingViewModel.ViewState> {
        TroubleShootingViewModel.ViewState::title { binding.toolbar.subtitle = it }
        TroubleShootingViewModel.ViewState::troubleshootingMessage { binding.troubleshootingMessage.text = it }
        TroubleShootingViewModel.ViewState::attachmentMediaUri {
            // An empty value hides the card and skips showAttachment, so the card is only asked to
            // show an actual attachment.
            binding.attachmentCard.isVisible = it.isNotEmpty()
            if (it.isNotEmpty()) binding.attachmentCard.showAttachment(it)
        }
        TroubleShootingViewModel.ViewState::isProgressVisible {
            // startProgress and stopProgress come from the ProgressDelegate delegation, so the
            // progress indicator follows the state's flag.
            if (it) startProgress(null) else stopProgress()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so factory and flowCoordinator are set before
        // anything later in the lifecycle reads them. The component is looked up by the id that
        // provideComponentId returns.
        CreateWorkOrderComponent.get(provideComponentId()).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // The back arrow steps back within the flow, while the close action asks for
            // confirmation before ending it.
            toolbar.setNavigationOnClickListener { flowCoordinator.back() }
            toolbar.setOnMenuItemClickListener {
                // Returning true marks the close item as handled; any other item returns false and
                // is left to default handling.
                when (it.itemId) {
                    R.id.close_action -> {
                        openCancelCreateWorkOrderDialog()
                        true
                    }
                    else -> false
                }
            }
            // LinkMovementMethod makes links inside the message text clickable.
            troubleshootingMessage.movementMethod = LinkMovementMethod.getInstance()
            // The edit is filled once from the state, so typing is not overwritten by renders.
            troubleshootingEdit.setText(viewModel.stateValue.troubleshootingEdit)
            // Every edit sends the full current text to the view model, with a null Editable sent
            // as an empty string.
            troubleshootingEdit.doAfterTextChanged { viewModel.onChangedDescription(it?.toString().orEmpty()) }
            attachmentCard.setOnClickListener { viewModel.openFileAttachment(it) }

            with(layButtonsPanel) {
                // The solved button is hidden on this screen; only cancel and done are wired.
                btnSolved.isVisible = false
                btnCancel.setOnSingleClickListener { viewModel.onCancelButtonClicked() }
                btnDone.setOnSingleClickListener {
                    // Done sends the edit's text as it reads at the moment of the click.
                    viewModel.onDoneButtonClicked(troubleshootingEdit.text?.toString().orEmpty())
                }
            }
        }

        with(viewModel) {
            // Both are scoped to viewLifecycleOwner rather than to the fragment, matching the
            // lifetime of the binding they write to.
            render(viewLifecycleOwner, watcher = watcher)
            collectEvent(viewLifecycleOwner) {
                // Navigation events go to the flow coordinator. The error dialog has only a title,
                // a message and an OK button, which closes it because its listener is null.
                when (it) {
                    is Event.ToInteractiveTroubleShooting -> flowCoordinator.goToInteractiveTroubleShooting(it.params)
                    is Event.ToSupplyCreateWorkOrder -> flowCoordinator.goToSupplyCreateWorkOrder(it.params)
                    is Event.ToTroubleShootingDecisionTreeScreen ->
                        flowCoordinator.goToTroubleShootingDecisionTree(it.params)
                    is Event.ShowErrorDialog -> MaterialAlertDialogBuilder(requireContext())
                        .setTitle(it.title)
                        .setMessage(it.message)
                        .setPositiveButton(LocalizationR.string.OK, null)
                        .show()
                    // A cancel request from the view model opens the same confirmation that the
                    // toolbar close action opens.
                    Event.CancelCreateWorkOrder -> openCancelCreateWorkOrderDialog()
                    is Event.OpenWebPage -> openUri(Intent(Intent.ACTION_VIEW, it.uri))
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
                }
            }
        }
    }

    // A file or page no installed app can open is reported by the view model.
    private fun openUri(intent: Intent) {
        try {
            // All three intent kinds reach this call. Web pages open as they are, and files open
            // with read permission granted. The chooser gets a FileProvider content URI built from
            // the event's file URI, because a raw file URI cannot be handed to another app. The
            // event's URI must use the file scheme, as toFile requires.
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Only ActivityNotFoundException is caught here, and the view model decides what the
            // user sees.
            viewModel.failedToOpenFile()
        }
    }

    private fun openCancelCreateWorkOrderDialog() {
        with(CreateWorkOrderExt) {
            // finishFeature is passed as the dialog's callback, so the flow ends only when the
            // dialog invokes it, not when the dialog opens.
            openCancelWorkOrderDialog(requireContext()) { flowCoordinator.finishFeature() }
        }
    }
}
