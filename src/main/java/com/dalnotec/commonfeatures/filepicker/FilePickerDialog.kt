/*
 * Shows a bottom sheet where the user picks attachments from the camera, a video recording, the
 * gallery, a document chooser or a multi-camera screen, and hands the chosen files back to the
 * caller as a FilePickerResult through the fragment result API. Taps on the
 * FileTypePickerWithImages root view go through the listener methods to the view model. The view
 * model answers with events that start activity result launchers, permission requests or the
 * camera preview, and each launcher callback passes its outcome back to the view model. When a
 * Success event arrives, the dialog sets the fragment result under params.requestKey and dismisses
 * itself. The host activity or parent fragment must implement FilePickerDependency so the factory
 * is injected before the view model is first read.
 */
package com.dalnotec.commonfeatures.filepicker

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.archkit.viewstate.viewStateWatcher
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import com.dalnotec.commonfeatures.R
import com.dalnotec.commonfeatures.databinding.ScfeaturesDialogFilePickerBinding
import com.dalnotec.commonfeatures.filepicker.model.FilePickerParams
import com.dalnotec.commonfeatures.filepicker.model.FilePickerResult
import com.dalnotec.commonfeatures.filepicker.viewmodel.FilePickerViewModel
import com.dalnotec.commonfeatures.filepicker.viewmodel.FilePickerViewModelFactory
import com.dalnotec.commonfeatures.multicamera.MultiCameraFragment
import com.dalnotec.platformtoolskit.activityContracts.OpenGalleryForMultipleContentContract
import com.dalnotec.platformtoolskit.activityContracts.TakeLimitedVideoContract
import com.dalnotec.platformtoolskit.data.MimeType
import com.dalnotec.uikit.delegates.requestMultiplePermissions
import com.dalnotec.uikit.delegates.useBlurBackgroundDelegate
import com.dalnotec.platformtoolskit.extensions.getValueNonNull
import com.dalnotec.uikit.extensions.showPermissionDeniedDialog
import com.dalnotec.uikit.view.filepicker.FileTypePickerWithImages
import com.dalnotec.uikit.view.filepicker.OnFileTypePickerListener
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject

class FilePickerDialog : BottomSheetDialogFragment(),
    OnFileTypePickerListener {

    /**
     * Set by dependency.inject in onCreate, and read only when the view model is first built.
     */
    @Inject
    lateinit var factory: FilePickerViewModelFactory
    /**
     * Built lazily with the injected factory, so the first access must come after onCreate has run
     * inject.
     */
    private val viewModel: FilePickerViewModel by viewModels { factory }
    /**
     * Inflated on first access, and its root is the view returned from onCreateView.
     */
    private val binding: ScfeaturesDialogFilePickerBinding by viewBinding(CreateMethod.INFLATE)

    /**
     * Every launcher is registered in a field initializer because registerForActivityResult must
     * be called before the fragment is created. A cancelled document pick gives null, which is
     * ignored, so the view model only sees real selections.
     */
    private val fileChooserResultLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { result ->
            if (result != null) {
                viewModel.onHandleTakeFileResult(result)
            }
        }

    /**
     * TakePicture reports only success, and the photo is written to the uri sent with the
     * TakePhoto event, so the view model has to keep that uri itself.
     */
    private val openCameraPhotoResultLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { isSuccess ->
        viewModel.onHandleTakePhotoResult(isSuccess)
    }

    /**
     * As with photos, the video goes to the uri from the TakeVideo event, and only a success flag
     * comes back.
     */
    private val openVideoCameraResultLauncher = registerForActivityResult(
        TakeLimitedVideoContract()
    ) { isSuccess ->
        viewModel.onHandleTakeVideoResult(isSuccess)
    }

    /**
     * A null or empty selection, for example when the user backs out of the gallery, never reaches
     * the view model.
     */
    private val openGalleryResultLauncher = registerForActivityResult(
        OpenGalleryForMultipleContentContract()
    ) { result ->

        if (result != null && result.isNotEmpty()) {
            viewModel.onHandleGalleryResult(result)
        }
    }

    /**
     * Links the listOfUserGalleryImages field of ViewState to the view's thumbnail list. It is
     * handed to render in onViewCreated.
     */
    private val watcher: ViewStateWatcher<FilePickerViewModel.ViewState> =
        viewStateWatcher<FilePickerViewModel.ViewState> {
            (FilePickerViewModel.ViewState::listOfUserGalleryImages) { listUri ->
                binding.root.updateImageList(listUri)
            }
        }

    /**
     * A permanent denial shows the settings dialog, and every other outcome is passed to the view
     * model.
     */
    private val requestPermissions by requestMultiplePermissions(
        doOnPermanentlyDenied = { requireContext().showPermissionDeniedDialog() },
        onResult = { viewModel.onPermissionsResult(it) }
    )

    /**
     * Holds the FilePickerParams that show() stores in the arguments under PARAMS.
     */
    private val params: Lazy<FilePickerParams> = getValueNonNull(PARAMS)

    init {
        useBlurBackgroundDelegate()
    }

    override fun getTheme(): Int {
        return R.style.Scfeatures_BottomSheetDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Looks for the dependency on the activity first, then on the parent fragment. If neither
        // implements FilePickerDependency, the cast throws.
        val dependency = requireActivity() as? FilePickerDependency
            ?: parentFragment as FilePickerDependency
        // Has to run before anything touches viewModel, because the factory is lateinit.
        dependency.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FileTypePickerWithImages {
        // The return type is narrowed so that the binding root can be used directly as the picker
        // view.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = params.value
        // The view is set up from the params before rendering starts, so the first state arrives
        // on a configured view.
        with(binding.root) {
            setOnFileTypePickerListener(this@FilePickerDialog)
            setAttachmentSources(arguments.attachmentSources)
            setSwitchLabel(arguments.switchLabel)
            setSwitchChecked(arguments.isChecked)
        }
        viewModel.render(viewLifecycleOwner, watcher = watcher)
        viewModel.collectEvent(viewLifecycleOwner) { event ->
            when (event) {
                is FilePickerViewModel.Event.TakePhoto -> {
                    openCameraPhotoResultLauncher.launch(event.uri)
                }

                is FilePickerViewModel.Event.Success -> {
                    // The result is stored under RESULT in a bundle keyed by params.requestKey.
                    // setOnFilePickerResultListener reads it back from that key.
                    setFragmentResult(
                        arguments.requestKey,
                        bundleOf(RESULT to event.result)
                    )
                    // Closing here also unbinds the camera preview, through the dismiss override.
                    dismiss()
                }

                is FilePickerViewModel.Event.TakeVideo -> {
                    openVideoCameraResultLauncher.launch(event.uri)
                }

                is FilePickerViewModel.Event.RequestPermissions -> {
                    requestPermissions.launch(event.permissions.toTypedArray())
                }

                is FilePickerViewModel.Event.InitCameraPreview -> {
                    // Binds the camera preview only when the view model asks for it, for example
                    // after camera permission has been granted.
                    initCameraPreview()
                }

                is FilePickerViewModel.Event.TakeFromGallery -> {
                    ((openGalleryResultLauncher.contract as? OpenGalleryForMultipleContentContract)
                        ?.updateExtraMimeTypes(params.value.acceptablePhotoMimeTypes.toTypedArray()))
                    // The contract instance was given acceptablePhotoMimeTypes as extra types just
                    // above, and this launch passes the generic image MIME type as its input.
                    openGalleryResultLauncher.launch(MimeType.MIME_TYPE_IMAGE_ANY.mimeType)
                }

                is FilePickerViewModel.Event.TakeDocument -> {
                    fileChooserResultLauncher.launch(
                        arguments.acceptableFileMimeTypes
                            .takeIf { it.isNotEmpty() }
                            ?.toTypedArray()
                            ?: arrayOf("*/*")
                    )
                }

                is FilePickerViewModel.Event.ShowMessage -> {
                    // A plain alert whose OK button has no listener, so pressing it only closes
                    // the alert.
                    MaterialAlertDialogBuilder(requireContext(), 0)
                        .setTitle(event.title)
                        .setMessage(event.message)
                        .setIcon(null)
                        .setCancelable(true)
                        .setIcon(0)
                        .setPositiveButton(android.R.string.ok, null)
                        .create().show()
                }

                is FilePickerViewModel.Event.TakePhotoIntent -> {
                    // The multi-camera screen is shown on the parent manager, with the photo limit
                    // from params and the switch state carried by the event.
                    MultiCameraFragment.show(
                        parentFragmentManager,
                        arguments.maxPhotoCount,
                        event.isSwitchChecked
                    )
                }
            }
        }

        // Photos from the multi-camera screen are passed to the same view model path as gallery
        // picks.
        MultiCameraFragment.onRetrieveMultiphotos(this) {
            viewModel.onHandleGalleryResult(it)
        }
    }

    /**
     * Covers closing from code, for example after Success.
     */
    override fun dismiss() {
        super.dismiss()
        binding.root.unbindCameraPreview()
    }

    /**
     * Also runs when the user swipes the sheet away or cancels it, so the preview is released on
     * every path that closes the dialog.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        binding.root.unbindCameraPreview()
    }

    /**
     * Each picker callback forwards directly to the view model, which decides whether to request
     * permissions or emit a launch event.
     */
    override fun onGalleryImageClickListener(uri: String) {
        viewModel.onHandleImage(uri)
    }

    override fun onGetDocumentClick() {
        viewModel.onTakeDocumentClick()
    }

    override fun onGetFromGalleryClick() {
        viewModel.onTakeFromGalleryClick()
    }

    override fun onCheckedListener(check: Boolean) {
        viewModel.updateCheckedValue(check)
    }

    override fun onTakePhotoClick() {
        viewModel.onTakePhotoClick()
    }

    override fun onTakeVideoClick() {
        viewModel.onTakeVideoClick()
    }

    /**
     * Uses the view lifecycle owner so that the preview is tied to the current view and not to the
     * fragment.
     */
    private fun initCameraPreview() {
        binding.root.bindCameraPreview(viewLifecycleOwner)
    }

    companion object {

        /**
         * Also the default of FilePickerParams.requestKey, so the default listener receives
         * results when no custom key is given.
         */
        const val REQUEST_KEY = "FilePickerDialog.REQUEST_KEY"
        private const val RESULT = "FilePickerDialog.RESULT"
        private const val PARAMS = "FilePickerDialog.PARAMS"

        /**
         * Creates the dialog, puts params in its arguments under PARAMS, shows it tagged with the
         * class simple name, and returns the instance.
         */
        fun show(
            fragmentManager: FragmentManager,
            params: FilePickerParams,
        ): FilePickerDialog {
            return FilePickerDialog().apply {
                arguments = bundleOf(PARAMS to params)
            }.also {
                it.show(fragmentManager, FilePickerDialog::class.simpleName)
            }
        }

        /**
         * The requestKey given here must match the requestKey in the FilePickerParams passed to
         * show, or the listener never fires.
         */
        fun Fragment.setOnFilePickerResultListener(
            requestKey: String = REQUEST_KEY,
            action: (result: FilePickerResult) -> Unit,
        ) {
            setFragmentResultListener(
                requestKey,
                FilePickerDialogCompanionSetOnFilePickerResultListenerClosure(action)
            )
        }
    }
}

private const val MIME_TYPE_ANY = "*/*"
