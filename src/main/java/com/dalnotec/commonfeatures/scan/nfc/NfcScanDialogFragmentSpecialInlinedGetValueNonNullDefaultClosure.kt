/*
 * Returns the fragment argument stored under key if it is a String, otherwise defaultValue; when
 * both are absent it throws IllegalArgumentException naming the key.
 */
package com.dalnotec.commonfeatures.scan.nfc

import androidx.fragment.app.Fragment

class NfcScanDialogFragmentSpecialInlinedGetValueNonNullDefaultClosure(
    private val fragment: Fragment,
    private val key: String,
    private val defaultValue: Any?
) : Function0<Any> {
    override fun invoke(): Any = fragment.arguments?.get(key) as? String
        ?: defaultValue
        ?: throw IllegalArgumentException(key)
}
