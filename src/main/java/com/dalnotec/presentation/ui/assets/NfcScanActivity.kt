/*
 * Hosts NfcScanFragment in the R.id.fragment container and gives the navigation bar a white color
 * on API 21 and newer.
 */
package com.dalnotec.presentation.ui.assets

import android.os.Build
import android.os.Bundle
import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.scui.ui.base.SCUIBaseActivity

class NfcScanActivity : SCUIBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        SCApplication.component.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.navigationBarColor = resources.getColor(R.color.white)
        }

        val fragment = NfcScanFragment()
        val fragmentTag = fragment.javaClass.name
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment, fragment, fragmentTag).addToBackStack(fragmentTag).commit()

    }

    /**
     * The fragment is on the back stack, so default back handling would pop it and leave the
     * activity open with nothing shown.
     */
    override fun onBackPressed() {
        finish()
    }
}
