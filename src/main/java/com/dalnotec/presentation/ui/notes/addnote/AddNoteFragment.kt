/*
 * Builds the screen for writing a note with attachments inside the work order creation flow. User
 * input (note text, the required switch, buttons and attachment actions) goes to AddNoteViewModel.
 * The screen draws the view model's state (attachment list and switch value) and turns its
 * one-shot events into progress, dialogs, pickers, editors, viewers, navigation or logout. Results
 * from the text editor, file picker, image editor and email recipients screen return through
 * listeners registered in onViewCreated and go on to the view model or the flow coordinator.
 * Injection in onCreate must happen before the view model or adapter is first touched.
 */
package com.dalnotec.presentation.ui.notes.addnote

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalnotec.R
import com.dalnotec.application.di.createworkorder.CreateWorkOrderComponent
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.archkit.viewstate.viewStateWatcher
import com.dalnotec.commonfeatures.filepicker.FilePickerDialog
import com.dalnotec.commonfeatures.imageeditor.ImageEditorFragment
import com.dalnotec.commonfeatures.imageviewer.ImageViewerFragment
import com.dalnotec.commonfeatures.imageviewer.di.ImageViewerDependencies
import com.dalnotec.commonfeatures.imageviewer.model.ImageUi
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.commonfeatures.progress.startProgress
import com.dalnotec.commonfeatures.simpletexteditor.SimpleTextEditorDialog
import com.dalnotec.commonfeatures.videoplayer.VideoPlayerFragment
import com.dalnotec.databinding.FragmentAddNoteBinding
import com.dalnotec.extensions.showErrorDialog
import com.dalnotec.features.common.provideComponentId
import com.dalnotec.features.main.AppActivity
import com.dalnotec.presentation.ui.notes.model.NoteUi
import com.dalnotec.presentation.ui.workorder.creatorwo.navigation.CreateWorkOrderFlowCoordinator
import com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.adapter.AttachmentsAdapter
import com.dalnotec.scsdk.application.tools.extension.onTextChanged
import com.dalnotec.scsdk.domain.models.attachment.Attachment
import com.dalnotec.scsdk.domain.models.notes.AddNoteParams
import com.dalnotec.uikit.extensions.getValueNonNull
import com.dalnotec.uikit.extensions.hideSoftKeyboard
import com.dalnotec.uikit.extensions.setOnSingleClickListener
import javax.inject.Inject
import com.dalnotec.localization.R as LocalizationR

/**
 * Progress calls (startProgress, stopProgress) come from ProgressDelegateImpl by delegation, and
 * ImageViewerDependencies lets ImageViewerFragment instances be injected through inject(fragment)
 * below.
 */
class AddNoteFragment :
    Fragment(R.layout.fragment_add_note),
    ProgressDelegate by ProgressDelegateImpl(),
    ImageViewerDependencies {

    companion object {
        const val ARGS_ADD_NOTE = "AddNoteFragment.ARGS_ADD_NOTE"
        /**
         * Attachment rename results are only received under this key, through onSimpleTextEditDone
         * in onViewCreated.
         */
        const val ATTACHMENT_NAME_REQUEST_KEY = "AddNoteFragment.ATTACHMENT_NAME_REQUEST_KEY"

        /**
         * The params are stored as a parcelable under ARGS_ADD_NOTE. Both the view model factory
         * and the AddEmailRecipients event read them back with getValueNonNull, so a fragment
         * built without this argument cannot create its view model.
         */
        fun newInstance(params: AddNoteParams) =
            AddNoteFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARGS_ADD_NOTE, params)
                }
            }
    }

    @Inject
    lateinit var factory: AddNoteViewModelFactory.Factory

    @Inject
    lateinit var flowCoordinator: CreateWorkOrderFlowCoordinator

    private val binding: FragmentAddNoteBinding by viewBinding(CreateMethod.BIND)

    /**
     * The factory runs lazily on first access and receives only the workOrder from the params;
     * since factory is lateinit and injected in onCreate, the view model must not be touched
     * earlier.
     */
    private val viewModel: AddNoteViewModel by viewModels {
        factory.create(getValueNonNull<AddNoteParams>(ARGS_ADD_NOTE).workOrder)
    }

    /**
     * Lazy because its callbacks capture viewModel, so first use of the adapter also creates the
     * view model; the add-item callback is given the fragment itself instead.
     */
    private val attachmentsAdapter by lazy {
        AttachmentsAdapter(
            onImageItemClicked = AddNoteFragmentAttachmentsAdapterClosure2x1(viewModel),
            onVideoItemClicked = AddNoteFragmentAttachmentsAdapterClosure2x2(viewModel),
            onRemoveItemClicked = AddNoteFragmentAttachmentsAdapterClosure2x3(viewModel),
            onAddItemClicked = AddNoteFragmentAttachmentsAdapterClosure2x4(this),
            onEditImageClicked = AddNoteFragmentAttachmentsAdapterClosure2x5(viewModel),
            onRenameAttachmentClicked = AddNoteFragmentAttachmentsAdapterClosure2x6(viewModel)
        )
    }

    /**
     * Each invoke pairs a selector object with a render block: the adapter receives the attachment
     * list, the switch its checked value.
     */
    private val watcher = viewStateWatcher<AddNoteViewModel.ViewState> {
        invoke(AddNoteFragmentWatcherClosure1x1) { attachmentsAdapter.submitList(it) }
        // Setting isChecked here fires the listener set on switchRequired when the value changes,
        // so a rendered value is echoed back to switchRequiredClicked.
        invoke(AddNoteFragmentWatcherClosure1x3) { binding.switchRequired.isChecked = it }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CreateWorkOrderComponent.get(provideComponentId()).inject(this)
    }

    /**
     * Uses the same component, looked up by provideComponentId, as this fragment's own injection.
     */
    override fun inject(fragment: ImageViewerFragment) {
        CreateWorkOrderComponent.get(provideComponentId()).inject(fragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            toolbar.apply {
                title = getString(LocalizationR.string.ADD_NOTE)
                setNavigationOnClickListener {
                    flowCoordinator.back()
                }
            }
            etNote.onTextChanged(AddNoteFragmentOnViewCreatedClosure1x2(viewModel))
            // Posting defers the work until the list is laid out, so attachments.width is measured
            // rather than 0. Example: width 1000, padding 20 each side, spanCount 3 gives
            // itemWidth 320 and itemHeight 240. The cast needs the layout manager to be a
            // GridLayoutManager.
            attachments.post {
                attachments.adapter = attachmentsAdapter
                with(attachments.layoutManager as GridLayoutManager) {
                    val itemWidth =
                        ((attachments.width - attachments.paddingStart - attachments.paddingEnd) / spanCount.toFloat()).toInt()
                    // items keep a 4:3 aspect ratio
                    val itemHeight = (itemWidth / 4F * 3).toInt()
                    attachmentsAdapter.setItemSize(itemWidth, itemHeight)
                }
            }
            layButtonsPanel.apply {
                // Nothing happens here directly; the outcome arrives later as an event from the
                // view model.
                btnDone.setOnClickListener {
                    viewModel.onButtonDoneClicked()
                }
                // Cancel ends the whole feature, while the toolbar navigation only steps back
                // through flowCoordinator.back().
                btnCancel.setOnClickListener {
                    flowCoordinator.finishFeature()
                }
            }
            switchRequired.setOnCheckedChangeListener { _, isChecked ->
                viewModel.switchRequiredClicked(isChecked)
            }
            // The single-click listener keeps a fast double tap from starting the add flow twice.
            btnAddAttachment.setOnSingleClickListener {
                onAddMediaActionClicked()
            }
        }
        // Tied to viewLifecycleOwner so rendering and event handling stop when the view is
        // destroyed and restart with a new view.
        viewModel.render(viewLifecycleOwner, watcher = watcher)
        viewModel.collectEvent(viewLifecycleOwner) { event ->
            when (event) {
                is AddNoteViewModel.Event.StartProgress -> startProgress(event.progressMessage)
                AddNoteViewModel.Event.StopProgress -> stopProgress()
                is AddNoteViewModel.Event.ShowAttachment ->
                    openImageGallery(event.selectedAttachment, event.attachmentList)
                is AddNoteViewModel.Event.EditAttachment ->
                    ImageEditorFragment.show(
                        fragmentManager = parentFragmentManager,
                        name = event.name,
                        uri = event.uri
                    )
                is AddNoteViewModel.Event.UpdateAttachments ->
                    onNoteAttachmentsPosted(event.note)
                is AddNoteViewModel.Event.ShowErrorMessage -> {
                    requireContext().showErrorDialog(message = event.errorMessage)
                }
                is AddNoteViewModel.Event.ShowFileChooser -> {
                    // The keyboard is hidden and focus cleared before the picker opens over the
                    // screen.
                    hideKeyboard()
                    FilePickerDialog.show(parentFragmentManager, event.params)
                }
                is AddNoteViewModel.Event.NavigateToEditPicker -> {
                    SimpleTextEditorDialog.show(parentFragmentManager, event.params)
                }
                is AddNoteViewModel.Event.ShowRemoveAttachmentDialog ->
                    showRemoveAttachment(event.item)
                is AddNoteViewModel.Event.AddEmailRecipients ->
                    flowCoordinator.goToAddEmailRecipients(
                        getValueNonNull<AddNoteParams>(ARGS_ADD_NOTE),
                        event.workOrder,
                        event.note
                    )
                // Shown when the view model reports an empty note; confirming still posts the
                // attachments.
                AddNoteViewModel.Event.ShowEmptyNoteWarningDialog -> showEmptyNoteWarningDialog()
                is AddNoteViewModel.Event.ShowVideoAttachment -> {
                    // The event carries the video location as a string, so it is parsed into a Uri
                    // here.
                    VideoPlayerFragment.show(childFragmentManager, Uri.parse(event.uri))
                }
                is AddNoteViewModel.Event.Logout -> {
                    // Starts the logout intent from AppActivity with no app update flagged.
                    startActivity(
                        AppActivity.getLogoutIntent(
                            context = requireActivity(),
                            isAppUpdateNeeded = false
                        )
                    )
                }
            }
        }
        // These result listeners are registered again for each new view, so results are handled
        // only while a view exists.
        with(SimpleTextEditorDialog) {
            onSimpleTextEditDone(ATTACHMENT_NAME_REQUEST_KEY) { _, attachmentName ->
                viewModel.onAttachmentNameChanged(attachmentName)
            }
        }
        with(FilePickerDialog) {
            setOnFilePickerResultListener { result ->
                viewModel.onFilePickerResultReceived(result)
            }
        }
        with(ImageEditorFragment) {
            onImageSave { _, name, uri ->
                viewModel.handleEditedUri(name, uri)
            }
        }
        // The literal key has to match the one the email recipients screen sets. This path
        // finishes with an empty Intent, with no NOTE_EXT extra, unlike onNoteAttachmentsPosted.
        setFragmentResultListener("EMAIL_RECIPIENTS_REQUEST_KEY") { _, _ ->
            flowCoordinator.finishWithResult(
                requireActivity(), Intent()
            )
        }
    }

    /**
     * Asks for confirmation before removal; only OK passes the item to onRemoveAttachmentAccept,
     * and the dialog can also be dismissed by tapping outside.
     */
    private fun showRemoveAttachment(item: Attachment) {
        val activity = requireActivity()
        val message = getString(LocalizationR.string.asset_first__remove_attachment_alert)
        val builder = MaterialAlertDialogBuilder(activity)
            .setMessage(message)
            .setCancelable(true)
            .setPositiveButton(LocalizationR.string.OK) { _: DialogInterface, _: Int ->
                viewModel.onRemoveAttachmentAccept(item)
            }
            .setNegativeButton(
                LocalizationR.string.CANCEL,
                AddNoteFragmentShowRemoveAttachmentLambdaInlinedNegativeButtonClosure12x1()
            )
        builder.show()
        builder.create()
    }

    /**
     * Internal so code in the same module can start the same add-attachment path as the button.
     */
    internal fun onAddMediaActionClicked() {
        viewModel.onAddAttachmentClicked()
    }


    /**
     * Confirming calls proceedToPostAttachments and dismisses the dialog; cancel is handled by the
     * given closure object.
     */
    private fun showEmptyNoteWarningDialog() {
        val warningMessage = getString(LocalizationR.string.left_note_empty_warning)
        val warningTitle = getString(LocalizationR.string.WARNING)
        val proceedText = getString(LocalizationR.string.OK)
        val cancelText = getString(LocalizationR.string.Cancel)
        val builder = MaterialAlertDialogBuilder(requireContext())
            .setTitle(warningTitle)
            .setMessage(warningMessage)
            .setCancelable(true)
            .setPositiveButton(proceedText) { dialogInterface: DialogInterface, _: Int ->
                viewModel.proceedToPostAttachments()
                dialogInterface.dismiss()
            }
            .setNegativeButton(cancelText, AddNoteFragmentShowEmptyNoteWarningDialogLambdaInlinedNegativeButtonClosure15x1())
        val alertDialog = builder.create()
        alertDialog.show()

    }

    /**
     * Progress is stopped before finishing, and the posted note is returned to the caller under
     * the NOTE_EXT extra.
     */
    private fun onNoteAttachmentsPosted(note: NoteUi) {
        stopProgress()
        val data = Intent()
        data.putExtra("NOTE_EXT", note)
        flowCoordinator.finishWithResult(requireActivity(), data)
    }

    /**
     * The viewer opens as a child dialog with no tag, starting at selectedImage within imageList.
     */
    private fun openImageGallery(selectedImage: ImageUi, imageList: ArrayList<ImageUi>) {
        ImageViewerFragment.newInstance(selectedImage, imageList)
            .show(childFragmentManager, null)
    }

    /**
     * Clearing focus on the root as well keeps no field focused after the keyboard closes.
     */
    private fun hideKeyboard() {
        binding.root.apply {
            hideSoftKeyboard()
            clearFocus()
        }
    }
}
