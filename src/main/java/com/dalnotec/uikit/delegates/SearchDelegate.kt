package com.dalnotec.uikit.delegates

import androidx.annotation.WorkerThread

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The interface for debouncers implementation
 */
interface SearchDelegate<Result> {
    /**
     * Call this method to emit query
     */
    fun CoroutineScope.emitQuery(query: String)

    /**
     * Use this method to subscribe on search result. This method return flow,
     * which will emit updated result after debounce for query.
     */
    fun subscribeOnSearchResult(
        @WorkerThread transformLatest: suspend (query: String) -> Result,
        onError: ((Throwable) -> Unit)? = null
    ): Flow<Result>
}
