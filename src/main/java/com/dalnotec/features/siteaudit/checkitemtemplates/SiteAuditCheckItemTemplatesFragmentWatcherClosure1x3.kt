/*
 * Selector returning the view state's templatesFiltered list directly, with no filtering of its
 * own; as an object, one instance serves every caller.
 */
package com.dalnotec.features.siteaudit.checkitemtemplates

import com.dalnotec.features.siteaudit.checkitemtemplates.model.AuditCheckItemTemplateUi

internal object SiteAuditCheckItemTemplatesFragmentWatcherClosure1x3 :
    (SiteAuditCheckItemTemplatesViewModel.ViewState) -> List<AuditCheckItemTemplateUi> {

    override fun invoke(viewState: SiteAuditCheckItemTemplatesViewModel.ViewState): List<AuditCheckItemTemplateUi> {
        return viewState.templatesFiltered
    }
}
