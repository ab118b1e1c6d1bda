/*
 * Exposes a property reference that reads whether the upload button is enabled in the view state.
 */
package com.dalnotec.features.siteaudit.checkitem

import com.dalnotec.features.siteaudit.checkitem.viewmodel.SiteAuditCheckItemsViewModel


internal val SiteAuditCheckItemsFragmentWatcherClosure1x15 = SiteAuditCheckItemsViewModel.ViewState::isUploadButtonEnabled
