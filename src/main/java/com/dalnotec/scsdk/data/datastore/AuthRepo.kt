/*
 * Gets access tokens through several sign-in flows (password, SSO, authorization code and
 * subsidiary) and keeps the latest token encrypted in preferences. Each flow builds a form-field
 * map and requests a token. It copies the credentials into the response and saves it with put
 * inside map. That work runs on a new thread, and the result goes to a flow-specific observer on
 * the main thread. Each subscription joins compositeSubscription. The get, put and clear methods
 * share the one PREF_KEY entry, so every successful flow replaces the token stored before it.
 */
package com.dalnotec.scsdk.data.datastore

import com.google.gson.Gson
import com.dalnotec.scsdk.R
import com.dalnotec.scsdk.SCSDK
import com.dalnotec.scsdk.application.events.SCEAuthenticateFailedEvent
import com.dalnotec.scsdk.application.tools.Keystore
import com.dalnotec.scsdk.application.tools.helper.PrefHelper
import com.dalnotec.scsdk.data.datastore.base.BaseRepo
import com.dalnotec.scsdk.data.dto.RegisterSsoClientDTO
import com.dalnotec.scsdk.data.dto.auth.AuthToken
import com.dalnotec.scsdk.data.remote.retrofit.ISCAuthService
import com.dalnotec.scsdk.data.remote.retrofit.SCAuthService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicReference
import kotlin.Unit

class AuthRepo : BaseRepo() {

    /**
     * Read from resources when the repo is constructed, so SCSDK.context must already be set by
     * then.
     */
    private val PREF_KEY = SCSDK.context.getString(R.string.pref_auth)

    /**
     * Internal so that UniversalUserErrorHandler can use the same service for its refresh and
     * retry requests.
     */
    internal val authService: ISCAuthService = SCAuthService()

    fun registerSSOClientObservable(accessCode: String, deviceId: String,
                                    deviceDescription: String) {
        val dto = RegisterSsoClientDTO(accessCode, deviceId, deviceDescription)

        SCSDK.scApiService.registerSSOClient(dto)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(AuthRepoRegisterSSOClientObservableObserverClosure()).let(compositeSubscription::add)
    }

    fun authenticate(login: String, pass: String) {

        val fields = hashMapOf(
                "username" to login,
                "password" to pass,
                "grant_type" to "password",
                "user_type" to "Subscriber"
        )

        authService
                .retrieveAccessToken(fields)
                .map {
                    it.apply {
                        this.login = login
                        this.pass = pass
                        // A password login makes its own token the parent, which
                        // authenticateUniversalUser later falls back to.
                        this.parentToken = it.token
                        this.parentRefreshToken = it.refreshToken
                    }.also(::put)
                }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(AuthenticateObserver()).let(compositeSubscription::add)
    }


    /**
     * A failure here goes only to the optional callback and is not posted on EventBus; a success
     * is posted as SCEAuthenticateEvent.
     */
    fun authenticateSSO(clientId: String, callback: ((SCEAuthenticateFailedEvent) -> Unit)?) {

        val fields = hashMapOf(
                "username" to clientId,
                "password" to clientId,
                "grant_type" to "password",
                "auth_type" to "SSO",
                "user_type" to "Subscriber"
        )

        authService
                .retrieveAccessToken(fields)
                .map {
                    // Unlike authenticate, the parent token fields are not set here.
                    it.apply {
                        this.login = clientId
                        this.pass = clientId
                    }.also(::put)
                }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(AuthenticateSsoObserver(callback)).let(compositeSubscription::add)
    }


    fun authenticateCode(code: String) {

        val fields = hashMapOf(
                "code" to code,
                "grant_type" to "authorization_code",
                "redirect_uri" to "servicerequest://oauthresponse.sc"
        )

        authService
                .retrieveAccessToken(fields)
                .map {
                    it.apply {
                        this.login = code
                        this.pass = code
                    }.also(::put)
                }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(AuthenticateCodeObserver()).let(compositeSubscription::add)
    }

    fun authenticateUniversalUser(subsidiaryId: Int) {

        val fields = hashMapOf(
                "subsidiary_id" to subsidiaryId.toString()
        )

        // Shared by the refresh observer in the error path and by UniversalUserObserver, which
        // reports failure whenever a refresh error was recorded.
        val errMessage = AtomicReference<String?>(null)

        authService
                .retrieveAccessTokenUni(fields)
                .onErrorResumeNext(UniversalUserErrorHandler(this, errMessage, fields))
                .map {
                    it.apply {
                        // This reads the token saved before the new one is written, which after
                        // the error path is the refreshed token. For example, if the stored token
                        // is "A" and its parentToken is empty, parentToken becomes "A"; if nothing
                        // is stored, it becomes "".
                        val authToken = get()
                        parentToken = if (authToken?.parentToken.isNullOrEmpty()) authToken?.token
                                ?: "" else authToken?.parentToken ?: ""
                        parentRefreshToken = if (authToken?.parentRefreshToken.isNullOrEmpty())
                            authToken?.refreshToken ?: "" else authToken?.parentRefreshToken ?: ""
                        login = subsidiaryId.toString()
                        pass = subsidiaryId.toString()
                    }.also(::put)
                }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(UniversalUserObserver(errMessage)).let(compositeSubscription::add)
    }

    fun getSSO(key: String) {
        // Uses the unauthorized API service, and maps SsoDTO to SSO on the background thread.
        SCSDK.scUnauthorizedApiService.getSSO(key)
                .map(GetSsoMapper)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(GetSsoObserver()).let(compositeSubscription::add)
    }


    fun get(): AuthToken? {
        // Returns null when nothing is stored or the decrypted text is blank.
        val json = PrefHelper().load(PREF_KEY)?.let { Keystore.decryptData(it) }
        return if (!json.isNullOrBlank()) Gson().fromJson(json, AuthToken::class.java) else null
    }

    fun put(authToken: AuthToken?) {
        // A null token is written by Gson as the text null, which get reads back as null.
        Keystore.encryptData(Gson().toJson(authToken))
                .run { PrefHelper().save(PREF_KEY, this) }
    }

    fun clear() {
        PrefHelper().clear(PREF_KEY)
    }

}
