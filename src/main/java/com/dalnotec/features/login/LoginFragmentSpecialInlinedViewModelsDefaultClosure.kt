/*
 * Producer that returns the same fragment on every call.
 */
package com.dalnotec.features.login

import androidx.fragment.app.Fragment

class LoginFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : Function0<Fragment> {

    override fun invoke() = fragment
}
