/*
 * Keeps the provider assignment list in the SDK database and refreshes it from the server.
 * getProviderAssignmentList and getProviderAssignmentCount read the table synchronously.
 * loadProviderAssignmentList builds a stream that chooses between the database and the server
 * based on connectivity and useCache, and any server result replaces the stored rows. The work
 * runs on a new thread, and the outcome is delivered on the main thread as an EventBus event.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.platformtoolskit.providers.NetworkProvider
import com.dalnotec.scsdk.SCSDK
import com.dalnotec.scsdk.application.events.SCELoadProviderAssignmentListEvent
import com.dalnotec.scsdk.data.database.SdkDatabase
import com.dalnotec.scsdk.data.datastore.base.BaseRepo
import com.dalnotec.scsdk.data.mappers.ProviderAssignmentMapper
import com.dalnotec.scsdk.data.remote.retrofit.ISCApiService
import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import com.dalnotec.scsdk.domain.models.filter.ProviderAssignment
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class ProviderAssignmentRepo @Inject constructor(
    private val networkProvider: NetworkProvider,
    private val mapper: ProviderAssignmentMapper,
) : BaseRepo() {

    /**
     * Both collaborators come from the SCSDK accessors once, when the repo is constructed, rather
     * than being injected like the mapper and network provider.
     */
    private val apiService: ISCApiService = SCSDK.getSCApiService()
    private val database: SdkDatabase = SCSDK.getDatabase()

    /**
     * Runs the query on the caller's thread, unlike loadProviderAssignmentList.
     */
    fun getProviderAssignmentList(): List<ProviderAssignment> {
        return database.providerAssignmentDao().load()
    }

    fun getProviderAssignmentCount(): Int {
        return database.providerAssignmentDao().getCount()
    }

    fun loadProviderAssignmentList(
        useCache: Boolean = true,
        sticky: Boolean = false,
    ) {
        val subscription = createProviderAssignmentListObservable(useCache)
            .subscribeWith(object : BaseResultObserver<List<ProviderAssignment>>() {
                override fun postSuccessful(data: List<ProviderAssignment>) {
                    // A sticky post stays in EventBus, so subscribers that register later still
                    // receive the latest list.
                    if (sticky) {
                        EventBus.getDefault().postSticky(SCELoadProviderAssignmentListEvent(data))
                    } else {
                        EventBus.getDefault().post(SCELoadProviderAssignmentListEvent(data))
                    }
                }
            })

        // The subscription is held in BaseRepo's compositeSubscription rather than returned to the
        // caller.
        compositeSubscription.add(subscription)
    }

    private fun createProviderAssignmentListObservable(useCache: Boolean = true): Observable<List<ProviderAssignment>> {
        // Takes the first item of the DAO flowable, or an empty list if the flowable completes
        // without emitting, so later database changes are not observed.
        val single = database.providerAssignmentDao().loadFlowable()
            .elementAt(0, ArrayList())

        // On error, the result comes from refreshTokenAndRetry, which is given the error and a
        // fresh request.
        val getObservable = apiService.getProviderAssignmentList()
            .onErrorResumeNext { throwable: Throwable -> refreshTokenAndRetry(throwable, apiService.getProviderAssignmentList()) }

        val loadServerSingle = getObservable
            .map { response ->
                mapper.map(response.data)
            }
            .doOnNext { list ->
                database.providerAssignmentDao().clear()
                // The table is cleared before the insert, so rows missing from the server response
                // are removed and not merged.
                database.providerAssignmentDao().insert(list)
            }
            .single(ArrayList())

        // When offline, only the database is read, even if useCache is false. With 3 cached items,
        // concat emits them and takeUntil completes before the server is queried. With an empty
        // cache, the empty list is emitted first and then the server list.
        return when {
            !networkProvider.isNetworkAvailable() -> {
                single.toObservable()
            }

            useCache -> {
                // Cached list first; the server is queried only while the result is still empty
                Single.concat(single, loadServerSingle)
                    .takeUntil { providerAssignments -> providerAssignments.isNotEmpty() }
                    .toObservable()
            }

            else -> {
                // The cache is skipped, so the server is always queried and the table rewritten.
                loadServerSingle.toObservable()
            }

        }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * After this, the next cached load finds an empty list and, when online, falls through to the
     * server.
     */
    fun clear() {
        database.providerAssignmentDao().clear()
    }
}
