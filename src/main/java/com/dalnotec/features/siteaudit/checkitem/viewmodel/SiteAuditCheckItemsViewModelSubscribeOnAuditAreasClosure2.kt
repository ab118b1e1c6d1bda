/*
 * Error handler that passes every throwable it gets straight to the FlowObserverEmitter supplied
 * at construction.
 */
package com.dalnotec.features.siteaudit.checkitem.viewmodel

import com.dalnotec.archkit.observers.FlowObserverEmitter

internal class SiteAuditCheckItemsViewModelSubscribeOnAuditAreasClosure2 (
  private val receiver: FlowObserverEmitter<Throwable>,
) : suspend (Throwable) -> Unit {
  override suspend fun invoke(e: Throwable) {
    receiver.emit(e)
  }
}
