/*
 * A supplier function that always returns the fragment it was constructed with.
 */
package com.dalnotec.presentation.ui.inventory

import androidx.fragment.app.Fragment

class PartListFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke() = fragment
}
