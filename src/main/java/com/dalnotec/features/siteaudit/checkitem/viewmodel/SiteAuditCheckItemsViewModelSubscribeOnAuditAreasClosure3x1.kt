/*
 * Handler for each list of audit areas that flattens their check lists and picks one by name. It
 * stores that id in state, then subscribes to that check list's items, in that order.
 */
package com.dalnotec.features.siteaudit.checkitem.viewmodel

import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditArea
import com.dalnotec.toolskit.extensions.containsIgnoreCase

import kotlinx.coroutines.CoroutineScope

internal class SiteAuditCheckItemsViewModelSubscribeOnAuditAreasClosure3x1(
  private val model: SiteAuditCheckItemsViewModel,
  private val scope: CoroutineScope,
) : suspend (List<AuditArea>) -> Unit {
  override suspend fun invoke(areas: List<AuditArea>) {
    val checkLists = areas.flatMap { it.checkLists }
    // The first id containing params.checkListName, ignoring case, wins. With no match the id is
    // "", which is still stored and subscribed with.
    val checkListId = checkLists.find { it.checkListId.containsIgnoreCase(model.params.checkListName) }?.checkListId ?: ""

    model.reduce(scope, CheckListIdStateUpdate(checkListId))
    model.subscribeOnChecklistItems(checkListId)
  }
}
