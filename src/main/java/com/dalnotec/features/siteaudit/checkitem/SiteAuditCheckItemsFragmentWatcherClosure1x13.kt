/*
 * Exposes a property reference that reads the upload action title from the check-items view state.
 */
package com.dalnotec.features.siteaudit.checkitem

import com.dalnotec.features.siteaudit.checkitem.viewmodel.SiteAuditCheckItemsViewModel


internal val SiteAuditCheckItemsFragmentWatcherClosure1x13 = SiteAuditCheckItemsViewModel.ViewState::uploadActionTitle
