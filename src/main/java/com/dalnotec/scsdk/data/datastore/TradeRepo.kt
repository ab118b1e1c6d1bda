/*
 * Loads trade lists from a local database cache and from the remote API, then delivers them as
 * EventBus events or as a returned Observable. Each load builds a local Single that yields the
 * first cached list, or an empty one if there is none. It also builds a remote Single that fetches
 * the trades, maps them and rewrites the database before emitting. A when-block picks local only,
 * local then remote, or remote only, based on network state and useCache.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.platformtoolskit.providers.NetworkProvider
import com.dalnotec.scsdk.SCSDK
import com.dalnotec.scsdk.application.events.SCELoadTradeListEvent
import com.dalnotec.scsdk.data.database.SdkDatabase
import com.dalnotec.scsdk.data.datastore.base.BaseRepo
import com.dalnotec.scsdk.data.mappers.TradeLegacyMapper
import com.dalnotec.scsdk.data.remote.retrofit.ISCApiService
import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import com.dalnotec.scsdk.domain.models.trade.Trade
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

@Deprecated("Need to use TradeRepository")
class TradeRepo @Inject constructor(
    private val networkProvider: NetworkProvider,
    private val tradeMapper: TradeLegacyMapper
) : BaseRepo() {

    /**
     * Both are taken from SCSDK when the repo is constructed rather than injected, so SCSDK must
     * already be able to supply them at that point.
     */
    private val apiService: ISCApiService = SCSDK.getSCApiService()
    private val database: SdkDatabase = SCSDK.getDatabase()

    @Deprecated("Need to use TradeRepository")
    fun getTradeCount(): Int = database.tradeDao().getCount()

    @Deprecated("Need to use TradeRepository")
    fun loadTradeList(
        useCache: Boolean = true,
        sticky: Boolean = false
    ) {
        // elementAt(0, ArrayList()) turns the Flowable into a Single of its first emission, or an
        // empty list if the Flowable completes without emitting.
        val localSource = database.tradeDao().loadFlowable()
            .elementAt(0, ArrayList())

        // single(ArrayList()) emits an empty list if the remote stream completes with nothing, and
        // errors if it emits more than one list.
        val remoteSource = apiService.getTradeList()
            .onErrorResumeNext { it: Throwable -> refreshTokenAndRetry(it, apiService.getTradeList()) }
            .map { tradeMapper.map(it) }
            .doOnNext {
                // The DAO clear runs before update, and both finish before the mapped list moves
                // downstream.
                database.tradeDao().clear()
                database.tradeDao().update(it)
            }
            .single(ArrayList())

        val dataSource = when {
            // Offline with cached rows serves the cache alone; offline with a countWithoutStore of
            // zero falls through to the useCache or remote branch.
            !networkProvider.isNetworkAvailable() && database.tradeDao().countWithoutStore != 0 -> {
                localSource.toObservable()
            }
            useCache -> {
                // concat subscribes to remote only after local finishes, and takeUntil completes
                // after the first non-empty list. With 3 cached trades, those 3 are emitted and
                // the API is never called. With an empty cache, the empty list is emitted first
                // and the remote list follows.
                Single.concat(localSource, remoteSource)
                    .takeUntil { it.isNotEmpty() }
                    .toObservable()
            }
            else -> remoteSource.toObservable()
        }

        // Work starts on a new thread, and results are delivered on the Android main thread.
        val observer = dataSource
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseResultObserver<List<Trade>>() {
                override fun postSuccessful(data: List<Trade>) {
                    if (sticky) {
                        // postSticky keeps the last event, so subscribers that register later
                        // still receive it.
                        EventBus.getDefault().postSticky(SCELoadTradeListEvent(data))
                    } else {
                        EventBus.getDefault().post(SCELoadTradeListEvent(data))
                    }
                }
            })

        compositeSubscription.add(observer)
    }

    @Deprecated("Need to use TradeRepository")
    fun loadTradeListForStore(
        storeId: Int,
        useCache: Boolean = true,
        sticky: Boolean = false
    ) {
        val localSource = database.tradeDao().loadFlowable(storeId)
            .elementAt(0, ArrayList())

        val remoteSource = apiService.getTradeListForStore(storeId)
            .onErrorResumeNext { it: Throwable -> refreshTokenAndRetry(it, apiService.getTradeListForStore(storeId)) }
            .map { tradeMapper.map(it) }
            .doOnNext {
                for (trade in it) {
                    // Each fetched trade is stamped with the requested storeId before it is
                    // written.
                    trade.storeId = storeId
                }

                // Uses the no-argument clear and insert, unlike the update call in loadTradeList.
                database.tradeDao().clear()
                database.tradeDao().insert(it)
            }
            .single(ArrayList())

        val dataSource = when {
            // Offline always serves this store's cache, even when it is empty, in which case the
            // subscriber gets an empty list.
            !networkProvider.isNetworkAvailable() -> localSource.toObservable()
            useCache -> {
                Single.concat(localSource, remoteSource)
                    .takeUntil { it.isNotEmpty() }
                    .toObservable()
            }
            else -> remoteSource.toObservable()
        }

        val observer = dataSource
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseResultObserver<List<Trade>>() {
                override fun postSuccessful(data: List<Trade>) {
                    if (sticky) {
                        EventBus.getDefault().postSticky(SCELoadTradeListEvent(data))
                    } else {
                        EventBus.getDefault().post(SCELoadTradeListEvent(data))
                    }
                }
            })

        compositeSubscription.add(observer)
    }

    /**
     * Uses the same local and remote sources as loadTradeListForStore but returns them
     * unsubscribed, with no schedulers and no network check, so the caller picks threads and owns
     * the subscription.
     */
    @Deprecated("Need to use TradeRepository")
    fun getTradeListForStore(
        storeId: Int,
        useCache: Boolean = true
    ): Observable<List<Trade>> {
        val localSource = database.tradeDao().loadFlowable(storeId)
            .elementAt(0, ArrayList())

        val remoteSource = apiService.getTradeListForStore(storeId)
            .onErrorResumeNext { it: Throwable -> refreshTokenAndRetry(it, apiService.getTradeListForStore(storeId)) }
            .map { tradeMapper.map(it) }
            .doOnNext {
                for (trade in it) {
                    trade.storeId = storeId
                }

                database.tradeDao().clear()
                database.tradeDao().insert(it)
            }
            .single(ArrayList())

        return if (useCache) {
            Single.concat(localSource, remoteSource)
                .takeUntil { it.isNotEmpty() }
                .toObservable()
        } else {
            remoteSource.toObservable()
        }
    }

    @Deprecated("Need to use TradeRepository")
    fun clear() {
        database.tradeDao().clear()
    }

    @Deprecated("Need to use TradeRepository")
    fun clear(storeId: Int) {
        database.tradeDao().clear(storeId)
    }
}
