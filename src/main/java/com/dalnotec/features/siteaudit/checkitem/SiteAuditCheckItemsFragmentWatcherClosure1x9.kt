/*
 * Exposes a property reference that reads the title from the check-items view state.
 */
package com.dalnotec.features.siteaudit.checkitem

import com.dalnotec.features.siteaudit.checkitem.viewmodel.SiteAuditCheckItemsViewModel


internal val SiteAuditCheckItemsFragmentWatcherClosure1x9 = SiteAuditCheckItemsViewModel.ViewState::title
