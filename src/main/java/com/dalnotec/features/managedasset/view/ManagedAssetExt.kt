package com.dalnotec.features.managedasset.view

import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.dalnotec.brandbook.R

object ManagedAssetExt {

    /**
     * Tells the result of a validation at the bottom of the screen, in the success or the error
     * colour.
     */
    fun showValidationSnackbar(view: View, message: String, isValidationSuccess: Boolean) {
        val color = if (isValidationSuccess) R.color.colorGreen else R.color.error
        Snackbar.make(view, message, Snackbar.LENGTH_LONG)
            .setBackgroundTint(view.context.getColor(color))
            .show()
    }
}
