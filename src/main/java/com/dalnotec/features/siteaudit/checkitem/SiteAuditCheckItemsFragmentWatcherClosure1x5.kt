/*
 * Exposes a property reference that reads the edit-mode flag from the check-items view state.
 */
package com.dalnotec.features.siteaudit.checkitem

import com.dalnotec.features.siteaudit.checkitem.viewmodel.SiteAuditCheckItemsViewModel


internal val SiteAuditCheckItemsFragmentWatcherClosure1x5 = SiteAuditCheckItemsViewModel.ViewState::isEditMode
