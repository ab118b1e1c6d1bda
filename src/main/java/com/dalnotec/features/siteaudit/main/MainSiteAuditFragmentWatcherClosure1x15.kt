/*
 * Exposes a property reference that, given a ViewState, returns its isSwipeRefreshEnabled flag.
 */
package com.dalnotec.features.siteaudit.main


internal val MainSiteAuditFragmentWatcherClosure1x15 = MainSiteAuditViewModel.ViewState::isSwipeRefreshEnabled
