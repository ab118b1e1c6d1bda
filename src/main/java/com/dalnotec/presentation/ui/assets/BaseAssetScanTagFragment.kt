/*
 * Base class for asset screens that read tags by QR or NFC. onCreateView detects an NFC adapter,
 * toQRScan and toNFCScan launch the scan screens, and onActivityResult turns their results into
 * calls to the open hooks onQRCodeRead and onNFCRead. Subclasses must call super.onCreateView,
 * which returns no view, and inflate their own layout.
 */
package com.dalnotec.presentation.ui.assets

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import com.dalnotec.R
import com.dalnotec.scsdk.application.tools.extension.HtmlUtils
import com.dalnotec.scui.ui.base.SCUIBaseFragment

abstract class BaseAssetScanTagFragment : SCUIBaseFragment() {

    /**
     * This is false until onCreateView runs, and it stays false when there is no activity or no
     * NFC adapter.
     */
    var isNFCAvailable: Boolean = false
    private var nfcAdapter: NfcAdapter? = null

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        nfcAdapter = activity?.let { NfcAdapter.getDefaultAdapter(it.applicationContext) }
        isNFCAvailable = nfcAdapter != null
        return null
    }

    fun toQRScan() {
        val intent = Intent(activity, QRCodeScanActivity::class.java)
        intent.putExtra("SCAN_ASSET_EXT", true)
        // 1010: QR code scan request
        activity?.startActivityForResult(intent, QRCodeScanActivity.QRCODE_REQUEST_ID)
        activity?.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    fun toNFCScan() {
        // There are three cases: an adapter that is present and enabled starts the scan, an
        // adapter that is present but disabled asks to open the NFC settings, and no adapter does
        // nothing.
        if (nfcAdapter != null && nfcAdapter?.isEnabled == true) {
            val intent = Intent(activity, NfcScanActivity::class.java)
            // 1011: NFC scan request
            activity?.startActivityForResult(intent, NfcScanFragment.NFC_REQUEST_ID)
        } else if (nfcAdapter != null && nfcAdapter?.isEnabled == false) {
            AlertDialog.Builder(activity, R.style.SC_AlertDialog)
                .setTitle(HtmlUtils.convertToStyledText("<font color='#F0493E'>" + getString(R.string.WARNING) + "</font>"))
                .setMessage(R.string.NFC_not_enabled)
                .setPositiveButton(R.string.Setup) { di, _ ->
                    startActivityForResult(
                        Intent(Settings.ACTION_NFC_SETTINGS),
                        AssetManagementActivity.NFC_SETTING_REQUEST_ID
                    )
                    di.dismiss()
                }
                .setNegativeButton(R.string.Skip) { di, _ ->
                    di.dismiss()
                }
                .show()
        }
    }

    open fun onNFCRead(tag: String) {
        hideProgress()
    }

    /**
     * After the base handling, the host activity is finished, so any error ends the whole screen.
     */
    override fun showErrorMessage(message: String?) {
        super.showErrorMessage(message)
        activity?.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK results with a matching request code are handled. A missing extra becomes
        // an empty tag, and every result still reaches super.
        if (requestCode == QRCodeScanActivity.QRCODE_REQUEST_ID && resultCode == Activity.RESULT_OK) {
            val tag = data?.getStringExtra("QR_CODE_EXT")
            onQRCodeRead(tag ?: "")
        } else if (requestCode == NfcScanFragment.NFC_REQUEST_ID && resultCode == Activity.RESULT_OK) {
            val tag = data?.getStringExtra("NFC_TAG") ?: ""
            onNFCRead(tag)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Empty by default, so a subclass that does not override it ignores QR results.
     */
    open fun onQRCodeRead(tag: String) {
    }
}
