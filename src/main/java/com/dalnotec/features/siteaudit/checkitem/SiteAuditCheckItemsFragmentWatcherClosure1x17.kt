/*
 * Exposes a property reference that reads whether the edit action is visible in the view state.
 */
package com.dalnotec.features.siteaudit.checkitem

import com.dalnotec.features.siteaudit.checkitem.viewmodel.SiteAuditCheckItemsViewModel


internal val SiteAuditCheckItemsFragmentWatcherClosure1x17 = SiteAuditCheckItemsViewModel.ViewState::isEditActionVisible
