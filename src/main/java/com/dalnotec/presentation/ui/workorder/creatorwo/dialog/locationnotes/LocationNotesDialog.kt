/*
 * Shows a cancelable Material dialog that lists location notes. The strings given to getInstance
 * travel through the fragment's arguments bundle. onCreateDialog reads them back and hands them to
 * a LocationNotesAdapter, and the close button dismisses the dialog.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.dialog.locationnotes

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalnotec.databinding.DialogLocationNotesBinding
import com.dalnotec.localization.R

class LocationNotesDialog : DialogFragment() {

    override fun onCreateDialog(
        savedInstanceState: Bundle?
    ): Dialog {
        val view = DialogLocationNotesBinding.inflate(layoutInflater)

        view.dialogTitleLabel.text = getString(R.string.Location_Notes)
        // Arguments are null when the fragment was created without getInstance. The list is then
        // null, and submitList(null) leaves the adapter empty.
        val locationNotes = arguments?.getStringArrayList(ARGS_LOCATION_NOTES)
        val locationNotesAdapter = LocationNotesAdapter()
        view.locationNotesList.adapter = locationNotesAdapter
        locationNotesAdapter.submitList(locationNotes)

        view.closeBtnAction.setOnClickListener { this.dismiss() }

        val materialBuilder = MaterialAlertDialogBuilder(requireContext(), 0)
            .setTitle(null)
            .setMessage(null)
            .setIcon(null)
            .setCancelable(true)
            .setIcon(0)
            .setView(view.root)

        return materialBuilder.create()
    }

    companion object {

        const val ARGS_LOCATION_NOTES = "ARGS_LOCATION_NOTES"

        /**
         * The list is copied into an ArrayList so the bundle stores it as a string array list,
         * which is the form getStringArrayList reads back under the same key.
         */
        fun getInstance(
            locationNotes: List<String>
        ) = LocationNotesDialog().apply { arguments = bundleOf(ARGS_LOCATION_NOTES to ArrayList(locationNotes)) }
        
        const val TAG = "LocationNotesDialog"
    }

}
