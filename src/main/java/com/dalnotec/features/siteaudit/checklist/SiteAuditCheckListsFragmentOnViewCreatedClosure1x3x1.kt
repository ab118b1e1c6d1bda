/*
 * Resets the email input by clearing etEmail's text and calling viewModel.sendEmail with an empty
 * string, ignoring the value it is invoked with.
 */
package com.dalnotec.features.siteaudit.checklist

import com.dalnotec.databinding.FragmentSiteAuditsCheckListsBinding

internal class SiteAuditCheckListsFragmentOnViewCreatedClosure1x3x1(
    private val binding: FragmentSiteAuditsCheckListsBinding,
    private val fragment: SiteAuditCheckListsFragment
) : (String) -> Unit {
    override fun invoke(value: String) {
        with(binding) {
            etEmail.text?.clear()
            fragment.viewModel.sendEmail("")
        }
    }
}
