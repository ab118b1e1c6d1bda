/*
 * Binds FragmentSingleLineChooseBinding to the fragment's existing view; requireView throws
 * IllegalStateException before the view is created or after it is destroyed.
 */
package com.dalnotec.features.managedasset.common.singlelinechoose

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.dalnotec.databinding.FragmentSingleLineChooseBinding

class SingleLineChooseFragmentSpecialInlinedViewBindingFragmentDefaultClosure : Function1<Fragment, ViewBinding> {

    override fun invoke(fragment: Fragment): ViewBinding =
        FragmentSingleLineChooseBinding.bind(fragment.requireView())
}
