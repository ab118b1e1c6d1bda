/*
 * Returns the captured fragment unchanged on every call, as a zero-argument producer of that
 * fragment.
 */
package com.dalnotec.presentation.ui.notes.notelist

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

internal class NoteListFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
