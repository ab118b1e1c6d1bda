/*
 * Wraps one fixed fragment as a no-argument function, so every call returns that same fragment.
 */
package com.dalnotec.features.managedasset.validation.main

import androidx.fragment.app.Fragment

class ValidationFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke() = fragment
}
