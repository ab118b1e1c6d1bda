/*
 * A getter reference to ViewState.isLoading that can be called as a function.
 */
package com.dalnotec.features.siteaudit.checklisttemplates

internal val SiteAuditCheckListTemplatesFragmentWatcherClosure1x1 = SiteAuditCheckListTemplatesViewModel.ViewState::isLoading
