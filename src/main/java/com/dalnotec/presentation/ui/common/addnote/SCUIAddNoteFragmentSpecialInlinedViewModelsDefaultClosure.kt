/*
 * Returns the same captured fragment on every call; nothing is created or looked up.
 */
package com.dalnotec.presentation.ui.common.addnote

import androidx.fragment.app.Fragment

class SCUIAddNoteFragmentSpecialInlinedViewModelsDefaultClosure(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke() = thisViewModels
}
