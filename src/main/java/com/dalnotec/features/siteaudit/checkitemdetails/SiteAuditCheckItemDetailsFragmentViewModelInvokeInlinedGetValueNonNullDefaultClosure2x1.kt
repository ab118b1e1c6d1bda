/*
 * Reads the screen parameters from the fragment's arguments under key and returns them as a
 * non-null value.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import androidx.fragment.app.Fragment
import com.dalnotec.features.siteaudit.checkitemdetails.model.CheckItemDetailsScreenParams

class SiteAuditCheckItemDetailsFragmentViewModelInvokeInlinedGetValueNonNullDefaultClosure2x1(
    private val fragment: Fragment,
    private val key: String,
    private val defaultValue: Any?
) : () -> Any {

    override fun invoke(): Any {
        // A missing bundle, absent entry or other type falls back to defaultValue; if that is null
        // too, requireNotNull throws IllegalArgumentException with the key as message.
        return requireNotNull(
            fragment.arguments?.get(key) as? CheckItemDetailsScreenParams ?: defaultValue,
            { key }
        )
    }

}
