/*
 * Suspending block that loads a work order through the home interactor and returns its result; the
 * scope argument is ignored.
 */
package com.dalnotec.features.home

import com.dalnotec.scmcoredata.domain.logic.home.GetWorkOrderResult

import kotlinx.coroutines.CoroutineScope

internal class HomeViewModelOpenWorkOrderWorkOrderResultClosure2x1(
    private val model: HomeViewModel,
    private val workOrderId: Int?,
) : suspend (CoroutineScope) -> GetWorkOrderResult {
    /**
     * The id must be non-null: a null id makes the !! throw NullPointerException before the
     * interactor is called.
     */
    override suspend fun invoke(scope: CoroutineScope): GetWorkOrderResult =
        model.homeInteractor.getWorkOrderById(workOrderId!!)
}
