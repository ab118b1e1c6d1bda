/*
 * Exposes a property reference that reads the check item list from the view state.
 */
package com.dalnotec.features.siteaudit.checkitem

import com.dalnotec.features.siteaudit.checkitem.viewmodel.SiteAuditCheckItemsViewModel


internal val SiteAuditCheckItemsFragmentWatcherClosure1x7 = SiteAuditCheckItemsViewModel.ViewState::checkItems
