/*
 * A suspend function object that loads feedback dashboard settings for one dashboard id.
 */
package com.dalnotec.scmsdk.domain.logic.user.usecase

import kotlinx.coroutines.CoroutineScope

internal class GetChildProfileUseCaseExecuteTasksClosure3x2(
  private val dashboardId: Int,
  private val useCase: GetChildProfileUseCase
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // An id of 0 skips the load, while 5 loads dashboard 5.
    if (dashboardId > 0) {
      useCase.childUserRepository.loadFeedbackDashboardSettings(dashboardId)
    }
  }
}
