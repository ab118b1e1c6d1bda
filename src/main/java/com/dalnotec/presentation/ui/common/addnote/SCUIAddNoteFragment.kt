/*
 * Builds a screen for writing a note made of a description, a mark switch and a two-column grid of
 * image and video attachments. Media from the gallery, camera or video capture comes back through
 * activity-result launchers, is turned into Attachment objects by SCUINavigator, passes a video
 * cap in updateAttachments and is stored in AddNoteViewModel. The view model's state is rendered
 * into the adapter by the watcher. Picking a source first records it in selectedImageSource and
 * checks permissions, and the matching launcher opens only once every requested permission is
 * granted. Notes pass between screens as sticky EventBus events: a passed-in note switches the
 * form to edit mode, and the view model's ReturnNote side effect sends the note back.
 */
package com.dalnotec.presentation.ui.common.addnote

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.CompoundButton
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.archkit.viewstate.viewStateWatcher
import com.dalnotec.commonfeatures.imageeditor.ImageEditorFragment
import com.dalnotec.core.cache.lrucache.AttachmentCache
import com.dalnotec.core.contracts.OpenGalleryForMultipleContentContract
import com.dalnotec.core.contracts.TakeLimitedVideoContract
import com.dalnotec.core.extensions.hasPermission
import com.dalnotec.core.tools.ImageStoreProvider
import com.dalnotec.databinding.FragmentBaseAddNoteBinding
import com.dalnotec.features.assetfirst.reviewworkorder.model.AttachmentItem
import com.dalnotec.platformtoolskit.extensions.goToAppSettings
import com.dalnotec.platformtoolskit.extensions.getParcelableArgList
import com.dalnotec.platformtoolskit.extensions.getStoragePermissions
import com.dalnotec.platformtoolskit.extensions.getCameraStoragePermissions
import com.dalnotec.platformtoolskit.extensions.getVideoStoragePermissions
import com.dalnotec.presentation.ui.common.SCUIBaseFragment
import com.dalnotec.presentation.ui.common.addnote.viewmodel.AddNoteViewModel
import com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.adapter.AttachmentsAdapter
import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import com.dalnotec.scsdk.application.tools.extension.HtmlUtils
import com.dalnotec.scsdk.application.tools.extension.onTextChanged
import com.dalnotec.scsdk.application.tools.helper.ImageHelper
import com.dalnotec.scsdk.data.datastore.UserInfoRepo
import com.dalnotec.scsdk.data.datastore.interfaces.IAttachmentRepo
import com.dalnotec.scsdk.domain.models.attachment.Attachment
import com.dalnotec.scui.decorators.SCUISpacesItemDecoration
import com.dalnotec.scui.events.SCEDeleteNoteEvent
import com.dalnotec.scui.events.SCEPassNoteEvent
import com.dalnotec.scui.events.SCEReturnNoteEvent
import com.dalnotec.scui.ui.SCUINavigator
import com.dalnotec.scui.ui.utils.PrefHelper
import com.dalnotec.scui.ui.utils.coloredText
import com.dalnotec.uikit.delegates.requestMultiplePermissions
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.Date
import javax.inject.Inject
import com.dalnotec.brandbook.R as BrandbookR
import com.dalnotec.localization.R as LocalizationR

/**
 * Implements OnCheckedChangeListener so the save-to-gallery switch can write its new state
 * straight into PrefHelper.
 */
class SCUIAddNoteFragment : SCUIBaseFragment(R.layout.fragment_base_add_note), CompoundButton.OnCheckedChangeListener {

    /**
     * This and the other injected fields are filled by SCApplication.component.inject in onCreate,
     * so nothing may read them earlier.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var scuiNavigator: SCUINavigator

    @Inject
    lateinit var cache: AttachmentCache

    @Inject
    lateinit var attachmentRepo: IAttachmentRepo

    @Inject
    lateinit var imageStoreProvider: ImageStoreProvider

    @Inject
    lateinit var imageHelper: ImageHelper

    @Inject
    lateinit var prefHelper: PrefHelper

    @Inject
    lateinit var userInfoRepo: UserInfoRepo

    /**
     * Holds the source the user picked while the asynchronous permission request runs, so the
     * result callback knows which launcher to open. It is null until a source is chosen.
     */
    private var selectedImageSource: ImageSource? = null

    /**
     * Registered in onCreate rather than at construction because its contract needs userInfoRepo,
     * which exists only after injection.
     */
    private lateinit var openGalleryResultLauncher: ActivityResultLauncher<String>

    private val binding by viewBinding<FragmentBaseAddNoteBinding>(CreateMethod.BIND)

    /**
     * Built by the injected factory, so the first access must come after onCreate has injected the
     * fragment.
     */
    internal val viewModel: AddNoteViewModel by viewModels { viewModelFactory }

    /**
     * Maps each attachment to a Video or Image item according to isVideo and hands the list to the
     * adapter. It then re-checks the Done button, since its enabled state depends on the
     * attachment count.
     */
    private val watcher = viewStateWatcher<AddNoteViewModel.ViewState> {
        AddNoteViewModel.ViewState::attachmentList { attachments ->
            val attachmentsItemModel = attachments.map { attachment ->
                if (attachment.isVideo) {
                    AttachmentItem.Video(attachment)
                } else {
                    AttachmentItem.Image(attachment)
                }
            }

            adapter.submitList(attachmentsItemModel)
            validateScreen()
        }
    }

    /**
     * Each source asks for its own permission set, and Camera uses cameraPermissions through the
     * else branch of handleSourceChoice.
     */
    private val storagePermissions = getStoragePermissions()
    private val cameraPermissions = getCameraStoragePermissions()
    private val videoPermission = getVideoStoragePermissions()
    /**
     * The source is opened only if no value in the result map is false. For example, a result of
     * {camera=true, storage=false} opens nothing, and the rationale callback shows the
     * not-all-permissions dialog instead.
     */
    private val requestPermissions: ActivityResultLauncher<Array<String>> by requestMultiplePermissions(
        onShowSettingsClick = { showAppSettingsDialog() },
        onPermissionResult = { resMap ->
            if (resMap.values.filter { !it }.isEmpty()) {
                onSourceWithPermissionSelected(selectedImageSource)
            }
        },
        onRationale = {
            showNotAllPermissionsDialog()
        })

    /**
     * Cancelling the picker gives a null uri and does nothing. A document whose name cannot be
     * read is also skipped, and otherwise the file is cached under its display name.
     */
    private val fileChooserResultLauncher =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            uri?.let {
                val file: DocumentFile? = DocumentFile.fromSingleUri(requireContext(), it)
                file?.name?.let { name -> updateAttachments(scuiNavigator.putToCache(name, uri)) }
            }
        }

    /**
     * The capture result is handled together with the current save-to-gallery preference, which is
     * read when the result arrives.
     */
    private val openCameraPhotoResultLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { res ->
            updateAttachments(scuiNavigator.handleTakePictureResult(res, prefHelper.shouldSaveToGallery()))
        }

    private val openVideoResultLauncher =
        registerForActivityResult(TakeLimitedVideoContract()) { res ->
            updateAttachments(scuiNavigator.handleTakeVideoResult(res, prefHelper.shouldSaveToGallery()))
        }

    /**
     * Created lazily on first use, with three click callbacks built from this fragment.
     */
    private val adapter: AttachmentsAdapter by lazy {
        AttachmentsAdapter(
            onVideoItemClicked = SCUIAddNoteFragmentAdapterClosure2x1(this),
            onRemoveItemClicked = SCUIAddNoteFragmentAdapterClosure2x2(this),
            onEditImageClicked = SCUIAddNoteFragmentAdapterClosure2x3(this),
        )
    }

    /**
     * The attachment last sent to the image editor. The onImageSave handler reads it, and a save
     * is ignored while it is null.
     */
    internal var curAttachment: Attachment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before the launcher below is registered, because the launcher reads
        // userInfoRepo. Registration has to happen here, before the fragment is started, as the
        // Activity Result API requires.
        SCApplication.component.inject(this)

        // [GET ATTACHMENT]
        openGalleryResultLauncher =
            registerForActivityResult(
                OpenGalleryForMultipleContentContract(userInfoRepo.isFeatureEnabled(FeatureParams.VIDEO_CAPABILITY))
            ) {
                // Whether videos can be picked is fixed when this launcher is registered, from the
                // VIDEO_CAPABILITY feature flag.
                updateAttachments(scuiNavigator.handleMediaContentResultList(it))
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attachments restored from the saved state are added to the view model before the
        // observers attach, so the first render already shows them. A retained view model
        // already holds them and is left as it is.
        savedInstanceState?.takeIf { viewModel.currentList.isEmpty() }?.let { state ->
            viewModel.addAttachments(
                state.getParcelableArgList(EXTRA_ATTACHMENTS_LIST, Attachment::class.java) ?: emptyList()
            )
        }
        // ReturnNote is posted as a sticky event, so a screen that subscribes after the post still
        // receives the note before this fragment pops itself.
        viewModel.sideEffect.observe(viewLifecycleOwner) { effect ->
            when (effect) {
                AddNoteViewModel.SideEffect.OnBackPressed -> {
                    parentFragmentManager.popBackStack()
                }
                is AddNoteViewModel.SideEffect.ReturnNote -> {
                    EventBus.getDefault().postSticky(
                        SCEReturnNoteEvent(
                            effect.attachmentList,
                            effect.note,
                            effect.isMark,
                            effect.date,
                            effect.user
                        )
                    )
                    parentFragmentManager.popBackStack()
                }
            }
        }

        // Observers are tied to viewLifecycleOwner, and onDestroyView also removes them
        // explicitly.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            watcher.render(viewState)
        }

        // The source argument is read once and the arguments are then cleared, so a later view
        // creation of the same instance does not open the picker again.
        selectedImageSource = arguments?.getSerializable(ARGS_IMAGE_SOURCE) as? ImageSource
        arguments = null
        selectedImageSource?.let { handleSourceChoice(it) }

        // The decoration's first argument matches the grid's two spans.
        binding.rv.layoutManager = GridLayoutManager(context, 2)
        binding.rv.addItemDecoration(SCUISpacesItemDecoration(2, 0, false))
        binding.rv.isNestedScrollingEnabled = false

        binding.rv.adapter = adapter

        // Sets the Done button for the initial state, before any text or attachments exist.
        validateScreen()

        // The switch is set before its listener is attached, so this first assignment does not
        // write the preference back.
        binding.saveToGallery.isChecked = prefHelper.shouldSaveToGallery()
        binding.saveToGallery.setOnCheckedChangeListener(this)

        binding.btnAdd.setOnClickListener {
            binding.ell.toggle()
        }

        binding.btnCamera.setOnClickListener {
            binding.ell.collapse()
            handleSourceChoice(ImageSource.Camera)
        }

        binding.btnGallery.setOnClickListener {
            binding.ell.collapse()
            handleSourceChoice(ImageSource.Gallery)
        }

        // Sends the description, the mark state, the current time and an empty string as the final
        // argument. The view model answers through sideEffect.
        binding.btnDone.setOnClickListener {
            viewModel.onDoneClick(
                binding.etDescription.text.toString(),
                binding.sbMark.isChecked,
                Date(),
                ""
            )
        }

        // The video button is shown only when the user has video capability, and otherwise it gets
        // no click handler.
        if (userInfoRepo.isVideoCapability) {
            binding.btnVideo.visibility = View.VISIBLE
            binding.btnVideo.setOnClickListener {
                binding.ell.collapse()
                handleSourceChoice(ImageSource.Video)
            }
        } else {
            binding.btnVideo.visibility = View.GONE
        }

        binding.btnCancel.setOnClickListener {
            // The action is chosen by the button's current label. onPassNoteEvent sets it to
            // DELETE, so an existing note asks for confirmation while a new note just leaves the
            // screen.
            if (binding.btnCancel.text.toString() == getString(LocalizationR.string.DELETE)) {
                confirmDelete()
            } else {
                this@SCUIAddNoteFragment.fragmentManager?.popBackStack()
            }
        }
        binding.etDescription.onTextChanged {
            validateScreen()
        }

        with(ImageEditorFragment) { onImageSave { _, fileName, newUri ->
            val attachment = curAttachment
            if (attachment != null) {
                // The row is looked up before the edit is handled. indexOfFirst returns -1 when
                // nothing matches, which equals RecyclerView.NO_POSITION, so the redraw is skipped
                // in that case.
                val itemPosition = adapter.currentList.indexOfFirst { it is AttachmentItem.Image && it.attachment == attachment }
                scuiNavigator.handleEditPhotoResult(attachment, fileName, newUri)

                if (itemPosition != RecyclerView.NO_POSITION) {
                    adapter.notifyItemChanged(itemPosition)
                }
            }
        } }
    }


    /**
     * Shows a confirmation dialog with a coloured HTML title. Proceed posts a sticky delete event
     * and leaves the screen, while Cancel only closes the dialog.
     */
    private fun confirmDelete() {
        val smallHtmlString =
            "<font color='#4A8C2C'>${getString(LocalizationR.string.PLEASE_CONFIRM)}</font>"

        val title = HtmlUtils.convertToStyledText(smallHtmlString)
        activity?.let { activity ->
            val message: CharSequence = getString(LocalizationR.string.confirm_item_delete)
            MaterialAlertDialogBuilder(activity, 0).apply {
                setTitle(title)
                setMessage(message)
                setIcon(null)
                setCancelable(true)
                setIcon(0)
                setPositiveButton(LocalizationR.string.PROCEED) { dialog, _ ->
                    dialog.dismiss()
                    EventBus.getDefault().postSticky(SCEDeleteNoteEvent())
                    this@SCUIAddNoteFragment.fragmentManager?.popBackStack()
                }
                setNegativeButton(LocalizationR.string.CANCEL) { _, _ -> }
            }.create().show()
        }
    }

    /**
     * Removing the sticky event makes it handled once, so it is not delivered again on a later
     * registration. The form is then filled and the buttons are relabelled for editing.
     */
    @Subscribe(sticky = true)
    fun onPassNoteEvent(event: SCEPassNoteEvent) {
        EventBus.getDefault().removeStickyEvent(event)
        viewModel.addAttachments(event.attachmentList)
        binding.etDescription.setText(event.note)
        binding.sbMark.isChecked = event.isMark
        binding.btnDone.setText(LocalizationR.string.SAVE)
        binding.btnCancel.setText(LocalizationR.string.DELETE)
        validateScreen()
    }

    private fun onGetAttachment(attachments: List<Attachment>) {
        viewModel.addAttachments(attachments)
    }

    /**
     * Done is enabled when there is any text or at least one attachment. Empty text with zero
     * items disables it.
     */
    private fun validateScreen() {
        val isNotEmpty = binding.etDescription.text.isNotEmpty() ||
                adapter.itemCount != 0
        binding.btnDone.isEnabled = isNotEmpty
    }

    /**
     * The attachment list is stored only when it is non-empty. onViewCreated reads it back under
     * the same key when the view model is empty.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (viewModel.currentList.isNotEmpty())
            outState.putParcelableArrayList(
                EXTRA_ATTACHMENTS_LIST,
                viewModel.currentList as ArrayList<out Parcelable>
            )
    }

    /**
     * Observers are removed and the watcher is cleared before super, while viewLifecycleOwner is
     * still valid.
     */
    override fun onDestroyView() {
        with(viewModel) {
            viewState.removeObservers(viewLifecycleOwner)
            sideEffect.removeObservers(viewLifecycleOwner)
        }
        watcher.clear()
        super.onDestroyView()
    }

    /**
     * Records the choice first, because both the permission callback and the settings dialog later
     * read selectedImageSource.
     */
    fun handleSourceChoice(imageSource: ImageSource) {
        selectedImageSource = imageSource
        when (imageSource) {
            ImageSource.Gallery -> requestPermissionsForMedia(storagePermissions)
            ImageSource.Video -> requestPermissionsForMedia(videoPermission)
            else -> requestPermissionsForMedia(cameraPermissions)
        }
    }

    /**
     * Only permissions not yet held are requested. When none are missing, the source opens at once
     * without a system prompt.
     */
    private fun requestPermissionsForMedia(permissions: Array<String>) {
        permissions.filter { !requireContext().hasPermission(it) }.also {
            if (it.isNotEmpty()) requestPermissions.launch(it.toTypedArray())
            else onSourceWithPermissionSelected(selectedImageSource)
        }
    }

    private fun showAppSettingsDialog() {
        requireActivity().goToAppSettings()
    }

    /**
     * Does nothing without a recorded source. ENABLE repeats the whole permission flow for the
     * same source, and CONTINUE just closes the dialog.
     */
    private fun showNotAllPermissionsDialog() {
        selectedImageSource?.let { imageSource ->
            val appLabel = requireContext().applicationInfo
                .loadLabel(requireContext().packageManager)
            val title = requireContext().coloredText(appLabel.toString(), BrandbookR.color.colorGreen)
            context?.let { dialogContext ->
                val message: CharSequence = requireContext().getString(LocalizationR.string.not_all_permissions)
                MaterialAlertDialogBuilder(dialogContext, 0).apply {
                    setTitle(title)
                    setMessage(message)
                    setIcon(null)
                    setCancelable(true)
                    setIcon(0)
                    setPositiveButton(LocalizationR.string.ENABLE) { _, _ ->
                        handleSourceChoice(imageSource)
                    }
                    setNegativeButton(LocalizationR.string.CONTINUE) { _, _ -> }
                }.create().show()
            }
        }
    }

    /**
     * A null source, for example when nothing was chosen yet, opens nothing.
     */
    private fun onSourceWithPermissionSelected(source: ImageSource?) {
        when (source) {
            ImageSource.Gallery -> onGallerySourceSelected()
            ImageSource.Video -> onVideoSourceSelect()
            ImageSource.Camera -> onCameraSourceSelected()
            else -> {
            }
        }
    }

    private fun onGallerySourceSelected() {
        openGalleryResultLauncher.launch("*/*")
    }

    private fun onCameraSourceSelected() {
        openCameraPhotoResultLauncher.launch(scuiNavigator.generateImageUri())
    }

    /**
     * Counts the video items already in the grid. With 2 it shows the limit message, and with 0 or
     * 1 it starts capture into a freshly generated uri.
     */
    private fun onVideoSourceSelect() {
        val containsVideo = adapter.currentList.count { it is AttachmentItem.Video }

        if (containsVideo >= 2) {
            showErrorMessage(resources.getString(LocalizationR.string.Video_limited_number))
            return
        } else openVideoResultLauncher.launch(scuiNavigator.generateVideoUri())
    }

    /**
     * Opens the system document picker for any MIME type, and the result goes to
     * fileChooserResultLauncher.
     */
    protected fun onAddFileAttachment() {
        fileChooserResultLauncher.launch(arrayOf("*/*"))
    }

    /**
     * A null result from a navigator handler is ignored, and a single attachment is wrapped into a
     * one-item list.
     */
    private fun updateAttachments(attachment: Attachment?) {
        attachment?.let { updateAttachments(listOf(it)) }
    }

    /**
     * Videos are capped at 2 in total. For example, with 1 video already shown and incoming
     * [image, video, video], the first video is kept (0+1<2), the second is dropped (1+1=2) and
     * the image always passes.
     */
    private fun updateAttachments(attachments: List<Attachment>) {
        if (attachments.isNotEmpty()) {
            val hasVideo = adapter.currentList
                .count { item -> item is AttachmentItem.Video }
            var count = 0

            // Videos beyond the allowed amount are dropped
            val attachmentsMutable = attachments.toMutableList()
            // Iterates a copy so that removing from attachmentsMutable does not disturb the loop.
            attachmentsMutable.toList().forEach { attachment ->
                if (attachment.isVideo) {
                    if (((count + hasVideo) < 2)) {
                        count++
                    } else {
                        attachmentsMutable.remove(attachment)
                    }
                }
            }

            onGetAttachment(attachmentsMutable)
        }
    }

    /**
     * Persists the switch state. The camera and video handlers read it again for each capture.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        prefHelper.setShouldSaveToGallery(isChecked)
    }

    /**
     * Camera is also what handleSourceChoice falls back to for permissions.
     */
    enum class ImageSource {
        Gallery, Camera, Video;
    }

    companion object {
        private const val ARGS_IMAGE_SOURCE = "ARGS_IMAGE_SOURCE"
        private const val EXTRA_ATTACHMENTS_LIST = "EXTRA_ATTACHMENTS_LIST"
        const val VIDEO_MAX_AMOUNT = 2

        /**
         * Stores the source as a Serializable argument. onViewCreated reads it once, clears it and
         * starts that source's flow.
         */
        fun newInstance(imageSource: ImageSource): SCUIAddNoteFragment {

            val fragment = SCUIAddNoteFragment()
            val args: Bundle? = Bundle().also { args ->
                args.putSerializable(ARGS_IMAGE_SOURCE, imageSource)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
