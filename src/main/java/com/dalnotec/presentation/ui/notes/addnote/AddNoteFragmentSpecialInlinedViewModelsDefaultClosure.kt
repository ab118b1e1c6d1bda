/*
 * A producer that returns the fragment it was built with on every call.
 */
package com.dalnotec.presentation.ui.notes.addnote

import androidx.fragment.app.Fragment

class AddNoteFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
