/*
 * Property reference returning a ViewState's isEmailErrorMessageVisible value, usable as a
 * function.
 */
package com.dalnotec.features.siteaudit.checklist

import com.dalnotec.features.siteaudit.checklist.viewmodel.SiteAuditCheckListsViewModel

internal val SiteAuditCheckListsFragmentWatcherClosure1x13 = SiteAuditCheckListsViewModel.ViewState::isEmailErrorMessageVisible
