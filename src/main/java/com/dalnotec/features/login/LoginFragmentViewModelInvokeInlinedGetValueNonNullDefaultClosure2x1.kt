/*
 * Reads the AuthenticationParams argument under the given key and falls back to the default value.
 * If both are missing, it throws IllegalArgumentException carrying the key. An argument of another
 * type counts as missing.
 */
package com.dalnotec.features.login

import androidx.fragment.app.Fragment
import com.dalnotec.features.common.logintype.AuthenticationParams

class LoginFragmentViewModelInvokeInlinedGetValueNonNullDefaultClosure2x1(
    private val fragment: Fragment,
    private val key: String,
    private val defaultValue: Any?
) : Function0<Any> {

    override fun invoke(): Any {
        return (fragment.arguments?.get(key) as? AuthenticationParams) ?: defaultValue
        ?: throw IllegalArgumentException(key)
    }
}
