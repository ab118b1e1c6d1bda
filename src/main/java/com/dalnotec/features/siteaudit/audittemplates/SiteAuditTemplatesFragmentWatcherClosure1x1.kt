/*
 * Property reference that reads the isLoading flag from a view state.
 */
package com.dalnotec.features.siteaudit.audittemplates


internal val SiteAuditTemplatesFragmentWatcherClosure1x1 = SiteAuditTemplatesViewModel.ViewState::isLoading
