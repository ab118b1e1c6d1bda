package com.dalnotec.scsdk.domain.interactor

import com.dalnotec.scsdk.domain.models.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

abstract class BaseCoroutinsUseCase<in P, R>(private val coroutineDispatcher: CoroutineDispatcher) {

    /**
     * Wraps execute on the given dispatcher; any Exception, including cancellation, becomes
     * Result.Error rather than propagating.
     */
    suspend operator fun invoke(parameters: P): Result<R> {
        return try {
            withContext(coroutineDispatcher) {
                Result.Success(execute(parameters))
            }
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    protected abstract suspend fun execute(parameters: P): R
}
