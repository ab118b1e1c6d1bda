/*
 * Returns the same Fragment instance, the one given to the constructor, on every call.
 */
package com.dalnotec.features.managedasset.attributelist

import androidx.fragment.app.Fragment

class AttributeListFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
