/*
 * Requests the parts for one store location from the inventory API and posts them as a
 * GetPartListEvent on the EventBus. On error the request is handed, with a fresh request for the
 * same storeId, to refreshJwtTokenAndRetry; the response is mapped to Part models on a new thread
 * and the event is posted from the main thread.
 */
package com.dalnotec.scsdk.data.datastore.inventory

import com.dalnotec.scsdk.SCSDK
import com.dalnotec.scsdk.application.events.GetPartListEvent
import com.dalnotec.scsdk.data.datastore.base.BaseRepo
import com.dalnotec.scsdk.data.mappers.PartMapper
import com.dalnotec.scsdk.data.remote.retrofit.IINVApiService
import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import com.dalnotec.scsdk.domain.models.inventory.Part
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class InventoryRepo : BaseRepo() {

    private val apiService: IINVApiService = SCSDK.getINVApiService()

    fun getPartListForLocation(storeId: Int) {
        val mapper = PartMapper()

        val observable = apiService.getPartListForLocation(storeId)
                .onErrorResumeNext { throwable: Throwable -> refreshJwtTokenAndRetry(throwable, apiService.getPartListForLocation(storeId)) }

        val observer = observable
                .map(mapper::map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseResultObserver<List<Part>>() {

                    // Posted non-sticky, so only subscribers registered at this moment receive the
                    // parts.
                    override fun postSuccessful(data: List<Part>) {
                        EventBus.getDefault().post(GetPartListEvent(data))
                    }
                })

        compositeSubscription.add(observer)
    }
}
