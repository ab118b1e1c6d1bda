/*
 * Hosts an image editor in a full dialog that loads the image at a uri, lets the user draw, pick a
 * colour, erase, crop and rotate it through one radio group of tools, and saves the result as a
 * PNG in app-private storage. The arguments set by show are read lazily. onViewCreated loads the
 * image off the main thread, then wires the seek bars, tool panels and editor-view callbacks. A
 * stroke started in the editor view marks its tool button activated, and switching to another tool
 * first commits that pending work. Saving posts the file name and uri as a fragment result under
 * the request key, where onImageSave picks it up.
 */
package com.dalnotec.commonfeatures.imageeditor

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.dalnotec.commonfeatures.R
import com.dalnotec.commonfeatures.databinding.ScfeaturesFragmentImageEditorBinding
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.platformtoolskit.extensions.getParcelableArg
import com.dalnotec.toolskit.extensions.safeLaunch
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * startProgress and stopProgress come from the delegated ProgressDelegateImpl, so this fragment
 * keeps no progress state of its own.
 */
class ImageEditorFragment : DialogFragment(R.layout.scfeatures_fragment_image_editor),
    ProgressDelegate by ProgressDelegateImpl() {

    /**
     * Optional [ARG_REQUEST_KEY] argument of the fragment, falls back to [DEFAULT_REQUEST_KEY].
     */
    private val requestKey: String by lazy {
        // The elvis branch covers a fragment created without any arguments bundle, where getString
        // is never reached.
        arguments?.getString(ARG_REQUEST_KEY, DEFAULT_REQUEST_KEY) ?: DEFAULT_REQUEST_KEY
    }

    /**
     * [ARG_URI] argument of the fragment, required unless [ARG_DEBUG_MODE] is set.
     */
    private val uri: Uri by lazy {
        // In debug mode ARG_URI is ignored and a fixed remote address is used instead.
        if (arguments?.getBoolean(ARG_DEBUG_MODE, false) == true) {
            Uri.parse(
                "https://files.example/Documents/GetTempLink?" +
                        "attachmentId=sample&" +
                        "overrideFileName=sample.jpg&" +
                        "signature=SIGNATURE_PLACEHOLDER"
            )
        } else {
            // Being lazy, a missing uri throws only on first access, which is the image load
            // started in onViewCreated.
            arguments?.getParcelableArg(ARG_URI, Uri::class.java) ?: throw IllegalArgumentException()
        }
    }

    /**
     * [ARG_NAME] required argument of the fragment.
     */
    private val fileName: String by lazy {
        // A missing ARG_NAME throws, while an empty one falls through to the fallback below.
        var name: String? = arguments?.getString(ARG_NAME) ?: throw IllegalArgumentException()

        if (name.isNullOrEmpty()) {
            // Falls back to the uri's last path segment, else to a millisecond timestamp such as
            // "1700000000000.png".
            name = uri.lastPathSegment ?: "${System.currentTimeMillis()}$PNG_FILE_EXTENSION"
        }

        // Add the PNG extension when the name has none
        val extension = name.substringAfterLast('.', "")
        // Example: "scan" has an empty extension and becomes "scan.png", while "scan.jpg" keeps
        // its name unchanged.
        if (extension.isEmpty()) {
            name = "$name$PNG_FILE_EXTENSION"
        }
        name
    }

    /**
     * Binds to the view already inflated from the layout passed to the DialogFragment constructor.
     */
    private val binding: ScfeaturesFragmentImageEditorBinding by viewBinding(CreateMethod.BIND)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses go through requestSaving rather than closing the dialog directly, so
        // unsaved edits can be offered for saving.
        return object : Dialog(requireContext(), R.style.Scfeatures_DialogTheme) {
            override fun onBackPressed() {
                requestSaving()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Load the image while showing progress
            lifecycleScope.safeLaunch({ stopProgress() }) {
                startProgress(childFragmentManager)
                // loadDrawable blocks on Glide's future, so it runs on the IO dispatcher; the cast
                // fails for any drawable that is not a BitmapDrawable.
                val placeholder = withContext(Dispatchers.IO) {
                    loadDrawable(this@with)
                } as BitmapDrawable
                stopProgress()
                // Runs back on the lifecycle scope's dispatcher after the progress indicator is
                // cleared, handing the decoded bitmap as a placeholder.
                imageEditorView.loadUri(uri, placeholder)
            }

            // Tools color and size initialization
            colorSelectorView.setRgb(Color.RED)
            // Matches the initial red of the colour selector so the size preview shows the current
            // brush colour.
            ivBrushSize.imageTintList = ColorStateList.valueOf(Color.RED)

            sbBrushSize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    setBrushProgress(progress)
                    // MAX_BRUSH_SIZE is a Float, so the division keeps fractions: with max 100 and
                    // progress 50, the size is 50 / 100 * 50 = 25.
                    imageEditorView.brushSize = MAX_BRUSH_SIZE / seekBar.max * progress
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}

                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })

            sbEraseSize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    setEraseProgress(progress)
                    // Same scaling as the brush with MAX_ERASE_SIZE: max 100 and progress 50 give
                    // 100 / 100 * 50 = 50.
                    imageEditorView.eraseSize = MAX_ERASE_SIZE / seekBar.max * progress
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}

                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })

            // Tools states initialization
            imageEditorView.onChanges = onChanges(binding)
            imageEditorView.onStartBrush = onStartBrush(binding)
            imageEditorView.onStartErase = onStartErase(binding)
            imageEditorView.onStartCrop = onStartCrop(binding)
            imageEditorView.onRotateCancel = onRotateCancel(binding)

            // Group of tools
            rgTools.setOnCheckedChangeListener { _, checkedId ->
                layBrushSize.isVisible = false
                layColorSelector.isVisible = false
                layEraseSize.isVisible = false
                layRotate.isVisible = false
                // Every tool change starts from hidden panels and default mode; a cleared check
                // (id -1) matches no branch and stays there, leaving any pending tool work
                // activated.
                imageEditorView.setDefaultMode()

                when (checkedId) {
                    R.id.rb_empty -> imageEditorView.setDefaultMode()
                    R.id.rb_brush -> {
                        // Pending crop or erase work is committed and its flag cleared before
                        // brush mode replaces it.
                        if (rbCrop.isActivated) {
                            imageEditorView.applyCrop()
                            rbCrop.isActivated = false
                        }

                        if (rbErase.isActivated) {
                            imageEditorView.applyErase()
                            rbErase.isActivated = false
                        }

                        layBrushSize.isVisible = true
                        // The panel has just been made visible and may not be measured yet, so the
                        // preview size is recomputed on a posted message when its height is still
                        // zero.
                        if (layBrushSize.height == 0) {
                            sbBrushSize.post { setBrushProgress(sbBrushSize.progress) }
                        }

                        imageEditorView.setBrushMode()
                    }
                    R.id.rb_color -> {
                        layColorSelector.isVisible = true
                        // The colour panel keeps the editor in brush mode, so strokes can continue
                        // with the chosen colour.
                        imageEditorView.setBrushMode()
                    }
                    R.id.rb_erase -> {
                        // Mirrors the brush branch: pending crop and brush work is committed
                        // before erase mode starts.
                        if (rbCrop.isActivated) {
                            imageEditorView.applyCrop()
                            rbCrop.isActivated = false
                        }

                        if (rbBrush.isActivated) {
                            imageEditorView.applyBrush()
                            rbBrush.isActivated = false
                        }

                        layEraseSize.isVisible = true
                        if (layEraseSize.height == 0) {
                            sbEraseSize.post { setEraseProgress(sbEraseSize.progress) }
                        }

                        imageEditorView.setEraseMode()
                    }
                    R.id.rb_crop -> {
                        // Pending brush and erase work is committed so cropping acts on the
                        // applied image.
                        if (rbBrush.isActivated) {
                            imageEditorView.applyBrush()
                            rbBrush.isActivated = false
                        }

                        if (rbErase.isActivated) {
                            imageEditorView.applyErase()
                            rbErase.isActivated = false
                        }

                        imageEditorView.setCropMode()
                    }
                    R.id.rb_rotate -> {
                        imageEditorView.setRotateMode()
                        layRotate.isVisible = true
                    }
                }
            }

            // Tapping a tool panel closes it
            layBrushSize.setOnClickListener {
                rgTools.clearCheck()
            }
            // When brush strokes are pending, the tap returns to the brush panel by checking
            // rbBrush, which reruns the rb_brush branch above.
            layColorSelector.setOnClickListener {
                if (rbBrush.isActivated) {
                    layColorSelector.isVisible = false
                    rbBrush.isChecked = true
                } else {
                    rgTools.clearCheck()
                }
            }
            layEraseSize.setOnClickListener { rgTools.clearCheck() }

            // On color selected
            colorSelectorView.setOnStopUpdate(onStopUpdate(binding))

            // On rotate
            btnRotateClockwise.setOnClickListener {
                rgTools.clearCheck()
                imageEditorView.rotate(CLOCKWISE_DEGREES)
            }
            btnRotateCounterclockwise.setOnClickListener {
                rgTools.clearCheck()
                imageEditorView.rotate(COUNTERCLOCKWISE_DEGREES)
            }

            // Apply tool changes
            rbBrush.setOnClickListener {
                if (rbBrush.isActivated) {
                    rbBrush.isActivated = false
                    rbEmpty.isChecked = true
                    imageEditorView.applyBrush()
                }
            }
            rbErase.setOnClickListener {
                if (rbErase.isActivated) {
                    rbErase.isActivated = false
                    rbEmpty.isChecked = true
                    imageEditorView.applyErase()
                }
            }
            rbCrop.setOnClickListener {
                if (rbCrop.isActivated) {
                    imageEditorView.applyCrop()
                    rbCrop.isActivated = false
                    rbEmpty.isChecked = true
                }
            }
            rbRotate.setOnClickListener {
                // When the rotate panel is hidden at the time of this tap, the editor is reset to
                // default mode.
                if (layRotate.visibility != View.VISIBLE) {
                    imageEditorView.setDefaultMode()
                    layRotate.isVisible = false
                }
            }

            // On save modified image
            btnSave.setOnClickListener {
                saveImageToFile()
            }
        }
    }

    private fun requestSaving() {
        // The save button is visible only while the editor reports changes, so this is the test
        // for unsaved work.
        if (binding.btnSave.isVisible) {
            AlertDialog.Builder(requireContext()).apply {
                setTitle(getString(R.string.scfeatures_warning))
                setMessage(getString(R.string.scfeatures_image_editor_save_image))
                setIcon(null)
                // Not cancelable, so the user must choose Save or Cancel; Cancel dismisses the
                // editor and drops the edits.
                setCancelable(false)
                setIcon(0)
                setPositiveButton(R.string.scfeatures_action__save) { _, _ -> saveImageToFile() }
                setNegativeButton(R.string.scfeatures_action__cancel) { _, _ -> dismiss() }
                create().show()
            }
        } else {
            dismiss()
        }
    }

    private fun setBrushProgress(progress: Int) {
        with(binding) {
            sbBrushSize.secondaryProgress = progress
            // Example: panel height 200, max 100, progress 49 gives 200 / 101 * 50 / 2 ≈ 49.5,
            // truncated to a 49-pixel preview.
            val brushSize = (layBrushSize.height.toFloat() / (sbBrushSize.max + 1) * (progress + 1) / 2F).toInt()

            (ivBrushSize.layoutParams as ConstraintLayout.LayoutParams).also {
                it.width = brushSize
                it.height = brushSize
                ivBrushSize.layoutParams = it
            }
        }
    }

    private fun setEraseProgress(progress: Int) {
        with(binding) {
            sbEraseSize.secondaryProgress = progress
            // Same formula as setBrushProgress, scaled against the erase panel's height.
            val brushSize = (layEraseSize.height.toFloat() / (sbEraseSize.max + 1) * (progress + 1) / 2F).toInt()

            (ivEraseSize.layoutParams as ConstraintLayout.LayoutParams).also {
                it.width = brushSize
                it.height = brushSize
                ivEraseSize.layoutParams = it
            }
        }
    }

    /** The image at [uri], fetched by Glide (a local file or, in debug mode, the remote sample). */
    private fun loadDrawable(binding: ScfeaturesFragmentImageEditorBinding): Drawable =
        Glide.with(binding.imageEditorView).load(uri).submit().get()

    /** The save button shows while the image has unsaved changes. */
    private fun onChanges(binding: ScfeaturesFragmentImageEditorBinding): (Boolean) -> Unit =
        { hasChanges -> binding.btnSave.isVisible = hasChanges }

    /** A started stroke marks its tool as holding work not yet applied. */
    private fun onStartBrush(binding: ScfeaturesFragmentImageEditorBinding): () -> Unit =
        { binding.rbBrush.isActivated = true }

    /**
     * Marks erase work as pending, to be committed by applyErase when another tool is chosen or
     * the erase button is tapped again.
     */
    private fun onStartErase(binding: ScfeaturesFragmentImageEditorBinding): () -> Unit =
        { binding.rbErase.isActivated = true }

    /**
     * Marks a crop as pending, to be committed by applyCrop on the next tool switch or crop button
     * tap.
     */
    private fun onStartCrop(binding: ScfeaturesFragmentImageEditorBinding): () -> Unit =
        { binding.rbCrop.isActivated = true }

    /** A tap while rotating closes the rotate panel. */
    private fun onRotateCancel(binding: ScfeaturesFragmentImageEditorBinding): () -> Unit =
        { binding.rgTools.clearCheck() }

    /** The colour picked on the wheel becomes the brush colour and tints the size preview. */
    private fun onStopUpdate(binding: ScfeaturesFragmentImageEditorBinding): (Int) -> Unit = { color ->
        binding.imageEditorView.brushColor = color
        binding.ivBrushSize.imageTintList = ColorStateList.valueOf(color)
    }

    private fun saveImageToFile() {
        // When the editor yields no bitmap, nothing is written and no result is sent, but the
        // dialog is still dismissed below.
        binding.imageEditorView.toBitmap()?.let {
            val contextFiles = requireContext().filesDir
            // openFileOutput writes into filesDir under the same name, so this path and its uri
            // point at the file written below.
            val fullPath = contextFiles.toString() + '/' + fileName
            val uri = Uri.fromFile(File(fullPath))
            val fileOutputStream: FileOutputStream? =
                requireContext().openFileOutput(fileName, Context.MODE_PRIVATE)
            val byteArrayOutputStream = ByteArrayOutputStream()

            fileOutputStream?.apply {
                try {
                    // The bitmap is encoded into memory first, then written to the file in one
                    // call; PNG is lossless, so the quality value does not change the output.
                    it.compress(
                        Bitmap.CompressFormat.PNG,
                        OUTPUT_IMAGE_QUALITY,
                        byteArrayOutputStream
                    )
                    fileOutputStream.write(byteArrayOutputStream.toByteArray())
                    fileOutputStream.flush()
                } finally {
                    // Both streams are closed even when encoding or writing throws.
                    fileOutputStream.close()
                    byteArrayOutputStream.close()
                }

                // The Pair of file name and uri is Serializable, which is how imageSaveListener
                // reads it back.
                val result = bundleOf(RESULT_KEY to (fileName to uri))
                // Delivered through this fragment's parent FragmentManager, so only a listener
                // registered on that same manager under requestKey receives it.
                setFragmentResult(requestKey, result)
            }
        }

        // Runs whether or not saving succeeded, closing the editor in every case.
        dismiss()
    }

    companion object {

        private const val DEFAULT_REQUEST_KEY = "ImageEditorFragment.REQUEST_KEY"
        private const val RESULT_KEY = "ImageEditorFragment.RESULT_KEY"
        private const val ARG_REQUEST_KEY = "ImageEditorFragment.ARG_REQUEST_KEY"
        private const val ARG_NAME = "ImageEditorFragment.ARG_NAME"
        private const val ARG_URI = "ImageEditorFragment.ARG_URI"
        private const val ARG_DEBUG_MODE = "ImageEditorFragment.ARG_DEBUG_MODE"

        private const val MAX_BRUSH_SIZE = 50F
        private const val MAX_ERASE_SIZE = 100F
        private const val CLOCKWISE_DEGREES = -90F
        private const val COUNTERCLOCKWISE_DEGREES = 90F
        private const val PNG_FILE_EXTENSION = ".png"
        private const val OUTPUT_IMAGE_QUALITY = 100

        /**
         * requestKey has a default but name does not, so callers pass name and uri as named
         * arguments.
         */
        fun show(
            fragmentManager: FragmentManager,
            requestKey: String = DEFAULT_REQUEST_KEY,
            name: String,
            uri: Uri,
            debugMode: Boolean = false
        ): ImageEditorFragment {
            return ImageEditorFragment().apply {
                // Outside taps can close the dialog, but the back press is routed to requestSaving
                // by the dialog from onCreateDialog.
                isCancelable = true
                arguments = bundleOf(
                    ARG_REQUEST_KEY to requestKey,
                    ARG_NAME to name,
                    ARG_URI to uri,
                    ARG_DEBUG_MODE to debugMode,
                )
                // Shown with the class's simple name as its fragment tag.
                show(fragmentManager, ImageEditorFragment::class.simpleName)
            }
        }

        /**
         * Unpacks the saved file's name and uri from the result bundle for [action], which gets
         * the request key, the file name and the file uri (as every caller reads them).
         */
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        private fun imageSaveListener(
            action: (name: String, uriPath: String, uri: Uri) -> Unit,
            requestKey: String
        ): (String, Bundle) -> Unit = { key, bundle ->
            val result = bundle.getSerializable(RESULT_KEY) as? Pair<String, Uri>
            if (key == requestKey && result != null) {
                action(key, result.first, result.second)
            }
        }

        /**
         * Registers on the calling fragment's parent FragmentManager, so show must be given that
         * same manager for the result to arrive.
         */
        fun Fragment.onImageSave(
            requestKey: String = DEFAULT_REQUEST_KEY,
            action: (name: String, uriPath: String, uri: Uri) -> Unit
        ) {
            setFragmentResultListener(requestKey, imageSaveListener(action, requestKey))
        }
    }
}
