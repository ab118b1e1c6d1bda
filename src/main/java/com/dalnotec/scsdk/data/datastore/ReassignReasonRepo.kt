/*
 * Loads the reassign reasons for one work order. An API error goes to refreshTokenAndRetry
 * together with a freshly built request, DTOs are mapped to domain objects, and
 * ReassignReasonListObserver posts the result as an event.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.SCSDK
import com.dalnotec.scsdk.data.datastore.base.BaseRepo
import com.dalnotec.scsdk.data.dto.ReassignReasonDTO
import com.dalnotec.scsdk.data.remote.retrofit.ISCApiService

import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class ReassignReasonRepo : BaseRepo() {

    private val apiService: ISCApiService = SCSDK.getSCApiService()

    fun loadReassignReasonList(workOrderId: Int, sticky: Boolean = false) {

        // The request and the mapping run on a new thread because observeOn comes after map; only
        // the observer's callback moves to the Android main thread.
        val observer = apiService
                .getReassignReasonList(workOrderId)
                .onErrorResumeNext(Function<Throwable, ObservableSource<out List<ReassignReasonDTO>>> { t -> refreshTokenAndRetry(t, apiService.getReassignReasonList(workOrderId)) })
                .map(ReassignReasonListMapFunction)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(ReassignReasonListObserver(sticky))
        // Storing the disposable in BaseRepo's compositeSubscription ties the request's lifetime
        // to that shared set.
        compositeSubscription.add(observer)
    }
}
