/*
 * Wraps the trade repository's per-store trade list lookup as an Observable use case. It takes a
 * store id and wraps each list the repository emits in ResponseValues, and it passes the scheduler
 * provider straight to the ObservableUseCase base.
 */
package com.dalnotec.domain.interactor.trade

import com.dalnotec.domain.interactor.base.ObservableUseCase
import com.dalnotec.domain.schedulers.ISchedulerProvider
import com.dalnotec.scsdk.data.datastore.TradeRepo
import com.dalnotec.scsdk.domain.models.trade.Trade
import io.reactivex.Observable
import javax.inject.Inject

class GetTradeListForStoreUseCase @Inject constructor(
        schedulerProvider: ISchedulerProvider,
        private val tradeRepo: TradeRepo
) : ObservableUseCase<GetTradeListForStoreUseCase.RequestValues, GetTradeListForStoreUseCase.ResponseValues>(schedulerProvider) {

    override fun buildUseCase(requestValues: RequestValues?): Observable<ResponseValues> {
        // A null request goes straight to getRequestValuesError(), so tradeRepo is never queried
        // without a store id.
        if (requestValues == null) return getRequestValuesError()

        return tradeRepo.getTradeListForStore(requestValues.storeId, false)
                .map { ResponseValues(it) }
    }

    data class RequestValues(val storeId: Int) : ObservableUseCase.RequestValues

    data class ResponseValues(val trades: List<Trade>) : ObservableUseCase.ResponseValues
}
