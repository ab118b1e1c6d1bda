/*
 * Exposes a property reference that, given a ViewState, returns its auditList.
 */
package com.dalnotec.features.siteaudit.main


internal val MainSiteAuditFragmentWatcherClosure1x5 = MainSiteAuditViewModel.ViewState::auditList
