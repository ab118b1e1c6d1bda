/*
 * Positive-button handler for the GPS prompt built by the list fragment's location closure. It
 * launches through the fragment so the fragment owns the start.
 */
package com.dalnotec.commonfeatures.storelocations.ui.list

import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings

// Opens the system location settings screen.
class PositiveButtonClickListener(
    private val fragment: StoreLocationsListFragment
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        // Dismisses only after the settings screen is requested.
        dialog.dismiss()
    }
}
