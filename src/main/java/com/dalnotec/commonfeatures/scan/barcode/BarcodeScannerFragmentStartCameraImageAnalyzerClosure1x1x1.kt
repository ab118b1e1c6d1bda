/*
 * Handles one decoded barcode by publishing it to the requester and leaving the scanner, under the
 * fragment's request key with the "BarcodeScannerFragment.result_string" entry.
 */
package com.dalnotec.commonfeatures.scan.barcode

import androidx.camera.core.ImageAnalysis
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

internal class BarcodeScannerFragmentStartCameraImageAnalyzerClosure1x1x1(
        private val analysis: ImageAnalysis,
        private val fragment: BarcodeScannerFragment
) : Function1<String, Unit> {

    override fun invoke(barcode: String) {
        // Cleared first so that later frames cannot deliver a second result.
        analysis.clearAnalyzer()
        fragment.setFragmentResult(
                fragment.requestKey.value,
                bundleOf("BarcodeScannerFragment.result_string" to barcode)
        )
        fragment.requireActivity().onBackPressed()
    }
}
