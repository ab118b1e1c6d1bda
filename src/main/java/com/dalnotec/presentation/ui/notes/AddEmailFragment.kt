/*
 * Reads the email address typed into the field when Add is pressed and trims it. A valid address
 * is posted as a fragment result before the screen navigates back. An invalid one shows an error
 * on the field and the screen stays open. Cancel goes back without posting a result.
 * flowCoordinator comes from CreateWorkOrderComponent, and both buttons depend on it.
 */
package com.dalnotec.presentation.ui.notes

import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import com.dalnotec.R
import com.dalnotec.application.di.createworkorder.CreateWorkOrderComponent
import com.dalnotec.features.common.provideComponentId
import com.dalnotec.presentation.ui.workorder.creatorwo.navigation.CreateWorkOrderFlowCoordinator
import javax.inject.Inject

/**
 * Takes one email address for the note recipients; a valid address goes back to the recipients
 * screen as the "ADD_WO_NOTE_REQUEST_KEY" result those screens listen for.
 */
class AddEmailFragment : Fragment(R.layout.presentation_fragment_add_email) {

    @Inject
    lateinit var flowCoordinator: CreateWorkOrderFlowCoordinator

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, so flowCoordinator is already set before the
        // view is created and any click handler can run.
        CreateWorkOrderComponent.get(provideComponentId()).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val etEmail = view.findViewById<EditText>(R.id.etEmail)
        view.findViewById<Button>(R.id.btnCancel).setOnClickListener { flowCoordinator.back() }
        view.findViewById<Button>(R.id.btnAdd).setOnClickListener {
            val email = etEmail.text.toString().trim()
            // Android's EMAIL_ADDRESS pattern decides validity. An empty field does not match and
            // ends up in the error branch.
            if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                // The address is stored under ADD_WO_NOTE_RECIPIENT_EXT. A listener registered for
                // REQUEST_KEY reads it from the bundle under that key.
                setFragmentResult(REQUEST_KEY, bundleOf(ADD_WO_NOTE_RECIPIENT_EXT to email))
                // The result is set before navigating back, so the previous screen receives it
                // when it resumes.
                flowCoordinator.back()
            } else {
                // The error message is shown on the field itself, and no navigation happens, so
                // the user can correct the address.
                etEmail.error = getString(com.dalnotec.localization.R.string.Invalid_email_address)
            }
        }
    }

    companion object {
        private const val REQUEST_KEY = "ADD_WO_NOTE_REQUEST_KEY"
        private const val ADD_WO_NOTE_RECIPIENT_EXT = "ADD_WO_NOTE_RECIPIENT_EXT"

        @JvmStatic
        @JvmOverloads
        fun newInstance(args: Bundle? = null) = AddEmailFragment().apply { arguments = args }
    }
}
