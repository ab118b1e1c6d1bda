/*
 * Exposes a property reference that, given a ViewState, returns its pagingStates.
 */
package com.dalnotec.features.siteaudit.main


internal val MainSiteAuditFragmentWatcherClosure1x13 = MainSiteAuditViewModel.ViewState::pagingStates
