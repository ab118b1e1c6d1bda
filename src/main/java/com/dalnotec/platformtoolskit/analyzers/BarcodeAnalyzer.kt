/*
 * Passes CameraX frames to an ML Kit barcode scanner and reports the raw value of the first
 * barcode found. Each frame is closed only once scanning completes, whether it succeeds or fails,
 * so the analyzer holds the frame while the scan runs.
 */
package com.dalnotec.platformtoolskit.analyzers

import android.annotation.SuppressLint
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage

class BarcodeAnalyzer(
    private val onScanComplete: (barcodes: String) -> Unit
) : ImageAnalysis.Analyzer {

    private val scanner = BarcodeScanning.getClient()

    @SuppressLint("UnsafeExperimentalUsageError", "UnsafeOptInUsageError")
    override fun analyze(imageProxy: ImageProxy) {
        // A frame without a media image is skipped and closed.
        imageProxy.image?.let { imagePlatform ->
            val inputImage = InputImage.fromMediaImage(
                imagePlatform,
                imageProxy.imageInfo.rotationDegrees
            )
            // A frame without barcodes triggers no callback, and a barcode with a null raw value
            // is reported as an empty string.
            scanner.process(inputImage)
                .addOnSuccessListener { barcodes ->
                    barcodes.firstOrNull()?.let { onScanComplete(it.rawValue ?: "") }
                }
                .addOnCompleteListener {
                    imageProxy.close()
                }
        } ?: imageProxy.close()
    }
}
