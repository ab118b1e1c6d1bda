/*
 * Exposes a property reference that, given a ViewState, returns its isRefreshing flag.
 */
package com.dalnotec.features.siteaudit.main


internal val MainSiteAuditFragmentWatcherClosure1x17 = MainSiteAuditViewModel.ViewState::isRefreshing
