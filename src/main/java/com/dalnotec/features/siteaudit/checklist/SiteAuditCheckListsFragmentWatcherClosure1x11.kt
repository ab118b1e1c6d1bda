/*
 * Property reference returning a ViewState's isSendEmailActionPressed value, usable as a function.
 */
package com.dalnotec.features.siteaudit.checklist

import com.dalnotec.features.siteaudit.checklist.viewmodel.SiteAuditCheckListsViewModel

internal val SiteAuditCheckListsFragmentWatcherClosure1x11 = SiteAuditCheckListsViewModel.ViewState::isSendEmailActionPressed
