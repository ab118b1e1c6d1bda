/*
 * Provides deprecated access to providers, combining the local provider table with remote lookups.
 * getProvider, insert and clear act on the database synchronously. loadProviderById returns a
 * mapped Single for the caller to subscribe to. getProviderListByTrade subscribes itself, maps the
 * response and posts the list through EventBus. The remote calls retry through
 * refreshTokenAndRetry on error, and neither call writes its result to the database.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.SCSDK
import com.dalnotec.scsdk.application.events.SCELoadProviderListEvent
import com.dalnotec.scsdk.data.database.SdkDatabase
import com.dalnotec.scsdk.data.datastore.base.BaseRepo
import com.dalnotec.scsdk.data.mappers.ProviderMapper
import com.dalnotec.scsdk.data.remote.retrofit.ISCApiService
import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import com.dalnotec.scsdk.domain.models.Provider
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

@Deprecated("Need to use ProviderRepository")
class ProviderRepo @Inject constructor(
    private val providerMapper: ProviderMapper,
) : BaseRepo() {

    /**
     * The database and API service are read from SCSDK once, when the repo is constructed.
     */
    private val database: SdkDatabase = SCSDK.getDatabase()
    private val apiService: ISCApiService = SCSDK.getSCApiService()

    @Deprecated("Need to use ProviderRepository")
    fun getProvider(id: Int): Provider? {
        // This is a local lookup only, returning null when no stored provider matches the id.
        return database.providerDao().getItem(id)
    }

    @Deprecated("Need to use ProviderRepository")
    fun insert(provider: Provider) {
        database.providerDao().insert(provider)
    }

    @Deprecated("Need to use ProviderRepository")
    fun loadProviderById(providerId: Int): Single<Provider> {
        // No schedulers are set here, so the subscriber decides which thread the request and
        // mapping run on.
        return apiService.getProviderById(providerId)
            .onErrorResumeNext { throwable: Throwable ->
                refreshTokenAndRetry(throwable, apiService.getProviderById(providerId))
            }
            .map { response ->
                providerMapper.map(response)
            }
    }

    @Deprecated("Need to use ProviderRepository")
    fun getProviderListByTrade(
        trade: String,
        sticky: Boolean = false,
    ) {
        // The request runs on a new thread and the mapped list is delivered on the main thread,
        // without being stored locally.
        val subscription = apiService.getProviderListByTrade(trade)
            .onErrorResumeNext { throwable: Throwable ->
                refreshTokenAndRetry(throwable, apiService.getProviderListByTrade(trade))
            }
            .map { response ->
                providerMapper.map(response)
            }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseResultObserver<List<Provider>>() {
                override fun postSuccessful(data: List<Provider>) {
                    // A sticky event is kept by EventBus for subscribers that register after the
                    // post.
                    if (sticky) {
                        EventBus.getDefault().postSticky(SCELoadProviderListEvent(data))
                    } else {
                        EventBus.getDefault().post(SCELoadProviderListEvent(data))
                    }
                }
            })

        // The subscription is held in BaseRepo's compositeSubscription, not returned to the
        // caller.
        compositeSubscription.add(subscription)
    }

    @Deprecated("Need to use ProviderRepository")
    fun clear() {
        // This empties only the local provider table and makes no server call.
        database.providerDao().clear()
    }
}
