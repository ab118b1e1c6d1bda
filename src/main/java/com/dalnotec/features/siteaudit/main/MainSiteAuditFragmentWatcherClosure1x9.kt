/*
 * Exposes a property reference that, given a ViewState, returns its isFilterActionVisible flag.
 */
package com.dalnotec.features.siteaudit.main


internal val MainSiteAuditFragmentWatcherClosure1x9 = MainSiteAuditViewModel.ViewState::isFilterActionVisible
