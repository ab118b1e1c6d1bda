/*
 * Defines an operation from params to a result, where invoke runs execute on a coroutine context.
 */
package com.dalnotec.toolskit.usecase

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

interface UseCase<in P: Any, out R: Any> {
    suspend fun execute(params: P): R

    /**
     * Because dispatcher comes first and has a default, callers must name params, as in
     * useCase(params = p).
     */
    suspend operator fun invoke(dispatcher: CoroutineContext = Dispatchers.IO, params: P): R =
        withContext(dispatcher) { execute(params) }
}
