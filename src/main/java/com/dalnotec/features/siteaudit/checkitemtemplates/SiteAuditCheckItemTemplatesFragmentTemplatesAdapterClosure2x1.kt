/*
 * Wraps onTemplateClick as a plain function, so each template passed to this callback goes
 * straight to the view model.
 */
package com.dalnotec.features.siteaudit.checkitemtemplates

import com.dalnotec.features.siteaudit.checkitemtemplates.model.AuditCheckItemTemplateUi

internal class SiteAuditCheckItemTemplatesFragmentTemplatesAdapterClosure2x1(
    private val viewModel: SiteAuditCheckItemTemplatesViewModel
) : (AuditCheckItemTemplateUi) -> Unit {

    override fun invoke(template: AuditCheckItemTemplateUi) {
        viewModel.onTemplateClick(template)
    }
}
