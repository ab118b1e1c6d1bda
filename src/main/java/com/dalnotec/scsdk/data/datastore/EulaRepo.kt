/*
 * Fetches and accepts the EULA through the API service and reports each result as a sticky
 * EventBus event, so screens that subscribe later still receive it. Both calls share one pipeline.
 * On error, BaseRepo's refreshTokenAndRetry gets the error and a fresh copy of the same request.
 * The work runs on a new thread, results arrive on the main thread, and the subscription is held
 * in compositeSubscription.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.SCSDK
import com.dalnotec.scsdk.application.events.SCEAcceptEulaAgreementEvent
import com.dalnotec.scsdk.application.events.SCELoadEulaAgreementEvent
import com.dalnotec.scsdk.data.datastore.base.BaseRepo
import com.dalnotec.scsdk.data.remote.retrofit.ISCApiService
import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class EulaRepo : BaseRepo() {

    private val apiService: ISCApiService = SCSDK.getSCApiService()

    fun getEulaAgreement() {
        compositeSubscription.add(apiService.getEulaAgreement()
            .onErrorResumeNext(Function {
                refreshTokenAndRetry(it, apiService.getEulaAgreement())
            })
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseResultObserver<HashMap<String, String?>>() {
                override fun postSuccessful(data: HashMap<String, String?>) {
                    // A missing or null Text entry becomes an empty string, so the event always
                    // carries non-null text.
                    EventBus.getDefault().postSticky(
                        SCELoadEulaAgreementEvent(
                            data["Text"] ?: ""
                        )
                    )
                }
            }))
    }

    fun acceptEulaAgreement() {
        compositeSubscription.add(apiService.acceptEulaAgreement()
            .onErrorResumeNext(Function {
                refreshTokenAndRetry(it, apiService.acceptEulaAgreement())
            })
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseResultObserver<String>() {
                // The response string is ignored, and only success triggers the event.
                override fun postSuccessful(data: String) {
                    EventBus.getDefault().postSticky(SCEAcceptEulaAgreementEvent())
                }
            }))
    }

}
