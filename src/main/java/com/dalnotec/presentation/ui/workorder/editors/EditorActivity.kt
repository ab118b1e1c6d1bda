/*
 * Shows one editor fragment, picked by the intent's "TYPE_EDITABLE_EXT" string and built from the
 * intent's extras. onCreate injects dependencies and inflates a single container layout. The
 * chosen fragment is added to that container only on first creation. Pressing back closes the
 * whole activity.
 */
package com.dalnotec.presentation.ui.workorder.editors

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.presentation.ui.proposal.EditorProposalStatusFragment
import com.dalnotec.scui.ui.base.SCUIBaseActivity

class EditorActivity : SCUIBaseActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {

        // Injection runs before super.onCreate, so injected fields are already set when the base
        // class's onCreate runs.
        SCApplication.component.inject(this)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment)

        var fragment: Fragment? = null
        var fragTag: String? = null

        val args = intent.extras
        var type: String? = null
        if (intent != null) type = intent.getStringExtra("TYPE_EDITABLE_EXT")

        // A missing or unknown type leaves fragment null, so nothing is added and the container
        // stays empty.
        if(type != null)
            when(type) {
                "TEXT_BOX_TYPE_EDITABLE" -> fragment = EditorTextBoxesFragment.newInstance(args)
                "DATE_TYPE_EDITABLE" -> fragment = EditorDateFragment.newInstance(args)
                "WHEEL_TYPE_EDITABLE" -> fragment = EditorWheelFragment.newInstance(args)
                "STATUS_TYPE_EDITABLE" -> fragment = EditorStatusWheelFragment.newInstance(args)
                "NTE_SUBTOTAL_TYPE_EDITABLE" -> fragment = EditorNteSubtotalFragment.newInstance(args)
                "DESCRIPTION_TYPE_EDITABLE" -> fragment = EditorDescriptionFragment.newInstance(args)
                "PROPOSAL_STATUS_TYPE_EDITABLE" -> fragment = EditorProposalStatusFragment.newInstance(args)
                "REASSIGN_PROVIDER_TYPE_EDITABLE" -> {
                    fragment = ReassignFragment.newInstance(args)
                    // Only the reassign editor gets a fixed tag; every other editor falls back to
                    // its class name below.
                    fragTag = "REASSIGN_TAG"
                }
            }

        if (fragment != null && savedInstanceState == null) {
            // The default tag is the fragment's fully qualified class name, for example one ending
            // in EditorDateFragment.
            if (fragTag == null) fragTag = fragment.javaClass.name

            // The transaction is committed only on first creation, since the fragment manager
            // restores the editor after recreation, and goes on the back stack under the same tag.
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragment, fragment, fragTag)
                    .addToBackStack(fragTag)
                    .commit()
        }

    }

    /**
     * The activity finishes directly instead of popping the back stack entry added in onCreate, so
     * one press leaves the editor.
     */
    override fun onBackPressed() {
        finish()
    }
}
