/*
 * Manages stores: the current store is kept in preferences, the store list lives in the local
 * database, and the store list and store notes come from the API. The two load methods run their
 * Rx chains on a new thread, deliver on the main thread, post the result to the default EventBus
 * (sticky when asked) and add the subscription to compositeSubscription. Remote results are
 * written to the database before delivery, so later cache reads return them. Each store's distance
 * to the given location is computed, and lists are ordered by distance, with ties in codeName
 * order.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.SCSDK
import com.dalnotec.scsdk.application.events.SCELoadStoreListEvent
import com.dalnotec.scsdk.application.events.SCELoadStoreNotesEvent
import com.dalnotec.scsdk.application.services.SCLocationService
import com.dalnotec.scsdk.application.tools.helper.PhoneHelper
import com.dalnotec.scsdk.data.database.SdkDatabase
import com.dalnotec.scsdk.data.datastore.base.BasePrefRepo
import com.dalnotec.scsdk.data.datastore.base.BaseRepo
import com.dalnotec.scsdk.data.mappers.StoreMapper
import com.dalnotec.scsdk.data.mappers.StoreNoteMapper
import com.dalnotec.scsdk.data.remote.retrofit.ISCApiService
import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import com.dalnotec.scsdk.domain.models.LatLng
import com.dalnotec.scsdk.domain.models.store.Store

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus

class StoreRepo : BaseRepo() {

    private val apiService: ISCApiService
    private val database: SdkDatabase
    private val storeMapper: StoreMapper
    private val storeNoteMapper: StoreNoteMapper
    private val phoneHelper: PhoneHelper

    /**
     * Persists one Store under the key "current_store"; putCurrentStore overwrites it and clear
     * removes it.
     */
    private var prefRepo: BasePrefRepo<Store>

    /**
     * Read from preferences on every access, not cached in this object.
     */
    val currentStore: Store?
        get() = prefRepo.load()

    val storesCount: Int
        get() = database.storeDao().count

    val storesList: MutableList<Store>
        get() = database.storeDao().load()

    init {
        apiService = SCSDK.getSCApiService()
        database = SCSDK.getDatabase()
        storeMapper = StoreMapper()
        storeNoteMapper = StoreNoteMapper()
        phoneHelper = PhoneHelper()
        prefRepo = BasePrefRepo("current_store", Store::class.java)
    }

    fun putCurrentStore(value: Store) {
        prefRepo.insert(value)
    }

    fun getStoreById(id: Int): Store? {
        return database.storeDao().getItem(id)
    }

    fun getStoreByCode(code: String): Store? {
        return database.storeDao().getItemByCode(code)
    }

    fun getFirstItem(): Store? {
        return database.storeDao().firstItem
    }

    /**
     * Builds the list through createStoreListObservable and posts SCELoadStoreListEvent with the
     * sorted list. With sticky set, the event stays on the bus for subscribers that register
     * later.
     */
    fun loadStoreList(myLocation: LatLng?, useCache: Boolean = true, sticky: Boolean = false) {
        val observer = createStoreListObservable(myLocation, useCache = useCache)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseResultObserver<List<Store>>() {

                override fun postSuccessful(data: List<Store>) {
                    if (sticky) EventBus.getDefault().postSticky(SCELoadStoreListEvent(data))
                    else EventBus.getDefault().post(SCELoadStoreListEvent(data))
                }
            })
        compositeSubscription.add(observer)
    }

    fun createStoreListObservable(
        myLocation: LatLng?,
        useCache: Boolean = true
    ): Observable<List<Store>> {

        // Takes only the first emission of the DAO flowable, so the result is a one-shot snapshot;
        // if the flowable completes without emitting, the default empty list is used.
        val cache = database.storeDao().loadFlowable().elementAt(0, ArrayList<Store>(0))

        // On an API error, the call is handed to refreshTokenAndRetry with a new request. The
        // mapped list then replaces the whole table, and only enabled stores are emitted.
        val remote = apiService.getStoreListForSubscriber()
            .onErrorResumeNext { throwable: Throwable ->
                refreshTokenAndRetry(
                    throwable,
                    apiService.storeListForSubscriber
                )
            }
            .map { storeMapper.map(it.storeList) }
            .doOnNext { list: List<Store> ->
                database.storeDao().clear()
                // The database keeps disabled stores too; only the emitted list drops them.
                database.storeDao().insert(list)
            }
            .flatMapIterable { it }
            .filter { it.isEnabled }
            .toList()

        val observable = when {
            // Without a network connection, only the cache is used, even when it is empty.
            !phoneHelper.checkNetworkConnection() -> cache.toObservable()
            // Cached list first; the remote list is used only when the cache is empty
            useCache ->
                Single.concat(cache, remote)
                    .takeUntil { it.isNotEmpty() }
                    .toObservable()
            else -> remote.toObservable()
        }

        // Distances are set on the Store objects themselves. Sorting by codeName first and then by
        // distance with a stable sort keeps codeName order among equal distances: C(codeName "c",
        // 1), B("b", 2), A("a", 2) comes out as C, A, B.
        return observable.doOnNext { list ->
            for (store in list) {
                store.distance = SCLocationService.calculateDistance(myLocation, store.latLng)
            }
        }
            .flatMapIterable { it }
            .sorted { o1: Store, o2: Store -> o1.codeName.compareTo(o2.codeName) }
            .toSortedList { o1: Store, o2: Store -> o1.distance.compareTo(o2.distance) }
            .toObservable()
    }

    /**
     * Follows the cache-only path of createStoreListObservable and sets its own schedulers;
     * nothing runs until the caller subscribes, and no event is posted.
     */
    fun createCachedStoreListObservable(myLocation: LatLng?): Observable<List<Store>> {
        return database.storeDao()
            .loadFlowable()
            .elementAt(0, ArrayList<Store>(0))
            .toObservable()
            .doOnNext { list ->
                for (store in list) {
                    store.distance = SCLocationService.calculateDistance(myLocation, store.latLng)
                }
            }
            .flatMapIterable { it }
            .sorted { o1: Store, o2: Store -> o1.codeName.compareTo(o2.codeName) }
            .toSortedList { o1: Store, o2: Store -> o1.distance.compareTo(o2.distance) }
            .toObservable()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Fetches the notes for store.id, retrying through refreshTokenAndRetry on error. It then sets
     * noteList on the passed Store instance and posts SCELoadStoreNotesEvent with that same
     * instance.
     */
    fun loadStoreNotes(store: Store, sticky: Boolean = false) {
        val observer = apiService.getStoreNotes(store.id)
            .onErrorResumeNext { throwable: Throwable ->
                refreshTokenAndRetry(
                    throwable,
                    apiService.getStoreNotes(store.id)
                )
            }
            .map { storeNoteMapper.map(it) }
            .doOnNext { list ->
                store.noteList = list
                // Inserts the whole store with its new notes, so later database reads of this
                // store include them.
                database.storeDao().insert(store)
            }
            .map { store }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseResultObserver<Store>() {

                override fun postSuccessful(data: Store) {
                    if (sticky) EventBus.getDefault().postSticky(SCELoadStoreNotesEvent(data))
                    else EventBus.getDefault().post(SCELoadStoreNotesEvent(data))
                }
            })
        compositeSubscription.add(observer)
    }

    /**
     * Removes all stored stores and the current store; subscriptions already running are not
     * disposed here.
     */
    fun clear() {
        database.storeDao().clear()
        prefRepo.clear()
    }
}
