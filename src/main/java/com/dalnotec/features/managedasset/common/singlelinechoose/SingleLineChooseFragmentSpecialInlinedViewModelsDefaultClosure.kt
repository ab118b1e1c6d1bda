/*
 * Returns the fragment captured at construction on every call, with no lookup or state.
 */
package com.dalnotec.features.managedasset.common.singlelinechoose

import androidx.fragment.app.Fragment

class SingleLineChooseFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : Function0<Fragment> {

    override fun invoke(): Fragment = fragment
}
