/*
 * A thin view over MultiCameraViewModel. Button taps call the view model, the watcher copies state
 * fields onto the list, buttons, flash mode and camera lens, and collected events request
 * permissions, start the camera, take a photo or show a message. startCamera obtains the
 * ProcessCameraProvider asynchronously, and bindCamera attaches the preview and the shared
 * ImageCapture to the view lifecycle. Each saved photo's uri goes back through updateThumbnails,
 * and Next sends the view model's uris as a fragment result.
 */
package com.dalnotec.commonfeatures.multicamera

import android.content.ContentValues
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.archkit.viewstate.viewStateWatcher
import com.dalnotec.commonfeatures.databinding.ScfeaturesFragmentMultiCameraBinding
import com.dalnotec.commonfeatures.filepicker.model.RequestPermissionReason
import com.dalnotec.commonfeatures.multicamera.di.MultiCameraDependency
import java.io.File
import javax.inject.Inject

/**
 * Full-screen camera that takes up to maxPhotoCount photos; Next hands their uris to the screen
 * that opened it (onRetrieveMultiphotos), Cancel drops them. With isSaveToGallery each photo is
 * saved to the device gallery, otherwise to the app's cache.
 */
class MultiCameraFragment : DialogFragment() {

    /**
     * Set by inject in onCreate. The view model lambda reads it, so the view model must not be
     * touched before then.
     */
    @Inject
    lateinit var viewModelFactory: MultiCameraViewModelFactory.Factory

    /**
     * Reads the count set by show; with no such argument, getInt returns 0.
     */
    private val viewModel: MultiCameraViewModel by viewModels {
        viewModelFactory.create(requireArguments().getInt(ARG_MAX_PHOTO_COUNT))
    }

    internal lateinit var binding: ScfeaturesFragmentMultiCameraBinding

    private val adapter = MultiCameraAdapter()

    /**
     * One ImageCapture serves every binding, so the flash mode set by the watcher carries over a
     * lens flip.
     */
    private val imageCapture = ImageCapture.Builder().build()

    /**
     * Null until the provider future completes, and again after onDestroyView.
     */
    private var cameraProvider: ProcessCameraProvider? = null

    /**
     * Registered as a field initialiser, since activity result launchers must be registered before
     * the fragment is started.
     */
    private val requestPermissions = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        // The view model acts on the stored reason only when the camera may be used.
        if (result.values.all { it }) viewModel.onPermissionsResult()
    }

    /**
     * Maps each ViewState field to the view it drives. A cameraMode value rebinds through
     * bindCamera, which does nothing before startCamera; the list scroll runs SCROLL_DELAY (100
     * ms) later.
     */
    private val watcher: ViewStateWatcher<MultiCameraViewModel.ViewState> = viewStateWatcher {
        (MultiCameraViewModel.ViewState::imagesList) { adapter.submitList(it) }
        (MultiCameraViewModel.ViewState::currentImagePosition) {
            // Waits for the new list to be laid out before scrolling to the slot just filled.
            binding.rvImages.postDelayed(MultiCameraFragmentWatcherInvokeInlinedPostDelayedClosure1x4x1(this@MultiCameraFragment, it), SCROLL_DELAY)
        }
        (MultiCameraViewModel.ViewState::isNextEnabled) { binding.btnNext.isEnabled = it }
        (MultiCameraViewModel.ViewState::isTakePhotoBtnEnabled) { binding.btnTakePicture.isEnabled = it }
        (MultiCameraViewModel.ViewState::flashMode) { imageCapture.flashMode = it }
        (MultiCameraViewModel.ViewState::cameraMode) { bindCamera(it) }
    }

    /**
     * Injection comes from the activity when it implements MultiCameraDependency, otherwise from
     * the parent fragment. If neither does, the cast throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        (requireActivity() as? MultiCameraDependency ?: parentFragment as MultiCameraDependency).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment adds the returned view itself.
        binding = ScfeaturesFragmentMultiCameraBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            rvImages.adapter = adapter
            btnTakePicture.setOnClickListener {
                viewModel.requestCameraPermission(RequestPermissionReason.TAKE_PHOTO_REASON)
            }
            btnFlip.setOnClickListener { viewModel.flipCamera() }
            btnFlashMode.setOnClickListener { viewModel.changeFlashMode() }
            btnCancel.setOnClickListener { dismiss() }
            btnNext.setOnClickListener {
                // The uris are copied into an ArrayList at the moment of the tap. Cancel dismisses
                // without setting any result.
                setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to ArrayList(viewModel.uris)))
                dismiss()
            }
        }
        viewModel.render(viewLifecycleOwner, watcher = watcher)
        // A RequestPermissions event launches the launcher above, whose all-granted result goes
        // back to onPermissionsResult.
        viewModel.collectEvent(viewLifecycleOwner) { event ->
            when (event) {
                is MultiCameraViewModel.Event.RequestPermissions -> requestPermissions.launch(event.permission.toTypedArray())
                MultiCameraViewModel.Event.InitCameraPreview -> startCamera()
                MultiCameraViewModel.Event.TakePhoto -> takePhoto()
                is MultiCameraViewModel.Event.ShowMessage -> showMessage(event.title, event.message)
            }
        }
    }

    override fun onDestroyView() {
        // Unbinding releases the camera from the view lifecycle. Clearing the field makes later
        // bindCamera calls return at once.
        cameraProvider?.unbindAll()
        cameraProvider = null
        super.onDestroyView()
    }

    private fun startCamera() {
        val providerFuture = ProcessCameraProvider.getInstance(requireContext())
        // The listener runs on the main thread and binds the lens currently in state, so a flip
        // made while the provider was loading is kept.
        providerFuture.addListener({
            cameraProvider = providerFuture.get()
            bindCamera(viewModel.stateValue.cameraMode)
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    /**
     * Does nothing until the camera is started; a flip rebinds the preview and capture to the
     * other lens.
     */
    private fun bindCamera(cameraSelector: CameraSelector) {
        val provider = cameraProvider ?: return
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(binding.pvCamera.surfaceProvider)
        runCatching {
            // Everything bound earlier is removed before binding again. A failed bind is caught
            // and shown as a message with an empty title.
            provider.unbindAll()
            provider.bindToLifecycle(viewLifecycleOwner, cameraSelector, preview, imageCapture)
        }.onFailure { showMessage("", it.message.orEmpty()) }
    }

    private fun takePhoto() {
        val context = requireContext()
        // Named IMG_ plus the current time in milliseconds plus .jpg.
        val fileName = "$PHOTO_FILE_PREFIX${System.currentTimeMillis()}$PHOTO_FILE_EXTENSION"
        // The cache file is built in both cases. It is the output when not saving to the gallery,
        // and the fallback uri when savedUri is null.
        val cacheFile = File(context.cacheDir, fileName)
        // A gallery photo becomes a new MediaStore image row with this display name and the JPEG
        // type.
        val outputOptions = if (requireArguments().getBoolean(ARG_IS_SAVE_TO_GALLERY)) {
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, PHOTO_MIME_TYPE)
            }
            ImageCapture.OutputFileOptions.Builder(
                context.contentResolver,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values
            ).build()
        } else {
            ImageCapture.OutputFileOptions.Builder(cacheFile).build()
        }
        // Callbacks run on the main executor, so they can update the view model and show a dialog
        // directly.
        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(context),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    viewModel.updateThumbnails(outputFileResults.savedUri ?: Uri.fromFile(cacheFile))
                }

                override fun onError(exception: ImageCaptureException) {
                    showMessage("", exception.message.orEmpty())
                }
            }
        )
    }

    private fun showMessage(title: String, message: String) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    companion object {
        /**
         * Keys are prefixed with the class name to keep them apart from other arguments and
         * results.
         */
        private const val ARG_MAX_PHOTO_COUNT = "MultiCameraFragment.ARG_MAX_PHOTO_COUNT"
        private const val ARG_IS_SAVE_TO_GALLERY = "MultiCameraFragment.ARG_IS_SAVE_TO_GALLERY"
        private const val REQUEST_KEY = "MultiCameraFragment.REQUEST_KEY"
        private const val RESULT_KEY = "MultiCameraFragment.RESULT_KEY"
        private const val TAG = "MultiCameraFragment"
        private const val SCROLL_DELAY = 100L
        private const val PHOTO_FILE_PREFIX = "IMG_"
        private const val PHOTO_FILE_EXTENSION = ".jpg"
        private const val PHOTO_MIME_TYPE = "image/jpeg"

        /**
         * Both values go into the fragment's arguments bundle, so they survive recreation; TAG
         * identifies the dialog in fragmentManager.
         */
        fun show(fragmentManager: FragmentManager, maxPhotoCount: Int, isSaveToGallery: Boolean) {
            MultiCameraFragment().apply {
                arguments = bundleOf(
                    ARG_MAX_PHOTO_COUNT to maxPhotoCount,
                    ARG_IS_SAVE_TO_GALLERY to isSaveToGallery
                )
            }.show(fragmentManager, TAG)
        }

        /**
         * [action] gets the uris of the photos taken, in slot order, when Next is tapped.
         */
        fun onRetrieveMultiphotos(fragment: Fragment, action: (List<Uri>) -> Unit) {
            // The listener is set on the given fragment under REQUEST_KEY, the key that Next uses.
            fragment.setFragmentResultListener(REQUEST_KEY, MultiCameraFragmentCompanionOnRetrieveMultiphotosClosure(action))
        }
    }
}
