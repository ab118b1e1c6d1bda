/*
 * Property reference returning a ViewState's isUploadButtonEnabled value, usable as a function.
 */
package com.dalnotec.features.siteaudit.checklist

import com.dalnotec.features.siteaudit.checklist.viewmodel.SiteAuditCheckListsViewModel

internal val SiteAuditCheckListsFragmentWatcherClosure1x19 = SiteAuditCheckListsViewModel.ViewState::isUploadButtonEnabled
