/*
 * Suspending block that fetches one work order by its non-null id through the home interactor and
 * returns the interactor's result as is; the scope argument is ignored.
 */
package com.dalnotec.features.home

import com.dalnotec.scmcoredata.domain.logic.home.GetWorkOrderResult

import kotlinx.coroutines.CoroutineScope

internal class HomeViewModelOpenWorkOrderFeedbackWorkOrderResultClosure2x1(
    private val model: HomeViewModel,
    private val workOrderId: Int,
) : suspend (CoroutineScope) -> GetWorkOrderResult {
    override suspend fun invoke(scope: CoroutineScope): GetWorkOrderResult =
        model.homeInteractor.getWorkOrderById(workOrderId)
}
