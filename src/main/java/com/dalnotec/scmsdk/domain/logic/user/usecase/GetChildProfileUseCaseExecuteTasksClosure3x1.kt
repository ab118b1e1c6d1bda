/*
 * A suspend function object that loads invoice settings through the use case's repository, with no
 * dashboard check.
 */
package com.dalnotec.scmsdk.domain.logic.user.usecase

import kotlinx.coroutines.CoroutineScope

internal class GetChildProfileUseCaseExecuteTasksClosure3x1(
  private val useCase: GetChildProfileUseCase
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    useCase.childUserRepository.loadInvoicesSettings()
  }
}
