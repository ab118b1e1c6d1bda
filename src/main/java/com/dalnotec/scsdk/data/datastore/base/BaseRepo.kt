/*
 * Recovers repository streams from HTTP failures. Each refreshTokenAndRetry overload checks a
 * throwable, and for qualifying status codes it starts a token refresh and hands back the caller's
 * resume stream; any other error is re-emitted as an error of the matching Rx type. refreshToken
 * wraps the suspend refresh of SCSDK.authorizationProvider in a blocking callable. Refresh
 * failures that reach the observer's postError go to handleRefreshTokenError, which turns them
 * into authentication-failed events on the default EventBus. The resume stream is returned right
 * after the refresh is subscribed, without waiting for its result.
 */
package com.dalnotec.scsdk.data.datastore.base

import com.dalnotec.scmsdk.api.features.token.ScmSdkToken
import com.dalnotec.scsdk.SCSDK
import com.dalnotec.scsdk.application.events.SCEAuthenticateFailedEvent
import com.dalnotec.scsdk.application.tools.ErrorMessageFactory
import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import com.dalnotec.scsdk.domain.interactor.CompositeSubscription
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.net.HttpURLConnection
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import retrofit2.HttpException

abstract class BaseRepo {

    val compositeSubscription = CompositeSubscription.getInstance()

    /**
     * Single variant: returns toBeResumed when the status qualifies, and Single.error(e)
     * otherwise. Any non-HttpException, such as an IOException, therefore propagates unchanged.
     */
    fun <T> refreshTokenAndRetry(e: Throwable, toBeResumed: Single<T>): Single<T> {
        if (e is HttpException) {
            val responseCode = e.code()
            // errorCode is 0 when there is no response, so only the responseCode checks can match
            // in that case. For example, an HttpException with code 401 matches through
            // responseCode alone.
            val errorCode = if (e.response() == null) 0 else e.response()?.code()
            // 400 responses are retried only when their message mentions "expired" or "subsidiary"
            if (responseCode == HttpURLConnection.HTTP_UNAUTHORIZED ||
                responseCode == HttpURLConnection.HTTP_GATEWAY_TIMEOUT ||
                errorCode == HttpURLConnection.HTTP_UNAUTHORIZED ||
                errorCode == HttpURLConnection.HTTP_GATEWAY_TIMEOUT ||
                (errorCode == HttpURLConnection.HTTP_BAD_REQUEST && (e.response()?.message()?.contains("expired", true) == true)) ||
                (errorCode == HttpURLConnection.HTTP_BAD_REQUEST && e.response()?.message()?.contains("subsidiary", true) == true)
            ) {
                // Subscribing here starts the refresh immediately. The token it yields is ignored;
                // only errors are acted on, through postError on the main thread.
                refreshToken().observeOn(AndroidSchedulers.mainThread())
                    .doOnError {
                        Observable.error<Throwable>(it)
                    }
                    .subscribe(object : BaseResultObserver<ScmSdkToken>() {
                        override fun postError(error: Pair<Int, String>) {
                            handleRefreshTokenError(error)
                        }
                    })
                // The caller's stream is handed back at once, while the refresh may still be
                // running.
                return toBeResumed
            }
        }
        // Status codes that do not qualify, such as 404 or a 400 whose message lacks both
        // keywords, end here as an error.
        return Single.error(e)
    }

    /**
     * Observable variant with the same status rules as the Single variant.
     */
    fun <T> refreshTokenAndRetry(e: Throwable, toBeResumed: Observable<T>): Observable<T> {
        if (e is HttpException) {
            val responseCode = e.code()
            val errorCode = if (e.response() == null) 0 else e.response()?.code()
            if (responseCode == HttpURLConnection.HTTP_UNAUTHORIZED ||
                responseCode == HttpURLConnection.HTTP_GATEWAY_TIMEOUT ||
                errorCode == HttpURLConnection.HTTP_UNAUTHORIZED ||
                errorCode == HttpURLConnection.HTTP_GATEWAY_TIMEOUT ||
                (errorCode == HttpURLConnection.HTTP_BAD_REQUEST && (e.response()?.message()?.contains("expired", true) == true)) ||
                (errorCode == HttpURLConnection.HTTP_BAD_REQUEST && e.response()?.message()?.contains("subsidiary", true) == true)
            ) {
                refreshToken().observeOn(AndroidSchedulers.mainThread())
                    .doOnError {
                        Observable.error<Throwable>(it)
                    }
                    .subscribe(object : BaseResultObserver<ScmSdkToken>() {
                        override fun postError(error: Pair<Int, String>) {
                            handleRefreshTokenError(error)
                        }
                    })
                return toBeResumed
            }
        }
        return Observable.error(e)
    }

    /**
     * Completable variant with the same status rules. It has no type parameter because Completable
     * carries no value.
     */
    fun refreshTokenAndRetry(e: Throwable, toBeResumed: Completable): Completable {
        if (e is HttpException) {
            val responseCode = e.code()
            val errorCode = if (e.response() == null) 0 else e.response()?.code()
            if (responseCode == HttpURLConnection.HTTP_UNAUTHORIZED ||
                responseCode == HttpURLConnection.HTTP_GATEWAY_TIMEOUT ||
                errorCode == HttpURLConnection.HTTP_UNAUTHORIZED ||
                errorCode == HttpURLConnection.HTTP_GATEWAY_TIMEOUT ||
                (errorCode == HttpURLConnection.HTTP_BAD_REQUEST && (e.response()?.message()?.contains("expired", true) == true)) ||
                (errorCode == HttpURLConnection.HTTP_BAD_REQUEST && e.response()?.message()?.contains("subsidiary", true) == true)
            ) {
                refreshToken().observeOn(AndroidSchedulers.mainThread())
                    .doOnError {
                        Completable.error(it)
                    }
                    .subscribe(object : BaseResultObserver<ScmSdkToken>() {
                        override fun postError(error: Pair<Int, String>) {
                            handleRefreshTokenError(error)
                        }
                    })
                return toBeResumed
            }
        }
        return Completable.error(e)
    }

    /**
     * Unlike refreshTokenAndRetry, only 401 and 504 qualify here. A 400 whose message says
     * "expired" therefore returns Observable.error(e) and triggers no refresh.
     */
    fun <T> refreshJwtTokenAndRetry(e: Throwable, toBeResumed: Observable<T>): Observable<T> {
        if (e is HttpException) {
            val responseCode = e.code()
            val errorCode = if (e.response() == null) 0 else e.response()?.code()
            if (responseCode == HttpURLConnection.HTTP_UNAUTHORIZED ||
                responseCode == HttpURLConnection.HTTP_GATEWAY_TIMEOUT ||
                errorCode == HttpURLConnection.HTTP_UNAUTHORIZED ||
                errorCode == HttpURLConnection.HTTP_GATEWAY_TIMEOUT
            ) {
                refreshToken().observeOn(AndroidSchedulers.mainThread())
                    .doOnError {
                        Observable.error<Throwable>(it)
                    }
                    .subscribe(object : BaseResultObserver<ScmSdkToken>() {
                        override fun postError(error: Pair<Int, String>) {
                            handleRefreshTokenError(error)
                        }
                    })
                return toBeResumed
            }
        }
        return Observable.error(e)
    }

    /**
     * Maybe variant with the same status rules as the Single variant.
     */
    fun <T> refreshTokenAndRetry(e: Throwable, toBeResumed: Maybe<T>): Maybe<T> {
        if (e is HttpException) {
            val responseCode = e.code()
            val errorCode = if (e.response() == null) 0 else e.response()?.code()
            if (responseCode == HttpURLConnection.HTTP_UNAUTHORIZED ||
                responseCode == HttpURLConnection.HTTP_GATEWAY_TIMEOUT ||
                errorCode == HttpURLConnection.HTTP_UNAUTHORIZED ||
                errorCode == HttpURLConnection.HTTP_GATEWAY_TIMEOUT ||
                (errorCode == HttpURLConnection.HTTP_BAD_REQUEST && (e.response()?.message()?.contains("expired", true) == true)) ||
                (errorCode == HttpURLConnection.HTTP_BAD_REQUEST && e.response()?.message()?.contains("subsidiary", true) == true)
            ) {

                refreshToken().observeOn(AndroidSchedulers.mainThread())
                    .doOnError {
                        Observable.error<Throwable>(it)
                    }
                    .subscribe(object : BaseResultObserver<ScmSdkToken>() {
                        override fun postError(error: Pair<Int, String>) {
                            handleRefreshTokenError(error)
                        }
                    })
                return toBeResumed
            }
        }
        return Maybe.error(e)
    }

    /**
     * Maps a refresh failure, given as a code and message pair, to an event. The branches are
     * tested in order and the first match wins, so an error that satisfies both checks posts only
     * the isNeedUpdateApp = false event. An error matching neither check posts nothing.
     */
    private fun handleRefreshTokenError(error: Pair<Int, String>) {
        when {
            // The message from error.second is carried in the event, which is posted with
            // isNeedUpdateApp false.
            ErrorMessageFactory.isUnauthorizedError(error) -> {
                EventBus.getDefault()
                    .post(SCEAuthenticateFailedEvent(error.second, isNeedUpdateApp = false))
            }
            // Same event type, but with isNeedUpdateApp true so subscribers can tell an app-update
            // failure apart from a plain authentication failure.
            ErrorMessageFactory.isAppNeedUpdateError(error) -> {
                EventBus.getDefault()
                    .post(SCEAuthenticateFailedEvent(error.second, isNeedUpdateApp = true))
            }
        }
    }

    /**
     * fromCallable delays the refresh until subscription, and each subscription runs the refresh
     * once. No subscribeOn is applied, so runBlocking blocks whichever thread subscribes, which is
     * the thread that called the retry method. Only observeOn moves the results to the main
     * thread.
     */
    private fun refreshToken(): Observable<ScmSdkToken> {
        return Observable.fromCallable {
            runBlocking {
                // An exception thrown by the suspend call escapes runBlocking, and fromCallable
                // emits it as onError, which the caller's BaseResultObserver then receives.
                SCSDK.authorizationProvider.refreshToken()
            }
        }
    }
}
