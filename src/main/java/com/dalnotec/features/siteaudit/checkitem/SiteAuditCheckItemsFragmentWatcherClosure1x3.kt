/*
 * Exposes a property reference that reads the path field from the check-items view state.
 */
package com.dalnotec.features.siteaudit.checkitem

import com.dalnotec.features.siteaudit.checkitem.viewmodel.SiteAuditCheckItemsViewModel


internal val SiteAuditCheckItemsFragmentWatcherClosure1x3 = SiteAuditCheckItemsViewModel.ViewState::path
