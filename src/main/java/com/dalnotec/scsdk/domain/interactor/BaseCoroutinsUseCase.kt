package com.dalnotec.scsdk.domain.interactor

import com.dalnotec.scsdk.domain.models.Result
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

abstract class BaseCoroutinsUseCase<in P, R>(private val coroutineDispatcher: CoroutineDispatcher) {

    /**
     * Wraps execute on the given dispatcher; any Exception other than cancellation becomes
     * Result.Error rather than propagating, while cancellation is rethrown.
     */
    suspend operator fun invoke(parameters: P): Result<R> {
        return try {
            withContext(coroutineDispatcher) {
                Result.Success(execute(parameters))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    protected abstract suspend fun execute(parameters: P): R
}
