/*
 * Lays out a picker with gallery thumbnails, a back-camera preview and a set of attachment
 * actions. Callers pick the visible actions with setAttachmentSources and route the taps through
 * one OnFileTypePickerListener, whose gallery callback goes to the thumbnail adapter.
 * bindCameraPreview asks CameraX for a provider once and binds a preview when it arrives.
 * unbindCameraPreview releases the camera and clears the shared future, so a later bind starts
 * over.
 */
package com.dalnotec.uikit.view.filepicker

import android.content.Context
import android.util.AttributeSet
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.common.util.concurrent.ListenableFuture
import com.dalnotec.uikit.databinding.ScuikitViewFileTypePickerWithImagesBinding

class FileTypePickerWithImages @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding: ScuikitViewFileTypePickerWithImagesBinding by viewBinding(CreateMethod.INFLATE)

    /**
     * Built lazily, so updateImageList or the listener setter may run before onFinishInflate and
     * still reach the one adapter the recycler gets.
     */
    private val imagesAdapter by lazy { GalleryImageAdapter() }
    /**
     * Set only between a bind and an unbind, and also serves as the flag that blocks a second
     * bind.
     */
    private var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.imagesRecycler.adapter = imagesAdapter
    }

    fun updateImageList(list: List<String>) {
        imagesAdapter.submitList(list)
    }

    fun setAttachmentSources(sources: List<AttachmentSources>) {
        // Hiding first makes each call a full replacement: an empty list hides every action, and a
        // repeated entry just shows the same view again.
        hideAllSources()
        sources.forEach {
            when (it) {
                AttachmentSources.GALLERY -> binding.openGalleryAction.isVisible = true
                AttachmentSources.PHOTO -> binding.takePhotoAction.isVisible = true
                AttachmentSources.VIDEO -> binding.recordVideoAction.isVisible = true
                AttachmentSources.FILES -> binding.chooseDocumentAction.isVisible = true
                AttachmentSources.SWITCH_ACTION -> binding.switchAction.isVisible = true
                else -> {}
            }
        }
    }

    private fun hideAllSources() {
        binding.openGalleryAction.isVisible = false
        binding.takePhotoAction.isVisible = false
        binding.recordVideoAction.isVisible = false
        binding.chooseDocumentAction.isVisible = false
        binding.switchAction.isVisible = false
    }

    fun setOnFileTypePickerListener(listener: OnFileTypePickerListener) {
        // Thumbnail taps reach the listener through the adapter, and tapping the camera preview
        // also counts as taking a photo.
        imagesAdapter.onClick = listener::onGalleryImageClickListener
        binding.cameraPreviewRoot.setOnClickListener { listener.onTakePhotoClick() }
        binding.takePhotoAction.setOnClickListener { listener.onTakePhotoClick() }
        binding.recordVideoAction.setOnClickListener { listener.onTakeVideoClick() }
        binding.openGalleryAction.setOnClickListener { listener.onGetFromGalleryClick() }
        binding.chooseDocumentAction.setOnClickListener { listener.onGetDocumentClick() }
        // This also fires when setSwitchChecked changes the state, not only on user toggles.
        binding.switchAction.setOnCheckedChangeListener { compoundButton, b ->
            listener.onCheckedListener(b)
        }
    }

    fun setSwitchLabel(label: String){
        binding.switchAction.text = label
    }

    fun setSwitchChecked(value: Boolean){
        binding.switchAction.isChecked = value
    }

    fun bindCameraPreview(viewLifecycleOwner: LifecycleOwner) {
        if (cameraProviderFuture == null) {
            cameraProviderFuture = ProcessCameraProvider.getInstance(context)
            cameraProviderFuture?.addListener({
                // Runs on the main thread once the future completes. If unbindCameraPreview
                // cleared the field meanwhile, nothing is bound.
                val cameraProvider = cameraProviderFuture?.get() ?: return@addListener
                val preview = Preview.Builder()
                    .build()
                    .also { it.setSurfaceProvider(binding.cameraPreview.surfaceProvider) }

                val cameraSelector = CameraSelector.Builder()
                    .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                    .build()
                // CameraX starts and stops the preview with this owner's lifecycle.
                cameraProvider.bindToLifecycle(viewLifecycleOwner, cameraSelector, preview)
            }, ContextCompat.getMainExecutor(context))
        }
    }

    fun unbindCameraPreview() {
        // Releases every use case on the provider, then clears the future so the next bind
        // requests a new one.
        cameraProviderFuture?.get()?.unbindAll()
        cameraProviderFuture = null
    }
}
