package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.data.dto.auth.AuthToken
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.util.concurrent.atomic.AtomicReference

internal class UniversalUserErrorHandler(private val repo: AuthRepo,
                                         private val errMessage: AtomicReference<String?>,
                                         private val fields: HashMap<String, String>)

    : Function<Throwable, ObservableSource<out AuthToken>> {

    // Starts a refresh of the stored parent token and retries the universal user request
    override fun apply(e: Throwable): Observable<AuthToken> {
        // If nothing is stored, the refresh is sent with an empty refresh_token.
        val authToken = repo.get()

        val fields = hashMapOf(
                "grant_type" to "refresh_token",
                "refresh_token" to (authToken?.parentRefreshToken ?: ""),
                "user_type" to "Subscriber"
        )

        // The retry request runs only after the refresh has finished, whatever its result.
        return repo.authService.refreshAccessToken(fields)
                .map(UniversalUserRefreshMapper(repo, authToken))
                .doOnEach(UniversalUserRefreshObserver(errMessage))
                .ignoreElements()
                .onErrorComplete()
                .andThen(repo.authService.retrieveAccessTokenUni(this@UniversalUserErrorHandler.fields))
    }
}
