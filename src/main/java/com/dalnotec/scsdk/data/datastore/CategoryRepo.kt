/*
 * Keeps a database cache of categories filled from the remote API, and reports loaded lists and
 * work-order category updates as EventBus events. Loads and updates run on a new thread and
 * deliver results on the Android main thread. Their subscriptions are added to the inherited
 * compositeSubscription. GL codes are returned to the caller as an Observable rather than posted
 * as an event. The count and clear calls hit the DAO directly on the calling thread.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.platformtoolskit.providers.NetworkProvider
import com.dalnotec.scsdk.SCSDK
import com.dalnotec.scsdk.application.events.SCELoadCategoryListEvent
import com.dalnotec.scsdk.application.events.SCEPutWorkOrderCategoryEvent
import com.dalnotec.scsdk.data.CategoryGLCodeMapper
import com.dalnotec.scsdk.data.database.SdkDatabase
import com.dalnotec.scsdk.data.datastore.base.BaseRepo
import com.dalnotec.scsdk.data.mappers.CategoryMapper
import com.dalnotec.scsdk.data.remote.retrofit.ISCApiService
import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import com.dalnotec.scsdk.domain.models.CategoryGLCode
import com.dalnotec.scsdk.domain.models.category.Category
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

@Deprecated(message = "Use com.dalnotec.scsdk.data.datastore.workorder.WorkOrderRepository")
class CategoryRepo @Inject constructor(
    private val categoryMapper: CategoryMapper,
    private val categoryGLCodeMapper: CategoryGLCodeMapper,
    private val networkProvider: NetworkProvider
) : BaseRepo() {

    /**
     * Both are read from SCSDK when the repo is constructed, not injected.
     */
    private val apiService: ISCApiService = SCSDK.getSCApiService()
    private val database: SdkDatabase = SCSDK.getDatabase()


    fun getCategoryCount() = database.categoryDao().getCount()

    /**
     * Results arrive as SCELoadCategoryListEvent; with sticky, postSticky keeps the last list for
     * subscribers that register later.
     */
    fun loadCategoryList(useCache: Boolean  = true, sticky: Boolean = false) {
        val subscription = createCategoryListObservable(useCache).subscribeWith(object : BaseResultObserver<List<Category>>(){
            override fun postSuccessful(data: List<Category>) {
                if (sticky) {
                    EventBus.getDefault().postSticky(SCELoadCategoryListEvent(data))
                } else {
                    EventBus.getDefault().post(SCELoadCategoryListEvent(data))
                }
            }
        })

        compositeSubscription.add(subscription)

    }

    private fun createCategoryListObservable(useCache: Boolean = true): Observable<List<Category>> {
        // Emits the first database emission, or an empty list if the flowable completes without
        // emitting.
        val localObservable = database.categoryDao().loadFlowable().elementAt(0, ArrayList())
        // A failed call is retried once through refreshTokenAndRetry with a new request, and an
        // empty default applies if nothing is emitted.
        val remoteObservable = apiService.getCategoryList()
            .onErrorResumeNext { t: Throwable -> refreshTokenAndRetry(t, apiService.getCategoryList()) }
            .map { categoryMapper.map(it) }
            .doOnNext {
                // Clearing before inserting replaces the whole table, so categories missing from
                // the response do not stay cached.
                database.categoryDao().clear()
                database.categoryDao().insert(it)
            }.single(ArrayList())

        // With cache: the local list first, the remote one only if the local list is empty
        val rObservable = when {
            // Offline, only the local list is returned, even if it is empty.
            !networkProvider.isNetworkAvailable() -> localObservable.toObservable()
            // Sources run in order and stop at the first non-empty list: with 5 cached categories
            // the remote call is never made, while an empty cache emits the empty list and then
            // the remote one.
            useCache -> Single.concat(localObservable, remoteObservable).takeUntil { it.isNotEmpty() }.toObservable()
            else -> remoteObservable.toObservable()
        }

        return rObservable
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

    }


    /**
     * On success, the event carries the same workOrderId and category that were passed in, not the
     * mapped request body.
     */
    fun putWorkOrderCategory(workOrderId: Int, category: Category, sticky: Boolean = false) {
        val body = categoryMapper.map(category)
        compositeSubscription.add(apiService.putWorkOrderCategory(workOrderId, body)
            .onErrorResumeNext { t: Throwable -> refreshTokenAndRetry(t, apiService.putWorkOrderCategory(workOrderId, body)) }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseResultObserver<Unit>(){
                override fun postSuccessful(data: Unit) {
                    if (sticky) {
                        EventBus.getDefault().postSticky(SCEPutWorkOrderCategoryEvent(workOrderId, category))
                    } else {
                        EventBus.getDefault().post(SCEPutWorkOrderCategoryEvent(workOrderId, category))
                    }
                }
            }))
    }

    /**
     * The caller must subscribe; nulls for location or trade are passed to the API unchanged.
     */
    fun loadCategoryGLCodes(location: Int?, trade: String?): Observable<List<CategoryGLCode>> {
        return apiService.getGLCodeByLocationTrade(location, trade)
            .map { categoryGLCodeMapper.map(it) }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun clear() {
        database.categoryDao().clear()
    }
}
