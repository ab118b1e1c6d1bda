/*
 * Picks a scanner fragment from boolean extras and shows it in R.id.fragment, passing all extras
 * on as its arguments. It finishes at once if neither known flag is set.
 */
package com.dalnotec.presentation.ui.assets

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.presentation.ui.badges.QRCodeScannerFragment

class QRCodeScanActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        SCApplication.component.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_qr_code_scan)

        var fragment: Fragment? = null
        // SCAN_BADGE_EXT is checked first, so it wins when both flags are true.
        if (intent.getBooleanExtra("SCAN_BADGE_EXT", false)) {
            fragment = QRCodeScannerFragment.newInstance(intent.extras)
        } else if (intent.getBooleanExtra("SCAN_ASSET_EXT", false)) {
            fragment = QRCodeScanAssetFragment()
            fragment.arguments = intent.extras
        }

        fragment?.let {
            val fragmentTag = it.javaClass.name
            supportFragmentManager.beginTransaction()
                .addToBackStack(fragmentTag).replace(R.id.fragment, it, fragmentTag)
                .commit()
        } ?: finish()
    }

    companion object {
        const val QRCODE_REQUEST_ID = 1010
    }

    /**
     * Finishing directly avoids popping the back-stacked fragment into an empty screen; no result
     * is set here.
     */
    override fun onBackPressed() {
        finish()
    }
}
