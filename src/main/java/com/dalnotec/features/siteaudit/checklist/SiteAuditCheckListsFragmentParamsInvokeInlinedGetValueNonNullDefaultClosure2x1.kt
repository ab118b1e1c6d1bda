package com.dalnotec.features.siteaudit.checklist

import androidx.fragment.app.Fragment

import com.dalnotec.features.siteaudit.checklist.model.CheckListScreenParams

/**
 * Reads the arguments each time it is invoked, so later changes to them are seen.
 */
class SiteAuditCheckListsFragmentParamsInvokeInlinedGetValueNonNullDefaultClosure2x1(
    private val fragment: Fragment,
    private val key: String,
    private val defaultValue: Any?
) : () -> Any {

    // Falls back to the default when the argument is missing or of another type; fails if both are null.
    override fun invoke(): Any = requireNotNull(
        value = fragment.arguments?.get(key) as? CheckListScreenParams ?: defaultValue
    ) { key.toString() }
}
