/*
 * Caches the work-order priority list in the local database, fetches it from the API when needed
 * and reports results as EventBus events, except getPriorityByLocation, which returns a Single.
 * loadPriorityList subscribes to the pipeline from createPriorityListObservable. That pipeline's
 * remote branch replaces the table that priorityCount reads and clear empties. On an error, each
 * remote call goes to refreshTokenAndRetry with a fresh copy of the same request.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.platformtoolskit.providers.NetworkProvider
import com.dalnotec.scsdk.SCSDK
import com.dalnotec.scsdk.application.events.SCELoadPriorityListEvent
import com.dalnotec.scsdk.application.events.SCEPutWorkOrderPriorityEvent
import com.dalnotec.scsdk.data.database.SdkDatabase
import com.dalnotec.scsdk.data.datastore.base.BaseRepo
import com.dalnotec.scsdk.data.mappers.PriorityByLocationMapper
import com.dalnotec.scsdk.data.mappers.PriorityMapper
import com.dalnotec.scsdk.data.remote.retrofit.ISCApiService
import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import com.dalnotec.scsdk.domain.models.Priority
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

/**
 * Work order priorities: the list is cached in the database, changes go to the API and results
 * are posted on the EventBus, as CategoryRepo does for categories.
 */
class PriorityRepo @Inject constructor(
    private val networkProvider: NetworkProvider,
    private val priorityMapper: PriorityMapper,
    private val priorityByLocationMapper: PriorityByLocationMapper
) : BaseRepo() {

    /**
     * Both handles are taken from SCSDK once, during construction, and kept for the repo's
     * lifetime.
     */
    private val apiService: ISCApiService = SCSDK.getSCApiService()
    private val database: SdkDatabase = SCSDK.getDatabase()

    /**
     * Queries the DAO on each read, on the caller's thread, since no scheduler is applied here.
     */
    val priorityCount: Int
        get() = database.priorityDao().getCount()

    /**
     * Offline, or with useCache, the stored list is posted when there is one; otherwise the API's
     * list is stored and posted.
     */
    fun loadPriorityList(useCache: Boolean = true, sticky: Boolean = false) {
        val subscription = createPriorityListObservable(useCache).subscribeWith(object : BaseResultObserver<List<Priority>>() {
            override fun postSuccessful(data: List<Priority>) {
                if (sticky) {
                    // A sticky event stays with EventBus, so subscribers that register later still
                    // receive this list.
                    EventBus.getDefault().postSticky(SCELoadPriorityListEvent(data))
                } else {
                    EventBus.getDefault().post(SCELoadPriorityListEvent(data))
                }
            }
        })
        compositeSubscription.add(subscription)
    }

    private fun createPriorityListObservable(useCache: Boolean): Observable<List<Priority>> {
        // fromCallable defers the DAO read until subscription, so it runs on the new thread chosen
        // below rather than on the caller's.
        val localObservable = Single.fromCallable { database.priorityDao().load() }
        val remoteObservable = apiService.getPriorityList()
            .onErrorResumeNext { t: Throwable -> refreshTokenAndRetry(t, apiService.getPriorityList()) }
            .map { priorityMapper.map(it) }
            .doOnSuccess {
                // Clearing before the insert means priorities the server no longer returns do not
                // stay in the cache.
                database.priorityDao().clear()
                database.priorityDao().insert(it)
            }

        val observable = when {
            // Offline, only the database is read, and an empty table yields one empty list.
            !networkProvider.isNetworkAvailable() -> localObservable.toObservable()
            // concat calls the API only after the local read has finished, and takeUntil emits
            // each list and stops after the first non-empty one. A cache of 3 priorities emits
            // those 3 and never calls the API; an empty cache emits an empty list first, then the
            // server's list.
            useCache -> Single.concat(localObservable, remoteObservable).takeUntil { it.isNotEmpty() }.toObservable()
            else -> remoteObservable.toObservable()
        }
        // Each subscription gets its own new thread for the DAO and API work, and results arrive
        // on the Android main thread.
        return observable
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The location's priority with this name (case ignored); fails when the location has none.
     */
    fun getPriorityByLocation(priorityName: String, locationId: Int): Single<Priority> =
        apiService.getPriorityListByLocation(locationId)
            .onErrorResumeNext { t: Throwable -> refreshTokenAndRetry(t, apiService.getPriorityListByLocation(locationId)) }
            .map { list -> priorityByLocationMapper.map(list) }
            .map { list -> list.first { it.name.equals(priorityName, true) } }
            .singleOrError()

    fun putWorkOrderPriority(workOrderId: Int, priority: Priority, sticky: Boolean = false) {
        // Mapped once, so the retry sends the same body as the first attempt.
        val body = priorityMapper.map(priority)
        compositeSubscription.add(apiService.putWorkOrderPriority(workOrderId, body)
            .onErrorResumeNext { t: Throwable -> refreshTokenAndRetry(t, apiService.putWorkOrderPriority(workOrderId, body)) }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseResultObserver<Unit>() {
                override fun postSuccessful(data: Unit) {
                    if (sticky) {
                        // The event carries the arguments passed in, not anything returned by the
                        // server.
                        EventBus.getDefault().postSticky(SCEPutWorkOrderPriorityEvent(workOrderId, priority))
                    } else {
                        EventBus.getDefault().post(SCEPutWorkOrderPriorityEvent(workOrderId, priority))
                    }
                }
            }))
    }

    /**
     * Runs on the caller's thread. A later cached load while online then finds no rows and also
     * reads the API.
     */
    fun clear() {
        database.priorityDao().clear()
    }
}
