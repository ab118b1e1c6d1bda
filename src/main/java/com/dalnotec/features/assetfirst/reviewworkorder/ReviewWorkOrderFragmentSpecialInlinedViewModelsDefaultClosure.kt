/*
 * Returns the same captured fragment on every call and does no other work.
 */
package com.dalnotec.features.assetfirst.reviewworkorder

import androidx.fragment.app.Fragment

class ReviewWorkOrderFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment,
) : () -> Fragment {

    override fun invoke() = fragment

}
