/*
 * Returns the captured fragment each time it is invoked, serving as a zero-argument Fragment
 * producer.
 */
package com.dalnotec.features.assetfirst.selectissue

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class SelectIssueFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : Lambda<Fragment>(0), Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }
}
