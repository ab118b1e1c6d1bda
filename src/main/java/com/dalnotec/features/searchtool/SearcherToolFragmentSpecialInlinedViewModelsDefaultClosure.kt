/*
 * Returns the fragment it was given every time it is invoked.
 */
package com.dalnotec.features.searchtool

import androidx.fragment.app.Fragment

class SearcherToolFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment): Function0<Fragment> {
    override fun invoke(): Fragment { return fragment }
}
