/*
 * Contract for a suspending use case; invoke allows calling it as useCase(params).
 */
package com.dalnotec.scmsdk.domain.logic.common.usecase

interface UseCase<in P, out R> {

    suspend fun execute(params: P): R

    suspend operator fun invoke(params: P) = execute(params)
}
