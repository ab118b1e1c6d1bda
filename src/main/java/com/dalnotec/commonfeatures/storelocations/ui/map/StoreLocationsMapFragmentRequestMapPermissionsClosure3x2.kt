/*
 * Shows a cancelable warning dialog asking the user to enable location, with a setup button that
 * opens the system location settings.
 */
package com.dalnotec.commonfeatures.storelocations.ui.map

import android.content.Intent
import android.provider.Settings
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalnotec.commonfeatures.R

/**
 * @suppress
 */
internal class StoreLocationsMapFragmentRequestMapPermissionsClosure3x2(private val f: StoreLocationsMapFragment) : () -> Unit {
    override fun invoke() {
        f.requireContext().run {
            MaterialAlertDialogBuilder(this, 0).run {
                setTitle(f.getString(R.string.scfeatures_warning))
                setMessage(f.getString(R.string.scfeatures_enable_gps_to_find_location_easily))
                setIcon(null)
                setCancelable(true)
                setIcon(0)
                // Starts the location settings activity first, then dismisses the dialog.
                setPositiveButton(f.getString(R.string.scfeatures_setup)) { dialog, _ ->
                    f.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    dialog.dismiss()
                }
                // A null listener means Cancel only closes the dialog.
                setNegativeButton(android.R.string.cancel, null)
                // The dialog returned by create is passed out of both run blocks, so show is
                // called on it.
                create()
            }
        }.show()
    }
}
