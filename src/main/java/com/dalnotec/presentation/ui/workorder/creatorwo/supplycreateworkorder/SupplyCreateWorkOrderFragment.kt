/*
 * Builds and runs the screen where a supply work order is filled in: caller name, phone, problem
 * description, issue fields and attachments. The params from the arguments feed the view model's
 * factory. The view model is the hub. Clicks, text edits and every dialog or screen result are
 * forwarded to it. It answers with a ViewState that the watcher maps onto views, and with one-off
 * Events that show dialogs, open pickers and viewers, or navigate. Injection must run before the
 * view model is first touched. Screenshot capture is blocked while the view is created and allowed
 * again only when the fragment is destroyed.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalnotec.R
import com.dalnotec.application.di.createworkorder.CreateWorkOrderComponent
import com.dalnotec.archkit.navigation.BackPressedListener
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.archkit.viewstate.viewStateWatcher
import com.dalnotec.commonfeatures.filepicker.FilePickerDialog
import com.dalnotec.commonfeatures.filepicker.model.FilePickerParams
import com.dalnotec.commonfeatures.imageeditor.ImageEditorFragment
import com.dalnotec.commonfeatures.imageviewer.ImageViewerFragment
import com.dalnotec.commonfeatures.imageviewer.di.ImageViewerDependencies
import com.dalnotec.commonfeatures.imageviewer.model.ImageUi
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.commonfeatures.progress.startProgress
import com.dalnotec.commonfeatures.simpleselector.SimpleItemSelectDialog
import com.dalnotec.commonfeatures.simpletexteditor.SimpleTextEditorDialog
import com.dalnotec.commonfeatures.videoplayer.VideoPlayerFragment
import com.dalnotec.databinding.FragmentSupplyCreateWorkOrderBinding
import com.dalnotec.extensions.showErrorDialog
import com.dalnotec.extensions.disableClipboardActions
import com.dalnotec.features.common.disableScreenshotCapture
import com.dalnotec.features.common.enableScreenshotCapture
import com.dalnotec.features.common.provideComponentId
import com.dalnotec.localization.R as LR
import com.dalnotec.platformtoolskit.extensions.getParcelableArg
import com.dalnotec.platformtoolskit.extensions.getValueNonNull
import com.dalnotec.presentation.ui.workorder.creatorwo.dialog.CreateWorkOrderExt
import com.dalnotec.presentation.ui.workorder.creatorwo.navigation.CreateWorkOrderFlowCoordinator
import com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.adapter.AttachmentsAdapter
import com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.model.SupplyCreateWorkOrderParams
import com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.viewmodel.SupplyCreateWorkOrderViewModel
import com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.viewmodel.SupplyCreateWorkOrderViewModel.Event
import com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.viewmodel.SupplyCreateWorkOrderViewModel.ViewState
import com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.viewmodel.SupplyCreateWorkOrderViewModelFactory
import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.adapter.InteractiveTroubleShootingAdapter
import com.dalnotec.scsdk.domain.models.attachment.Attachment
import com.dalnotec.scsdk.domain.models.createwo.CreateWoRequest
import com.dalnotec.uikit.extensions.setOnSingleClickListener
import com.dalnotec.uikit.extensions.viewLifecycleAware
import com.dalnotec.scsdk.application.tools.extension.hideSoftKeyboard
import com.dalnotec.scsdk.application.tools.extension.onTextChanged
import javax.inject.Inject

/**
 * Also serves as the injection source for its image viewer and consumes back presses, handing both
 * of them to the view model.
 */
class SupplyCreateWorkOrderFragment : Fragment(R.layout.fragment_supply_create_work_order),
    ImageViewerDependencies,
    ProgressDelegate by ProgressDelegateImpl(),
    BackPressedListener {

    /**
     * Read by the viewModel delegate on first access, so injection in onCreate has to happen
     * before that.
     */
    @Inject
    lateinit var factory: SupplyCreateWorkOrderViewModelFactory.Factory

    /**
     * Carries out all navigation for this screen: confirm screen, back, and finishing the whole
     * feature.
     */
    @Inject
    lateinit var flowCoordinator: CreateWorkOrderFlowCoordinator

    /**
     * Resolved lazily on first use, which is normally the view model factory call. The value is
     * the one newInstance put into the arguments.
     */
    private val params: SupplyCreateWorkOrderParams by lazy {
        getValueNonNull<SupplyCreateWorkOrderParams>(ARGS_SUPPLY_CREATE_WO_PARAMS).value
    }

    private val binding: FragmentSupplyCreateWorkOrderBinding by viewBinding()

    /**
     * Created on first access through the injected factory, with the params from the arguments.
     */
    internal val viewModel: SupplyCreateWorkOrderViewModel by viewModels { factory.create(params) }

    /**
     * Built through viewLifecycleAware, and touched here only from onViewCreated and the state
     * watcher. Both adapters route item callbacks to the view model or to this fragment.
     */
    private val troubleShootingAdapter: InteractiveTroubleShootingAdapter by viewLifecycleAware {
        InteractiveTroubleShootingAdapter(
            SupplyCreateWorkOrderFragmentTroubleShootingAdapterClosure2x1(viewModel),
            SupplyCreateWorkOrderFragmentTroubleShootingAdapterClosure2x2(this)
        )
    }

    private val attachmentsAdapter: AttachmentsAdapter by viewLifecycleAware {
        AttachmentsAdapter(
            onImageItemClicked = SupplyCreateWorkOrderFragmentAttachmentsAdapterClosure2x1(viewModel),
            onVideoItemClicked = SupplyCreateWorkOrderFragmentAttachmentsAdapterClosure2x2(viewModel),
            onRemoveItemClicked = SupplyCreateWorkOrderFragmentAttachmentsAdapterClosure2x3(viewModel),
            onEditImageClicked = SupplyCreateWorkOrderFragmentAttachmentsAdapterClosure2x4(viewModel),
            onRenameAttachmentClicked = SupplyCreateWorkOrderFragmentAttachmentsAdapterClosure2x5(viewModel)
        )
    }

    /**
     * Each entry reacts to one ViewState property, and render applies them as state is emitted.
     * tvRequiredPhoto is written by two entries, isNeedToAddAttachment and isAttachmentsDisabled.
     */
    private val watcher = viewStateWatcher<ViewState> {
        ViewState::pageTitle { binding.toolbar.subtitle = it }
        ViewState::turnOffProblemDescription { binding.layDescription.etDescription.isVisible = !it }
        ViewState::callerName { binding.layDescription.etName.setText(it) }
        ViewState::phone { binding.layDescription.etPhone.setText(it) }
        ViewState::isNeedToAddAttachment { binding.tvRequiredPhoto.isVisible = it }
        // Only the true case changes views. It hides the add button and reuses tvRequiredPhoto to
        // show the disabled message, forcing it visible.
        ViewState::isAttachmentsDisabled {
            if (it) {
                binding.btnAddAttachment.isVisible = false
                binding.tvRequiredPhoto.isVisible = true
                binding.tvRequiredPhoto.text =
                    binding.tvRequiredPhoto.resources.getString(LR.string.Attachments_are_disabled_for_this_request)
            }
        }
        ViewState::isDoneButtonEnabled { binding.layButtonsPanel.btnDone.isEnabled = it }
        // Issue fields and attachments are list diffs pushed into their adapters, not full
        // rebinds.
        ViewState::globalFields { troubleShootingAdapter.submitList(it) }
        ViewState::attachmentsUi { attachmentsAdapter.submitList(it) }

        // Validation messages come from the view model, which receives the trimmed name and phone
        // on Done.
        ViewState::phoneErrorMessage {
            binding.layDescription.etPhone.error = it
        }
        ViewState::callerErrorMessage {
            binding.layDescription.etName.error = it
        }
        ViewState::isNoPhoneWorkOrderCreated {
            binding.layDescription.etPhoneLayout.isVisible = !it
        }
    }

    /**
     * Lets an ImageViewerFragment get its dependencies from the same work-order component, keyed
     * by this screen's component id.
     */
    override fun inject(fragment: ImageViewerFragment) {
        CreateWorkOrderComponent.get(provideComponentId()).inject(fragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so factory and flowCoordinator are set before anything
        // restored during creation can reach the view model.
        CreateWorkOrderComponent.get(provideComponentId()).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with enableScreenshotCapture in onDestroy, not onDestroyView, so capture stays
        // blocked while only the view is torn down.
        disableScreenshotCapture()
        binding.apply {
            toolbar.apply {
                setNavigationOnClickListener {
                    // Toolbar back goes through the same view model call as the system back press,
                    // so both end in the OnBackPressed event.
                    viewModel.onBackPressed()
                }
                // Consumes only the close action; any other menu item is reported as unhandled.
                setOnMenuItemClickListener {
                    when (it.itemId) {
                        R.id.close_action -> {
                            openCancelCreateWorkOrderDialog()
                            true
                        }
                        else -> false
                    }
                }
            }
            layDescription.etPhone.disableClipboardActions()

            layDescription.apply {
                lvGlobalFields.adapter = troubleShootingAdapter

                // Deferred with post so the RecyclerView has been measured and width is real.
                // Example: width 1000, paddings 20 and 20, spanCount 3 gives itemWidth 960 / 3 =
                // 320 and itemHeight 320 / 4 * 3 = 240.
                rvAttachments.post {
                    rvAttachments.adapter = attachmentsAdapter
                    // Assumes the layout sets a GridLayoutManager on rvAttachments.
                    val gridLayoutManager = (rvAttachments.layoutManager as GridLayoutManager)
                    val itemWidth =
                        ((rvAttachments.width - rvAttachments.paddingStart - rvAttachments.paddingEnd) / gridLayoutManager.spanCount.toFloat()).toInt()
                    // Items keep a 4:3 aspect ratio
                    val itemHeight: Float = itemWidth.toFloat() / 4 * 3
                    attachmentsAdapter.setItemSize(itemWidth, itemHeight.toInt())
                }

                // The text is set before the listener is attached, so the initial description is
                // not reported back as a user edit.
                etDescription.apply {
                    setText(params.description)
                    onTextChanged { viewModel.onDescriptionChanged(it) }
                }
            }
            layButtonsPanel.apply {
                btnCancel.setOnSingleClickListener { openCancelCreateWorkOrderDialog() }
                // Name and phone are read straight from the fields and trimmed here. The view
                // model gets them only on Done, not per keystroke.
                btnDone.setOnSingleClickListener {
                    viewModel.onDoneButtonClicked(
                        layDescription.etName.text.toString().trim(),
                        layDescription.etPhone.text.toString().trim()
                    )
                }

            }
            btnAddAttachment.setOnSingleClickListener { viewModel.onAddAttachmentClicked() }
        }


        // Both render and event collection are bound to viewLifecycleOwner and stop when the view
        // is destroyed.
        viewModel.render(viewLifecycleOwner, watcher = watcher)
        viewModel.collectEvent(viewLifecycleOwner) { event ->
            when (event) {
                is Event.StartProgress -> this.startProgress(event.progressMessage)
                Event.StopProgress -> this.stopProgress()
                is Event.ShowErrorMessage -> this.requireContext()
                    .showErrorDialog(message = event.errorMessage)

                is Event.ShowSelectAnswerDialog -> SimpleItemSelectDialog.show(
                    parentFragmentManager,
                    event.params
                )

                is Event.ToWorkOrderConfirmInformationScreen -> flowCoordinator.goToWorkOrderInformationConfirm(
                    event.params
                )

                is Event.ShowFileChooser -> showFileChooser(event.params)
                is Event.ShowRemoveAttachmentDialog -> showRemoveAttachment(event.item)
                is Event.ShowAttachment -> openImageGallery(
                    event.selectedAttachment,
                    event.attachmentList
                )

                is Event.ShowVideoAttachment -> VideoPlayerFragment.show(
                    childFragmentManager,
                    event.uri
                )

                is Event.NavigateToEditPicker -> SimpleTextEditorDialog.show(
                    parentFragmentManager,
                    event.params
                )

                is Event.EditAttachment -> ImageEditorFragment.show(
                    parentFragmentManager,
                    name = event.name,
                    uri = event.uri
                )

                is Event.OnBackPressed -> {
                    // The result carrying the previous description is set before navigating back,
                    // so the listening screen can pick it up under this key.
                    setFragmentResult(
                        "TROUBLE_SHOOTING_WO_REQUEST_KEY",
                        bundleOf("TROUBLE_SHOOTING_EXTRA" to event.previousDescription)
                    )
                    flowCoordinator.back()
                }
            }
        }
        // Renamed attachment names come back from the text editor under this screen's own request
        // key.
        with(SimpleTextEditorDialog) { onSimpleTextEditDone(ATTACHMENT_NAME_REQUEST_KEY) { _, newName ->
            viewModel.onAttachmentNameChanged(newName)
        } }
        // The selected answer from the item selection dialog is passed to the view model as the
        // chosen issue field.
        with(SimpleItemSelectDialog) {
            onSimpleItemSelect { _, item ->
                viewModel.onIssueFieldSelected(item)
            }
        }
        // Another screen can send an updated CreateWoRequest back here under
        // SUPPLY_CREATE_WO_REQUEST_KEY, stored under WO_REQUEST_EXTRA.
        setFragmentResultListener(SUPPLY_CREATE_WO_REQUEST_KEY) { _, bundle ->
            val result = bundle.getParcelableArg<CreateWoRequest>(WO_REQUEST_EXTRA)
            viewModel.onChangedWoRequest(result)
        }

        // File picker results and saved edited images are both routed to the view model, which
        // updates the attachment list.
        with(FilePickerDialog) {
            setOnFilePickerResultListener {
                viewModel.onFilePickerResultReceived(it)
            }
        }
        with(ImageEditorFragment) {
            onImageSave { _, name, uri ->
                viewModel.handleEditedUri(name, uri)
            }
        }
    }

    private fun showFileChooser(params: FilePickerParams) {
        // Hides the keyboard and clears focus first, so it does not stay over the picker.
        hideKeyboard()
        FilePickerDialog.show(parentFragmentManager, params)
    }

    private fun openCancelCreateWorkOrderDialog() {
        // finishFeature runs only from the dialog's confirm callback, and it ends the whole
        // work-order flow, not just this screen.
        with(CreateWorkOrderExt) {
            openCancelWorkOrderDialog(requireContext()) {
                flowCoordinator.finishFeature()
            }
        }
    }

    private fun hideKeyboard() {
        binding.root.hideSoftKeyboard()
        binding.root.clearFocus()
    }

    private fun openImageGallery(selectedImage: ImageUi, imageList: ArrayList<ImageUi>) {
        // Shown on childFragmentManager, so this fragment is the viewer's parent.
        ImageViewerFragment.newInstance(selectedImage, imageList).show(childFragmentManager, null)
    }

    private fun showRemoveAttachment(item: Attachment) {
        // Only the positive button reaches the view model. The attachment is removed after
        // confirmation, through onRemoveAttachmentAccept.
        MaterialAlertDialogBuilder(requireActivity())
            .setMessage(getString(LR.string.asset_first__remove_attachment_alert))
            .setPositiveButton(LR.string.OK) { _, _ ->
                viewModel.onRemoveAttachmentAccept(item)
            }
            .setNegativeButton(
                LR.string.CANCEL,
                SupplyCreateWorkOrderFragmentShowRemoveAttachmentLambdaInlinedNegativeButtonClosure13x1()
            )
            .show()
    }

    /**
     * Always reports the back press as handled; the view model decides what happens, through the
     * OnBackPressed event.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onBackPressed()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        enableScreenshotCapture()
    }

    companion object {
        /**
         * The public keys are shared with the dialogs and screens that send results to this
         * fragment.
         */
        const val ATTACHMENT_NAME_REQUEST_KEY =
            "SupplyCreateWorkOrderFragment.ATTACHMENT_NAME_REQUEST_KEY"
        const val SUPPLY_CREATE_WO_REQUEST_KEY = "SUPPLY_CREATE_WO_REQUEST_KEY"
        private const val ARGS_SUPPLY_CREATE_WO_PARAMS = "ARGS_SUPPLY_CREATE_WO_PARAMS"
        const val WO_REQUEST_EXTRA = "WO_REQUEST_EXTRA"

        /**
         * The only place shown that fills ARGS_SUPPLY_CREATE_WO_PARAMS, which the params delegate
         * later reads.
         */
        fun newInstance(params: SupplyCreateWorkOrderParams): SupplyCreateWorkOrderFragment {
            return SupplyCreateWorkOrderFragment()
                .apply {
                    arguments = bundleOf(ARGS_SUPPLY_CREATE_WO_PARAMS to params)
                }
        }
    }
}
