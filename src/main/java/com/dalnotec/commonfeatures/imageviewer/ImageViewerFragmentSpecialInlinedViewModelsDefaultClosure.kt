/*
 * A function object that returns the same captured fragment on every call.
 */
package com.dalnotec.commonfeatures.imageviewer

import androidx.fragment.app.Fragment

class ImageViewerFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
