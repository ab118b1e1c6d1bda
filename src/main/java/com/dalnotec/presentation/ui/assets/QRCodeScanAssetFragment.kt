/*
 * Scans a QR code with the camera and returns its text to the host activity. The camera runs only
 * between onResume and onPause. Each decoded result goes to handleResult, which either finishes
 * with RESULT_OK or shows a toast and finishes.
 */
package com.dalnotec.presentation.ui.assets

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import com.google.zxing.Result
import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.scui.ui.base.SCUIBaseFragment
import me.dm7.barcodescanner.zxing.ZXingScannerView

class QRCodeScanAssetFragment : SCUIBaseFragment(), ZXingScannerView.ResultHandler {

    private lateinit var scanView: ZXingScannerView

    init {
        // Injection runs at construction, before any lifecycle callback.
        SCApplication.component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_scanner, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        scanView = view.findViewById(R.id.zxscan)
        view.findViewById<Button>(R.id.button).setOnClickListener { activity?.onBackPressed() }
    }

    override fun onResume() {
        super.onResume()
        // The handler is set again on each resume, before the camera starts delivering frames.
        scanView.setResultHandler(this)
        scanView.startCamera()
    }

    override fun onPause() {
        super.onPause()
        scanView.stopCamera()
    }

    override fun handleResult(rawResult: Result) {
        val qrCode = rawResult.text
        logger.i("QR Code: $qrCode")

        // An empty code finishes without calling setResult, so the caller sees RESULT_CANCELED.
        if (qrCode.isNullOrEmpty()) {
            showUnexpectedDataError()
            return
        }

        // Longer codes are cut to their first 299 characters, so a 350-character code returns 299.
        val newQrCode = qrCode.take(299)
        val data = Intent().putExtra("QR_CODE_EXT", newQrCode)
        activity?.setResult(Activity.RESULT_OK, data)
        activity?.finish()
    }

    private fun showUnexpectedDataError() {
        Toast.makeText(activity, R.string.invalid_qr_code, Toast.LENGTH_SHORT).show()
        activity?.finish()
    }
}
