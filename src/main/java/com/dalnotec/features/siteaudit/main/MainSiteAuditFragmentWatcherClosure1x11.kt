/*
 * Exposes a property reference that, given a ViewState, returns its auditFilterStatus.
 */
package com.dalnotec.features.siteaudit.main


internal val MainSiteAuditFragmentWatcherClosure1x11 = MainSiteAuditViewModel.ViewState::auditFilterStatus
