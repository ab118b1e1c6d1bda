package com.dalnotec.features.siteaudit.statusfilter

import androidx.fragment.app.Fragment
import com.dalnotec.features.siteaudit.statusfilter.model.AuditFilterStatus

/**
 * Reads the current filter status from the dialog's arguments, or the default; with neither it
 * fails naming the key.
 */
class FilterByStatusDialogViewModelInvokeInlinedGetValueNonNullDefaultClosure2x1(
    private val fragment: Fragment,
    private val key: String,
    private val defaultValue: AuditFilterStatus?
) : () -> AuditFilterStatus {

    override fun invoke(): AuditFilterStatus {
        @Suppress("DEPRECATION")
        return requireNotNull(fragment.arguments?.get(key) as? AuditFilterStatus ?: defaultValue) { key }
    }
}
