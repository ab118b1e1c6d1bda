/*
 * Contract for a suspending sendError call and an errorFlow of Throwable values.
 */
package com.dalnotec.scsdk.application.tools.observers

import kotlinx.coroutines.flow.Flow

interface IErrorObserver {
    suspend fun sendError(error: Throwable)
    val errorFlow: Flow<Throwable>
}
