/*
 * Fixed () -> Fragment producer that always returns the fragment it was built with.
 */
package com.dalnotec.features.addcomment

import androidx.fragment.app.Fragment

class AddCommentFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override operator fun invoke(): Fragment {
        return fragment
    }
}
