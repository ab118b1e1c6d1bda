/*
 * Builds and shows a cancelable warning dialog that asks the user to enable GPS. The positive
 * button opens location settings through PositiveButtonClickListener and the negative button only
 * closes the dialog. It needs the fragment to be attached, because requireContext throws
 * otherwise.
 */
package com.dalnotec.commonfeatures.storelocations.ui.list

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalnotec.commonfeatures.R

internal class StoreLocationsListFragmentRequestLocationPermissionsClosure2x2(
    private val fragment: StoreLocationsListFragment
) : () -> Unit {
    /**
     * A new dialog is built on every call, so two calls in a row show two dialogs.
     */
    override fun invoke() {
        MaterialAlertDialogBuilder(fragment.requireContext())
            .apply {
                // text
                setTitle(fragment.getString(R.string.scfeatures_warning))
                setMessage(fragment.getString(R.string.scfeatures_enable_gps_to_find_location_easily))

                // icon
                setIcon(null)
                // Cancelable, so the back button or a tap outside closes the dialog without either
                // button's action.
                setCancelable(true)
                setIcon(0)

                // positive button
                setPositiveButton(
                    fragment.getString(R.string.scfeatures_setup),
                    PositiveButtonClickListener(fragment)
                )

                // negative button
                setNegativeButton(android.R.string.cancel, null)
            }
            .create()
            .show()

    }
}
