/*
 * Property reference that reads isLoading from a SiteAuditCheckListsViewModel.ViewState.
 */
package com.dalnotec.features.siteaudit.checklist

import com.dalnotec.features.siteaudit.checklist.viewmodel.SiteAuditCheckListsViewModel

internal val SiteAuditCheckListsFragmentWatcherClosure1x1 = SiteAuditCheckListsViewModel.ViewState::isLoading
