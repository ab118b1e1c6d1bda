/*
 * Property reference that reads areas from a SiteAuditCheckListsViewModel.ViewState.
 */
package com.dalnotec.features.siteaudit.checklist

import com.dalnotec.features.siteaudit.checklist.viewmodel.SiteAuditCheckListsViewModel

internal val SiteAuditCheckListsFragmentWatcherClosure1x3 = SiteAuditCheckListsViewModel.ViewState::areas
