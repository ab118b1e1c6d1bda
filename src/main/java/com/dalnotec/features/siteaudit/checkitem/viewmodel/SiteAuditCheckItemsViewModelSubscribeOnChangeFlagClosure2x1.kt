/*
 * Turns each changed-flag value into state: invoke wraps the Boolean in the nested reducer and
 * hands it to model.reduce on the scope captured at construction.
 */
package com.dalnotec.features.siteaudit.checkitem.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Stores each value of the audit's changed flag.
 */
internal class SiteAuditCheckItemsViewModelSubscribeOnChangeFlagClosure2x1(
  private val model: SiteAuditCheckItemsViewModel,
  private val scope: CoroutineScope,
) : suspend (Boolean) -> Unit {
  override suspend fun invoke(isChanged: Boolean) {
    model.reduce(scope, SiteAuditCheckItemsViewModelSubscribeOnChangeFlagClosure2x1x1(isChanged))
  }
}
