/*
 * A getter reference to ViewState.templatesFiltered that can be called as a function.
 */
package com.dalnotec.features.siteaudit.checklisttemplates

internal val SiteAuditCheckListTemplatesFragmentWatcherClosure1x3 = SiteAuditCheckListTemplatesViewModel.ViewState::templatesFiltered
