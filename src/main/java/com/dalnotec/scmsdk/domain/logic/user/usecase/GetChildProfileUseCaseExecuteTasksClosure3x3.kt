/*
 * A suspend function object that loads app, app-confirm and note settings for one dashboard id, in
 * order.
 */
package com.dalnotec.scmsdk.domain.logic.user.usecase

import kotlinx.coroutines.CoroutineScope

internal class GetChildProfileUseCaseExecuteTasksClosure3x3(
  private val dashboardId: Int,
  private val useCase: GetChildProfileUseCase
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // Ids of zero or below return early, so none of the three loads runs.
    if (dashboardId <= 0) {
      return
    }
    val repository = useCase.childUserRepository
    // If a load throws, the loads after it are skipped.
    repository.loadAppSettings(dashboardId)
    repository.loadAppConfirmSettings(dashboardId)
    repository.loadNoteSettings(dashboardId)
  }
}
