/*
 * Exposes a property reference that, given a ViewState, returns its isSearchMode flag.
 */
package com.dalnotec.features.siteaudit.main


internal val MainSiteAuditFragmentWatcherClosure1x3 = MainSiteAuditViewModel.ViewState::isSearchMode
