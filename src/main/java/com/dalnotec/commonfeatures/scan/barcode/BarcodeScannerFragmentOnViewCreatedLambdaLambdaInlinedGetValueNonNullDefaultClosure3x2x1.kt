/*
 * Resolves a fragment argument as a String: the value under key, else defaultValue, else an
 * IllegalArgumentException naming the key.
 */
package com.dalnotec.commonfeatures.scan.barcode

import androidx.fragment.app.Fragment

class BarcodeScannerFragmentOnViewCreatedLambdaLambdaInlinedGetValueNonNullDefaultClosure3x2x1(
        private val fragment: Fragment,
        private val key: String,
        private val defaultValue: String?
) : Function0<String> {

    override fun invoke(): String {
        // A present but non-String argument falls through to defaultValue, just like a missing
        // one.
        return (fragment.arguments?.get(key) as? String)
                ?: defaultValue
                ?: throw IllegalArgumentException(key.toString())
    }

}
