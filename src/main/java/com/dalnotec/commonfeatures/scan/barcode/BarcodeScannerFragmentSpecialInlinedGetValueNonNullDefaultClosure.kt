/*
 * Reads the fragment argument under key as a String, falling back to defaultValue, and throws
 * IllegalArgumentException with the key when both are absent.
 */
package com.dalnotec.commonfeatures.scan.barcode

import androidx.fragment.app.Fragment

class BarcodeScannerFragmentSpecialInlinedGetValueNonNullDefaultClosure(
        private val fragment: Fragment,
        private val key: String,
        private val defaultValue: String?
) : Function0<String> {

    override fun invoke(): String {
        return fragment.arguments?.get(key) as? String ?: defaultValue
        ?: throw IllegalArgumentException(key.toString())
    }

}
