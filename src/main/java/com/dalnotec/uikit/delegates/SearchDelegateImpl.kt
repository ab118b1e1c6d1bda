/*
 * Debounces search queries sent through a shared flow and maps each settled query to a result.
 * emitQuery launches an emit in the caller's scope. The flow keeps no replay, so queries emitted
 * before collection starts are lost.
 */
package com.dalnotec.uikit.delegates

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

/**
 * The implementation of debouncer, extending of [SearchDelegate] interface,
 * @param debounce define timeout for debounce in milliseconds
 */
class SearchDelegateImpl<Result>(private val debounce: Long) : SearchDelegate<Result> {

    /**
     * With no buffer, emit suspends until the collectors take the value.
     */
    private val searchFlow = MutableSharedFlow<String>()

    override fun CoroutineScope.emitQuery(query: String) {
        launch { searchFlow.emit(query) }
    }

    /**
     * Only a query that stays unchanged for the debounce time passes. With 300, typing "a", "ab"
     * and "abc" quickly yields only "abc". A repeat of the previous query is dropped. A newer
     * query cancels the running transform. After an error the flow completes.
     */
    override fun subscribeOnSearchResult(
        transformLatest: suspend (String) -> Result,
        onError: ((Throwable) -> Unit)?
    ): Flow<Result> = searchFlow
        .debounce(debounce)
        .distinctUntilChanged()
        .mapLatest(transformLatest)
        .catch { onError?.invoke(it) }
}
