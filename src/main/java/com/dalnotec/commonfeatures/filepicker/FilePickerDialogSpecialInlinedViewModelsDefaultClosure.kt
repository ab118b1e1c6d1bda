/*
 * Supplies the fragment itself as the owner of its view models.
 */
package com.dalnotec.commonfeatures.filepicker

import androidx.fragment.app.Fragment

class FilePickerDialogSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
