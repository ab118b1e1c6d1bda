/*
 * Shows a full-screen back-camera preview, feeds its frames to a barcode analyzer, and hands
 * outcomes back to callers through the Fragment Result API. On view creation it checks the camera
 * permission. It then either starts the camera or asks for the permission, and a grant also leads
 * to startCamera. startCamera binds the preview and analysis use cases to the view lifecycle on
 * the main thread, and isCameraInitialized keeps a later preview tap from binding them again. The
 * companion object builds the argument bundle and registers result listeners under the same keys
 * the fragment writes to.
 */
package com.dalnotec.commonfeatures.scan.barcode

import android.Manifest
import android.os.Bundle
import android.util.Size
import android.view.View
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST
import androidx.camera.core.Preview
import androidx.camera.core.CameraSelector
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalnotec.commonfeatures.R
import com.dalnotec.commonfeatures.databinding.ScfeaturesFragmentBarcodeScannerBinding
import com.dalnotec.platformtoolskit.analyzers.BarcodeAnalyzer
import com.dalnotec.platformtoolskit.extensions.hasPermission
import com.dalnotec.uikit.delegates.requestMultiplePermissions
import com.dalnotec.uikit.extensions.hideSystemBars
import com.dalnotec.uikit.extensions.showPermissionDeniedDialog
import com.dalnotec.uikit.extensions.showSystemBar
import com.dalnotec.uikit.logger.UiKitLogger
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class BarcodeScannerFragment : Fragment(R.layout.scfeatures_fragment_barcode_scanner) {

    /**
     * Resolved on first access from the ARGUMENTS_REQUEST_KEY argument, with
     * REQUEST_CODE_BARCODE_FRAGMENT passed as the fallback. NONE mode skips locking because it is
     * read only on the main thread here.
     */
    internal val requestKey: Lazy<String> = lazy(
        LazyThreadSafetyMode.NONE,
        BarcodeScannerFragmentSpecialInlinedGetValueNonNullDefaultClosure(
            this,
            ARGUMENTS_REQUEST_KEY,
            REQUEST_CODE_BARCODE_FRAGMENT
        )
    )
    private val binding by viewBinding<ScfeaturesFragmentBarcodeScannerBinding>(CreateMethod.BIND)
    /**
     * Runs frame analysis off the main thread. It lives as long as the fragment instance, not the
     * view, so it survives view recreation and is shut down only in onDestroy.
     */
    private val analyzerExecutor: ExecutorService = Executors.newCachedThreadPool()
    /**
     * The first callback starts the camera once the permission is granted. The second shows a
     * denial dialog.
     */
    private val requestPermissions by
        requestMultiplePermissions(
            { startCamera() },
            { requireContext().showPermissionDeniedDialog() }
        )
    /**
     * Becomes true only after a successful bind, so a failed start can be retried by tapping the
     * preview.
     */
    private var isCameraInitialized = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (requireArguments().getBoolean(ARGUMENTS_IS_WITH_RESULT_WHEN_DESTROYED)) {
            // Sets an empty string as the pending result up front. A later result under the same
            // key replaces a pending one, so a listener that has not yet fired receives only the
            // newest value, or "" if nothing else was set.
            setFragmentResult(requestKey.value, bundleOf(BARCODE_RESULT_STRING to ""))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A view can be recreated while the fragment instance survives, for example on the back
        // stack. Resetting the flag makes the camera bind again to the new view lifecycle.
        isCameraInitialized = false
        binding.closeAction.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.barcodeScanPreview.setOnClickListener {
            checkPermission()
        }
        binding.unableToScanLayout.isVisible =
            requireArguments().getBoolean(ARGUMENTS_IS_UNABLE_TO_SCAN_ACTIVE)
        binding.unableToScan.setOnClickListener {
            // Sends an empty bundle under the unable-to-scan key and then leaves the screen, so
            // callers learn only that the option was chosen.
            setFragmentResult(
                lazy(
                    LazyThreadSafetyMode.NONE,
                    BarcodeScannerFragmentOnViewCreatedLambdaLambdaInlinedGetValueNonNullDefaultClosure3x2x1(
                        this,
                        ARGUMENTS_REQUEST_KEY_UNABLE_TO_SCAN,
                        REQUEST_CODE_UNABLE_TO_SCAN_BARCODE_FRAGMENT
                    )
                ).value,
                bundleOf()
            )
            requireActivity().onBackPressed()
        }
        checkPermission()
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, so the system bars are hidden only while the scanner is visible.
        requireActivity().hideSystemBars()
    }

    override fun onStop() {
        super.onStop()
        requireActivity().showSystemBar()
    }

    private fun checkPermission() {
        if (requireContext().hasPermission(Manifest.permission.CAMERA)) {
            startCamera()
        } else {
            requestPermissions.launch(arrayOf(Manifest.permission.CAMERA))
        }
    }

    private fun startCamera() {
        // Guards against rebinding when the preview is tapped after the camera already started.
        if (!isCameraInitialized) {
            val processCameraProvider = ProcessCameraProvider.getInstance(requireContext())
            // getInstance returns a future. The listener runs on the main executor because binding
            // and all view access below must happen on the main thread.
            processCameraProvider.addListener({
                val cameraProvider = processCameraProvider.get()
                val preview = Preview.Builder()
                    .build()
                preview.setSurfaceProvider(binding.barcodeScanPreview.surfaceProvider)
                // A 1280x720 target keeps frames moderate in size. With KEEP_ONLY_LATEST, if
                // analysis takes longer than the frame interval, the frames that arrive meanwhile
                // are dropped and only the newest one waits.
                val imageAnalysis = ImageAnalysis.Builder()
                    .setTargetResolution(Size(1280, 720))
                    .setBackpressureStrategy(STRATEGY_KEEP_ONLY_LATEST)
                    .build()
                    .also {
                        // The analyzer's callback receives this ImageAnalysis and this fragment.
                        it.setAnalyzer(
                            analyzerExecutor,
                            BarcodeAnalyzer(
                                BarcodeScannerFragmentStartCameraImageAnalyzerClosure1x1x1(
                                    it,
                                    this@BarcodeScannerFragment
                                )
                            )
                        )
                    }
                runCatching {
                    // Clearing earlier bindings first avoids stacking use cases. Binding to
                    // viewLifecycleOwner stops the camera when the view is destroyed rather than
                    // when the fragment is.
                    cameraProvider.unbindAll()
                    cameraProvider.bindToLifecycle(
                        viewLifecycleOwner,
                        CameraSelector.DEFAULT_BACK_CAMERA,
                        preview,
                        imageAnalysis
                    )
                }.onFailure {
                    // On failure the error is logged and a generic message is shown, and
                    // isCameraInitialized stays false.
                    UiKitLogger.error(it.message.orEmpty(), it)
                    MaterialAlertDialogBuilder(requireContext(), 0).apply {
                        setTitle(null)
                        setMessage(getString(R.string.scuikit_something_went_wrong))
                        setIcon(null)
                        setCancelable(true)
                        setIcon(0)
                        setPositiveButton(
                            android.R.string.ok,
                            BarcodeScannerFragmentStartCameraLambdaLambdaLambdaInlinedOkButtonClosure12x9x8x1(
                                this@BarcodeScannerFragment
                            )
                        )
                    }.create().show()
                }.onSuccess { camera ->
                    with(camera.cameraInfo) {
                        // The light button appears only for cameras that report a flash unit.
                        binding.lightAction.isVisible = hasFlashUnit()
                        if (hasFlashUnit()) {
                            binding.lightAction.setOnClickListener {
                                // Toggles the torch: a state of ON turns it off, while OFF or a
                                // not-yet-known null state turns it on.
                                camera.cameraControl.enableTorch(torchState.value != TorchState.ON)
                            }
                        }
                    }
                    isCameraInitialized = true
                }
            }, ContextCompat.getMainExecutor(requireContext()))
        }
    }

    override fun onDestroy() {
        // shutdown rejects new tasks but lets an analysis already running finish.
        analyzerExecutor.shutdown()
        super.onDestroy()
    }

    companion object {

        /**
         * Parameters go into the argument bundle, so they survive recreation of the fragment. By
         * default no empty result is pre-set and the unable-to-scan option is hidden.
         */
        fun newInstance(
            requestKey: String = REQUEST_CODE_BARCODE_FRAGMENT,
            requestKeyUnableToScan: String = REQUEST_CODE_UNABLE_TO_SCAN_BARCODE_FRAGMENT,
            isWithResultWhenDestroyed: Boolean = false,
            isUnableToScanActive: Boolean = false
        ): BarcodeScannerFragment {
            val fragment = BarcodeScannerFragment()
            fragment.arguments = bundleOf(
                ARGUMENTS_REQUEST_KEY to requestKey,
                ARGUMENTS_REQUEST_KEY_UNABLE_TO_SCAN to requestKeyUnableToScan,
                ARGUMENTS_IS_WITH_RESULT_WHEN_DESTROYED to isWithResultWhenDestroyed,
                ARGUMENTS_IS_UNABLE_TO_SCAN_ACTIVE to isUnableToScanActive
            )
            return fragment
        }

        fun FragmentActivity.setBarcodeScannerFragmentResultListener(
            requestKey: String = REQUEST_CODE_BARCODE_FRAGMENT,
            listener: (String) -> Unit
        ) {
            // Registers on the activity's supportFragmentManager, so it fires only when the
            // scanner is added directly to that manager. A missing string arrives as "".
            supportFragmentManager.setFragmentResultListener(requestKey, this) { _, bundle ->
                listener(bundle.getString(BARCODE_RESULT_STRING).orEmpty())
            }
        }

        fun FragmentActivity.setBarcodeScannerUnableToScanResultListener(
            requestKey: String = REQUEST_CODE_UNABLE_TO_SCAN_BARCODE_FRAGMENT,
            unableToScanListener: () -> Unit
        ) {
            // The bundle is ignored because the unable-to-scan result carries no data.
            supportFragmentManager.setFragmentResultListener(requestKey, this) { _, _ ->
                unableToScanListener()
            }
        }

        fun Fragment.setBarcodeScannerFragmentResultListener(
            requestKey: String = REQUEST_CODE_BARCODE_FRAGMENT,
            listener: (String) -> Unit
        ) {
            // Registers on this fragment's parent FragmentManager, so it receives results from a
            // scanner added as a sibling in that same manager.
            setFragmentResultListener(requestKey) { _, bundle ->
                listener(bundle.getString(BARCODE_RESULT_STRING).orEmpty())
            }
        }

        fun Fragment.setBarcodeScannerUnableToScanResultListener(
            requestKey: String = REQUEST_CODE_UNABLE_TO_SCAN_BARCODE_FRAGMENT,
            unableToScanListener: () -> Unit
        ) {
            setFragmentResultListener(requestKey) { _, _ ->
                unableToScanListener()
            }
        }

        /**
         * Default fragment result key under which the scanned barcode is delivered
         */
        const val REQUEST_CODE_BARCODE_FRAGMENT = "BarcodeScannerFragment.request_code"

        /**
         * Default fragment result key used when the user chooses "unable to scan"
         */
        const val REQUEST_CODE_UNABLE_TO_SCAN_BARCODE_FRAGMENT = "BarcodeScannerFragment.request_code_unable_to_scan"

        /**
         * Bundle key holding the scanned barcode string in the fragment result
         */
        const val BARCODE_RESULT_STRING = "BarcodeScannerFragment.result_string"

        /**
         * Argument keys stay private, so callers must go through newInstance to set them.
         */
        private const val ARGUMENTS_REQUEST_KEY = "BarcodeScannerFragment.ARGUMENTS.requestKey"
        private const val ARGUMENTS_REQUEST_KEY_UNABLE_TO_SCAN =
            "BarcodeScannerFragment.ARGUMENTS.UnableToScanRequestKey"
        private const val ARGUMENTS_IS_UNABLE_TO_SCAN_ACTIVE =
            "BarcodeScannerFragment.ARGUMENTS.isUnableToScanActive"
        private const val ARGUMENTS_IS_WITH_RESULT_WHEN_DESTROYED =
            "BarcodeScannerFragment.ARGUMENTS.isWithResultWhenDestroyed"
    }
}
