/*
 * Runs a screen for writing or updating a comment with photo and video attachments, sending every
 * user action to AddCommentViewModel. The view model answers in two ways: view state, which the
 * watcher maps onto views, and one-off events, which the collector in onViewCreated turns into
 * navigation, dialogs and launches. A bottom-sheet file chooser offers gallery, photo and video
 * sources. Expanding the sheet binds a camera preview and hiding it unbinds that preview. Each
 * source checks its permissions first, and a full grant resumes the same flow from the request
 * callback. The final result is posted under a fixed request key that callers subscribe to through
 * onActionClick, and the screen is then popped.
 */
package com.dalnotec.features.addcomment

import android.Manifest
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.postDelayed
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dalnotec.R
import com.dalnotec.archkit.navigation.BackPressedListener
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.archkit.viewstate.viewStateWatcher
import com.dalnotec.commonfeatures.imageeditor.ImageEditorFragment
import com.dalnotec.commonfeatures.multicamera.MultiCameraFragment
import com.dalnotec.commonfeatures.multicamera.di.MultiCameraDependency
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.commonfeatures.progress.startProgress
import com.dalnotec.commonfeatures.videoplayer.VideoPlayerFragment
import com.dalnotec.core.contracts.TakeLimitedVideoContract
import com.dalnotec.core.extensions.getCacheFolder
import com.dalnotec.databinding.FragmentAddCommentBinding
import com.dalnotec.extensions.showSuccessDialog
import com.dalnotec.features.addcomment.AddCommentViewModel.Event.*
import com.dalnotec.features.addcomment.AddCommentViewModel.ViewState
import com.dalnotec.features.addcomment.adapter.CommentAttachmentsAdapter
import com.dalnotec.features.addcomment.adapter.SpacesItemDecoration
import com.dalnotec.features.addcomment.model.AddCommentResult
import com.dalnotec.features.addcomment.model.AddCommentUiParams
import com.dalnotec.features.siteaudit.di.FeatureSiteAuditComponent
import com.dalnotec.platformtoolskit.activityContracts.OpenGalleryForMultipleContentContract
import com.dalnotec.platformtoolskit.data.MimeType
import com.dalnotec.platformtoolskit.extensions.getCameraStoragePermissions
import com.dalnotec.platformtoolskit.extensions.getRequiredParcelableArg
import com.dalnotec.platformtoolskit.extensions.getStoragePermissions
import com.dalnotec.platformtoolskit.extensions.hasPermission
import com.dalnotec.platformtoolskit.extensions.requireParcelable
import com.dalnotec.scsdk.application.tools.extension.onTextChanged
import com.dalnotec.uikit.delegates.requestMultiplePermissions
import com.dalnotec.uikit.extensions.hideSoftKeyboard
import com.dalnotec.uikit.extensions.setOnSingleClickListener
import com.dalnotec.uikit.extensions.showToast
import com.dalnotec.uikit.extensions.viewLifecycleAware
import com.dalnotec.uikit.view.filepicker.AttachmentSources
import com.dalnotec.uikit.view.filepicker.OnFileTypePickerListener

import javax.inject.Inject

/**
 * onCreate casts parentFragment to AddCommentDependency, so this fragment must be a child of a
 * fragment that implements that interface, or creation throws ClassCastException.
 */
class AddCommentFragment : Fragment(R.layout.fragment_add_comment),
    ProgressDelegate by ProgressDelegateImpl(),
    OnFileTypePickerListener,
    BackPressedListener,
    MultiCameraDependency {

    /**
     * Set by the parent's inject call in onCreate, which must run before viewModel is first read.
     */
    @Inject
    lateinit var viewModelFactory: AddCommentViewModelFactory.Factory

    /**
     * Built lazily from the argument stored by newInstance and the cache folder path. The first
     * read happens in onViewCreated, after injection.
     */
    internal val viewModel: AddCommentViewModel by viewModels {
        viewModelFactory.create(
            getRequiredParcelableArg(ARGS_ADD_COMMENT_PARAMS, AddCommentUiParams::class.java),
            requireContext().getCacheFolder().path
        )
    }

    private val binding: FragmentAddCommentBinding by viewBinding()

    /**
     * A null or empty selection does nothing. Each URI is classified on its own: videos go through
     * the duration check, and images are sent one at a time as single-element lists.
     */
    private val openGalleryResultLauncher = registerForActivityResult(
        OpenGalleryForMultipleContentContract()
    ) { uris ->
        if (!uris.isNullOrEmpty()) {
            uris.forEach { uri ->
                if (isVideoUri(uri)) {
                    // For example, a 20-second clip reads as 20000 ms, which is above 15000, so
                    // the flag is false.
                    viewModel.onHandleVideoResult(uri, isVideoDurationShort(uri))
                } else {
                    viewModel.onHandleGalleryResult(listOf(uri))
                }
            }
        }
    }

    private val openVideoCameraResultLauncher = registerForActivityResult(
        TakeLimitedVideoContract()
    ) { result ->
        viewModel.onHandleTakeVideoResult(result!!)
    }

    /**
     * Null until onViewCreated. Its state decides whether the camera preview binds, whether back
     * is consumed, and whether the add button opens or closes the chooser.
     */
    private var bottomSheet: BottomSheetBehavior<*>? = null
    private val storagePermissions = getStoragePermissions()
    private val cameraPermissions = getCameraStoragePermissions()

    /**
     * Scoped to the view lifecycle, so a new adapter is made each time the view is recreated.
     */
    private val commentAttachmentsAdapter by viewLifecycleAware {
        CommentAttachmentsAdapter(
            onDeleteClick = AddCommentFragmentCommentAttachmentsAdapterClosure2x1(this),
            onEditClick = AddCommentFragmentCommentAttachmentsAdapterClosure2x2(this),
            onVideoPlayClick = AddCommentFragmentCommentAttachmentsAdapterClosure2x3(this),
        )
    }

    /**
     * Each block runs when its ViewState property changes and pushes that value into a single
     * view.
     */
    private val watcher = viewStateWatcher<ViewState> {
        (ViewState::isLoading) { isLoading ->
            if (isLoading) {
                startProgress(getString(com.dalnotec.localization.R.string.Loading))
            } else {
                stopProgress()
            }
        }

        (ViewState::isUpdateMode) { isNew ->
            binding.cancelAction.isVisible = isNew.not()
            // Exactly one of cancel and delete is visible: delete shows when isUpdateMode is true,
            // and cancel shows otherwise.
            binding.deleteAction.isVisible = isNew
        }

        (ViewState::isDoneEnable) { isEnabled ->
            binding.doneAction.isEnabled = isEnabled
        }

        (ViewState::switchValue) { isChecked ->
            binding.switchAction.isChecked = isChecked
        }

        (ViewState::isSaveToGallery) { isChecked ->
            binding.fileChooserRoot.setSwitchChecked(isChecked)
        }

        (ViewState::listOfUserGalleryImages) { images ->
            binding.fileChooserRoot.updateImageList(images)
        }

        (ViewState::commentAttachments) { images ->
            commentAttachmentsAdapter.submitList(images)
            // Scrolls to the bottom 1500 ms after each attachment list update.
            binding.scrollView.apply {
                postDelayed(1500) { fullScroll(View.FOCUS_DOWN) }
            }
        }

        (ViewState::isAttachmentListVisible) { isVisible ->
            binding.attachmentsList.isVisible = isVisible
        }

        (ViewState::screenTitle) { title ->
            binding.toolbar.title = title
        }

        (ViewState::doneActionTitle) { doneAction ->
            binding.doneAction.text = doneAction
        }

        (ViewState::switchActionTitle) { switchTitle ->
            binding.switchAction.text = switchTitle
        }

        (ViewState::attachmentSources) { sources ->
            binding.fileChooserRoot.setAttachmentSources(sources)
        }
    }

    /**
     * Only a grant of every storage permission counts. Passing true skips the permission recheck,
     * then the chooser expands. A partial grant leaves the screen unchanged.
     */
    private val requestStoragePermissions = requestMultiplePermissions { isGranted ->
        if (isGranted.values.all { it }) {
            initGalleryPreview(true)
            showFileChooser()
        }
    }

    /**
     * After a full grant this goes straight to the photo flow.
     */
    private val requestCameraPermissions = requestMultiplePermissions { isGranted ->
        if (isGranted.values.all { it }) {
            // initCameraPreview still returns early unless the sheet is expanded, so after this
            // grant the preview binds only if the chooser is open.
            initCameraPreview(true)
            onTakePhotoClick()
        }
    }

    /**
     * After a full grant this goes straight to the video flow.
     */
    private val requestVideoCameraPermissions = requestMultiplePermissions { isGranted ->
        if (isGranted.values.all { it }) {
            initCameraPreview(true)
            onTakeVideoClick()
        }
    }

    companion object {
        /**
         * Shared by setFragmentResult here and the listener registered in onActionClick, so both
         * sides meet on this key.
         */
        private const val REQUEST_CODE_ACTIONS = "AddCommentFragment.requestKey"
        private const val ARGS_ADD_COMMENT_PARAMS = "ARGS_ADD_COMMENT_PARAMS"
        private const val ARGS_RESULT = "ARGS_RESULT"
        /**
         * Passed to MultiCameraFragment.show as its photo count.
         */
        private const val MAX_PHOTO_COUNT = 256
        private const val PREFIX_VIDEO = "video/"
        /**
         * Compared with the MediaMetadataRetriever duration, which is also in milliseconds.
         */
        private const val MAX_VIDEO_DURATION = 15_000 // milliseconds

        /**
         * Stores the params under the key that the viewModel factory reads back with
         * getRequiredParcelableArg.
         */
        fun newInstance(params: AddCommentUiParams) = AddCommentFragment().apply {
            arguments = bundleOf(ARGS_ADD_COMMENT_PARAMS to params)
        }

        /**
         * Both setFragmentResultListener and setFragmentResult work on the calling fragment's
         * parentFragmentManager. The fragment passed in must therefore share that manager with
         * this one to receive the result.
         */
        fun onActionClick(fragment: Fragment, action: (result: AddCommentResult) -> Unit) {
            fragment.setFragmentResultListener(REQUEST_CODE_ACTIONS) { _, bundle ->
                action.invoke(bundle.requireParcelable(ARGS_RESULT))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (parentFragment as AddCommentDependency).inject(this)
    }

    override fun inject(where: MultiCameraFragment) {
        // Lets a MultiCameraFragment opened from this screen get its dependencies from the
        // site-audit component.
        FeatureSiteAuditComponent.get().inject(where)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Expanding the sheet binds the camera preview if CAMERA is already granted. Hiding it
            // unbinds the preview, so the camera runs only while the chooser is open.
            bottomSheet = BottomSheetBehavior.from(fileChooserRoot).apply {
                addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        when (newState) {
                            BottomSheetBehavior.STATE_EXPANDED -> {
                                initCameraPreview()
                            }

                            BottomSheetBehavior.STATE_HIDDEN -> {
                                binding.fileChooserRoot.unbindCameraPreview()
                            }
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
                })
            }

            toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
            fileChooserRoot.setSwitchLabel(getString(com.dalnotec.localization.R.string.SAVE_TO_GALLERY))
            fileChooserRoot.setOnFileTypePickerListener(this@AddCommentFragment)
            // Acts as a toggle. With the sheet open it closes it. Otherwise the view model
            // decides, answering with ShowFileChooser or OpenInitSource.
            addAttachmentAction.setOnSingleClickListener {

                with(bottomSheet) {
                    if (this?.state == BottomSheetBehavior.STATE_EXPANDED) {
                        onCancelClick()
                    } else {
                        viewModel.onAddAttachmentClick()
                    }
                }
            }

            // Adds a margin_xxsmall gap between attachment rows.
            attachmentsList.run {
                val spaceHeight = resources.getDimensionPixelSize(
                    com.dalnotec.brandbook.R.dimen.margin_xxsmall
                )
                addItemDecoration(SpacesItemDecoration(spaceHeight))
                adapter = commentAttachmentsAdapter
            }

            cancelAction.setOnClickListener { requireActivity().onBackPressed() }
            switchAction.setOnCheckedChangeListener { _, isChecked ->
                viewModel.onSwitchValueChanged(isChecked)
            }
            commentTextInputInput.onTextChanged { text ->
                viewModel.onCommentTextChanged(text)
            }
            doneAction.setOnClickListener { viewModel.onDoneClick() }
            deleteAction.setOnClickListener { viewModel.onDeleteCommentClick() }
        }

        // Edited images come back tagged with the attachment id passed as name when the editor was
        // opened below.
        with(ImageEditorFragment) {
            onImageSave { _, id, uri ->
                viewModel.handleEditedUri(id, uri)
            }
        }

        // Refreshes the gallery thumbnails first, so photos saved to the gallery can appear there,
        // then hands over the captured URIs.
        MultiCameraFragment.onRetrieveMultiphotos(this) { uris ->
            initGalleryPreview()
            viewModel.onHandleGalleryResult(uris)
        }

        // Rendering and event collection are bound to viewLifecycleOwner, so they stop when the
        // view is destroyed.
        viewModel.render(viewLifecycleOwner, watcher = watcher)

        viewModel.collectEvent(viewLifecycleOwner) { event ->
            when (event) {
                is ShowFileChooser -> checkStoragePermissions()
                is HideFileChooser -> onCancelClick()
                is TakeVideo -> openVideoCameraResultLauncher.launch(event.uri)

                is InitComment -> {
                    with(binding) {
                        commentTextInputInput.setText(event.commentText)
                        // Moves the cursor to the end of the restored text.
                        commentTextInputInput.setSelection(event.commentText.length)
                    }
                }

                is OpenEditAttachmentScreen -> {
                    event.commentAttachment.run {
                        ImageEditorFragment.show(
                            fragmentManager = parentFragmentManager,
                            name = id,
                            uri = uri,
                        )
                    }
                }

                is SaveComment -> {
                    // The result is posted before popping so the listener receives it.
                    setFragmentResult(
                        REQUEST_CODE_ACTIONS,
                        bundleOf(ARGS_RESULT to event.result)
                    )
                    requireActivity().onBackPressed()
                }

                is OpenInitSource -> {
                    // Any other source value is ignored.
                    when (event.initSource) {
                        AttachmentSources.GALLERY -> onGetFromGalleryClick()
                        AttachmentSources.PHOTO -> onTakePhotoClick()
                        AttachmentSources.VIDEO -> onTakeVideoClick()
                        else -> Unit
                    }
                }

                is PlayVideoUri -> VideoPlayerFragment.show(childFragmentManager, event.uri)
                is ShowConfirmDialogDeleteAttachment -> {
                    showConfirmationDialog {
                        viewModel.onConfirmDeleteAttachment(event.id)
                    }
                }

                is ShowConfirmDialogDeleteComment -> {
                    showConfirmationDialog {
                        viewModel.onConfirmDeleteComment()
                    }
                }

                is ShowError -> requireContext().showToast(event.errorMessage)

                else -> Unit
            }
        }
        // Loads gallery thumbnails at startup only when storage access is already granted. It
        // never prompts here.
        initGalleryPreview()
    }

    private fun isVideoUri(uri: Uri): Boolean {
        // A null MIME type means the URI is treated as an image.
        val mimeType = requireContext().contentResolver.getType(uri)
        return mimeType != null && mimeType.startsWith(PREFIX_VIDEO)
    }

    /**
     * Missing metadata or a RuntimeException yields 0, and 0 counts as short. For example, 15000
     * ms is short and 15001 ms is not.
     */
    private fun isVideoDurationShort(uri: Uri): Boolean {
        val retriever = MediaMetadataRetriever()
        val duration = try {
            retriever.setDataSource(requireContext(), uri)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong()
                ?: 0L
        } catch (e: RuntimeException) {
            0L
        } finally {
            // Released whether or not the read succeeds.
            retriever.release()
        }
        return duration <= MAX_VIDEO_DURATION
    }

    private fun showConfirmationDialog(action: () -> Unit) {
        requireContext().showSuccessDialog(
            title = getString(com.dalnotec.localization.R.string.PLEASE_CONFIRM),
            message = getString(com.dalnotec.localization.R.string.confirm_item_delete),
            positiveActionTitle = getString(com.dalnotec.localization.R.string.PROCEED),
            positiveAction = action,
            negativeActionTitle = getString(com.dalnotec.localization.R.string.CANCEL)
        )
    }

    private fun showFileChooser() {
        // Hides the keyboard first so it does not cover the expanded sheet.
        hideKeyboard()
        bottomSheet?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * isAfterCheck is true only when called from a grant callback, where the permission just
     * granted makes the CAMERA check unnecessary.
     */
    private fun initCameraPreview(isAfterCheck: Boolean = false) {
        if (bottomSheet?.state != BottomSheetBehavior.STATE_EXPANDED) return

        if (isAfterCheck || requireContext().hasPermission(Manifest.permission.CAMERA)) {
            binding.fileChooserRoot.bindCameraPreview(viewLifecycleOwner)
        }
    }

    /**
     * Same pattern as initCameraPreview, with no dependency on the sheet state.
     */
    private fun initGalleryPreview(isAfterCheck: Boolean = false) {
        if (isAfterCheck || hasPermissions(storagePermissions)) {
            viewModel.updateUserGalleryImages()
        }
    }

    /**
     * The chooser expands at once only if every storage permission is held. Otherwise the request
     * callback expands it.
     */
    private fun checkStoragePermissions() {
        if (hasPermissions(storagePermissions)) {
            showFileChooser()
        } else {
            requestStoragePermissions.launch(storagePermissions)
        }
    }

    private fun onCancelClick() {
        // Hiding the sheet also triggers the unbinding of the camera preview in the sheet
        // callback.
        bottomSheet?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    override fun onGalleryImageClickListener(uri: String) {
        viewModel.onSmallGalleryIconClick(uri)
    }

    /**
     * When permission is missing, the request is launched and the grant callback runs the video
     * flow.
     */
    override fun onTakeVideoClick() {
        if (hasPermissions(cameraPermissions)) {
            // The view model replies with a TakeVideo event that carries the target URI for the
            // limited-video contract.
            viewModel.onTakeVideoClick()
            onCancelClick()
        } else {
            requestVideoCameraPermissions.launch(cameraPermissions)
        }
    }

    override fun onGetFromGalleryClick() {
        // Picks images by MIME type. Any video URI returned is still caught by isVideoUri in the
        // launcher callback.
        openGalleryResultLauncher.launch(MimeType.MIME_TYPE_IMAGE_ANY.mimeType)
        onCancelClick()
    }

    /**
     * The document source has no action on this screen.
     */
    override fun onGetDocumentClick() = Unit

    /**
     * Closes the sheet, then opens the multi-camera 350 ms later through the chooser view's
     * message queue.
     */
    override fun onTakePhotoClick() {
        if (hasPermissions(cameraPermissions)) {
            onCancelClick()
            binding.fileChooserRoot.postDelayed(
                {
                    MultiCameraFragment.show(
                        parentFragmentManager,
                        MAX_PHOTO_COUNT,
                        viewModel.isSaveToGallery(),
                    )
                },
                350
            )
        } else {
            requestCameraPermissions.launch(cameraPermissions)
        }
    }

    /**
     * True only if every listed permission is held. An empty array gives true.
     */
    private fun hasPermissions(permissions: Array<String>) =
        permissions.all { permission ->
            requireContext().hasPermission(permission)
        }

    override fun onCheckedListener(check: Boolean) {
        viewModel.onSaveToGalleryChanged(check)
    }

    /**
     * Returns true, consuming back, only while the chooser is expanded. It closes the chooser
     * instead of leaving the screen.
     */
    override fun onBackPressed() =
        if (bottomSheet?.state == BottomSheetBehavior.STATE_EXPANDED) {
            onCancelClick()
            true
        } else {
            false
        }

    private fun hideKeyboard() {
        // Clears focus as well, so the comment field does not keep focus or reopen the keyboard.
        binding.root.run {
            hideSoftKeyboard()
            clearFocus()
        }
    }
}
