/*
 * Loads work-order statuses from the local database or the remote API, and sends status changes
 * for a work order to the API. createStatusListObservable picks the source from network
 * availability, the caller's useCache flag and an in-memory expiry time. Each API load rewrites
 * the stored statuses and their constraints. loadStatusList and putWorkOrderStatus retry failed
 * API calls through refreshTokenAndRetry, deliver results on the main thread, post an EventBus
 * event and add their subscription to the inherited compositeSubscription.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.platformtoolskit.providers.NetworkProvider
import com.dalnotec.scsdk.SCSDK
import com.dalnotec.scsdk.application.events.SCELoadStatusListEvent
import com.dalnotec.scsdk.application.events.SCEPutWorkOrderStatusEvent
import com.dalnotec.scsdk.application.tools.extension.addDays
import com.dalnotec.scsdk.data.dto.status.WoStatusPutDTO
import com.dalnotec.scsdk.data.datastore.base.BaseRepo
import com.dalnotec.scsdk.data.mappers.StatusMapper
import com.dalnotec.scsdk.data.remote.retrofit.ISCApiService
import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import com.dalnotec.scsdk.domain.models.status.Constraint
import com.dalnotec.scsdk.domain.models.status.Status
import com.dalnotec.scsdk.domain.models.status.WoStatus
import com.dalnotec.scsdk.data.database.SdkDatabase

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

@Deprecated("Use com.dalnotec.scsdk.data.datastore.workorder.WorkOrderRepository")
class StatusRepo @Inject constructor(
    private val networkProvider: NetworkProvider,
    private val statusMapper: StatusMapper
) : BaseRepo() {

    private val apiService: ISCApiService = SCSDK.scApiService
    private val database: SdkDatabase = SCSDK.database

    /**
     * Set only after a successful API load by this instance and never persisted; null counts as
     * expired, so a new repo asks the API whenever the network is up.
     */
    private var statusesExpiresOn: Date? = null

    fun loadStatusList(useCache: Boolean = true,
                       sticky: Boolean = false,
                       onSuccessful: (List<Status>) -> Unit = {}) {

        val subscription = createStatusListObservable(useCache)
            .subscribeWith(object : BaseResultObserver<List<Status>>() {

            // The caller's callback runs before the event is posted; a sticky post keeps the last
            // list for subscribers that register later.
            override fun postSuccessful(data: List<Status>) {

                onSuccessful(data)

                if (sticky)
                    EventBus.getDefault().postSticky(SCELoadStatusListEvent(data))
                else
                    EventBus.getDefault().post(SCELoadStatusListEvent(data))
            }
        })

        compositeSubscription.add(subscription)
    }

    private fun createStatusListObservable(useCache: Boolean = true): Observable<List<Status>> {

        // elementAt turns the stream into a Single of its first emission, or an empty list if it
        // completes without emitting.
        val statusesFromDatabase = database.statusDao().loadFlowable().elementAt(0, arrayListOf())

        // A failed request is handed to refreshTokenAndRetry with a new request to retry; single
        // then yields the one mapped list, or an empty list if nothing arrives.
        val statusesFromApi: Single<List<Status>> = apiService.getStatusList()
            .onErrorResumeNext { apiError: Throwable ->
                refreshTokenAndRetry(apiError, apiService.getStatusList())
            }.map { statusMapper.map(it) }
            .doOnNext { statuses ->

                statusesExpiresOn = addDays(Calendar.getInstance().time, DAYS_TO_CACHE)
                // Statuses are cleared before inserting so rows dropped by the API do not survive;
                // constraints are inserted without a matching clear. One transaction, so a reader
                // (a work order's askForReviews) never sees the table emptied between the two.
                with(database) {
                    runInTransaction(Runnable {
                        statusDao().clear()
                        statusDao().insert(statuses)
                    })
                }

                // Gathers every status's constraintList into one list for a single insert, written
                // after the status transaction commits.
                val constraints = mutableListOf<Constraint>()
                statuses.forEach { status ->
                    constraints.addAll(status.constraintList)
                }

                database.constraintDao().insert(constraints)
            }.single(arrayListOf())

        // For example, a load at 10:00 on day 1 sets expiry to 10:00 on day 8; before that moment
        // the cache counts as fresh.
        val lifeTimeIsExpired = statusesExpiresOn?.let { Calendar.getInstance().time > it } ?: true

        return when {
            // Offline, useCache is ignored and the stored list is used even when it is empty or
            // expired.
            !networkProvider.isNetworkAvailable() ->
                statusesFromDatabase.toObservable()
            useCache && !lifeTimeIsExpired -> {
                // Cached statuses first; the API is only asked when the cache is empty
                val source = Single.concat(statusesFromDatabase, statusesFromApi)
                // concat subscribes to the API only after the database Single ends, and takeUntil
                // stops after the first non-empty list. An empty stored list is still emitted
                // before the API result.
                source.takeUntil { statusList -> statusList.isNotEmpty() }.toObservable()
            }
            else -> statusesFromApi.toObservable()
        }.subscribeOn(Schedulers.io())
         .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The success event carries the workOrderId and status passed in, not data from the response.
     */
    fun putWorkOrderStatus(workOrderId: Int,
                           status: WoStatus,
                           note: String,
                           sticky: Boolean = false) {

        val statusDTO = statusMapper.map(status)
        val requestParams = WoStatusPutDTO(statusDTO, note)

        val subscription = apiService.putWorkOrderStatus(workOrderId, requestParams)
            .onErrorResumeNext { apiError: Throwable ->
                refreshTokenAndRetry(apiError, apiService.putWorkOrderStatus(workOrderId, requestParams))
            }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseResultObserver<Any>() {

                override fun postSuccessful(data: Any) {
                    if (sticky)
                        EventBus.getDefault().postSticky(SCEPutWorkOrderStatusEvent(workOrderId, status))
                    else
                        EventBus.getDefault().post(SCEPutWorkOrderStatusEvent(workOrderId, status))
                }
            })

        compositeSubscription.add(subscription)
    }
    
    /**
     * Reads the database synchronously on the caller's thread. It returns null if no status
     * matches status.primary, or if none of its constraints has the same extended value.
     */
    fun loadStatusConstraints(status: WoStatus): Constraint? {
        val statusId = database.statusDao().getItem(status.primary)?.id
        return statusId?.let { id ->
            database.constraintDao().getAllByStatusId(id).firstOrNull { it.extended == status.extended }
        }
    }

    /**
     * Clears statuses only. Constraints and statusesExpiresOn stay, so a cached load finds an
     * empty table and falls through to the API.
     */
    fun clear() = database.statusDao().clear()

    companion object {
        private const val DAYS_TO_CACHE = 7
    }
}
