/*
 * Collector for the list of all check-item comments that turns each emitted list into id-to-text
 * pairs, stores them in state and then merges them into the current check items.
 */
package com.dalnotec.features.siteaudit.checkitem.viewmodel

import com.dalnotec.scmsdk.api.features.siteaudit.model.CheckItemComment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class SiteAuditCheckItemsViewModelSubscribeOnAllCommentsClosure2x1(
  private val model: SiteAuditCheckItemsViewModel,
  private val scope: CoroutineScope,
) : FlowCollector<List<CheckItemComment>> {
  override suspend fun emit(value: List<CheckItemComment>) {

    val commentsUi = value.map {
      // A null description becomes an empty string, so every pair carries non-null text, and
      // duplicate ids are kept.
      it.auditCheckItemId to it.description.orEmpty()
    }

    model.reduce(scope, AllCommentsStateUpdate(commentsUi))
    // checkItems is read from stateValue after the reduce, using whatever items the state holds at
    // that moment.
    model.setComments(checkItems = model.stateValue.checkItems, commentsUi = commentsUi)
  }
}
