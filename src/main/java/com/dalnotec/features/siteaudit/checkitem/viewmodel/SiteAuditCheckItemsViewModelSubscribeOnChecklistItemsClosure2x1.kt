package com.dalnotec.features.siteaudit.checkitem.viewmodel

import androidx.lifecycle.viewModelScope
import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditCheckItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for the check item stream: maps each item for the current edit mode and attaches the
 * comments already held in state.
 */
internal class SiteAuditCheckItemsViewModelSubscribeOnChecklistItemsClosure2x1(
  private val model: SiteAuditCheckItemsViewModel,
) : FlowCollector<List<AuditCheckItem>> {
  override suspend fun emit(value: List<AuditCheckItem>) {
    val checkItems = value.map { model.checkItemUiMapper.map(it, model.stateValue.isEditMode) }
    model.setComments(checkItems, model.stateValue.comments)
  }
}
