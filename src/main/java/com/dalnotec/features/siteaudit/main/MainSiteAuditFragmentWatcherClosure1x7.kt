/*
 * Exposes a property reference that, given a ViewState, returns its searchRecentItemList.
 */
package com.dalnotec.features.siteaudit.main


internal val MainSiteAuditFragmentWatcherClosure1x7 = MainSiteAuditViewModel.ViewState::searchRecentItemList
