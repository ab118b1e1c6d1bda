/*
 * Obtains JWT tokens from the auth service and persists the current token as encrypted JSON in
 * preferences under one key. A login with username and password stores a full token. A later
 * subsidiary request swaps in a new access token and refresh token on the stored one, which it
 * reads through get, so the login must come first for the sub-token to keep the credentials and
 * parent tokens.
 */
package com.dalnotec.scsdk.data.datastore

import android.text.TextUtils
import com.google.gson.Gson
import com.dalnotec.scsdk.SCSDK.getJwtAuthService
import com.dalnotec.scsdk.application.tools.Keystore
import com.dalnotec.scsdk.application.tools.helper.PrefHelper
import com.dalnotec.scsdk.data.datastore.base.BaseRepo
import com.dalnotec.scsdk.data.dto.auth.JwtAuthToken
import com.dalnotec.scsdk.data.dto.auth.JwtImpersonateTokenRequest
import com.dalnotec.scsdk.data.dto.auth.JwtLoginRequestDTO
import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class JwtAuthRepo : BaseRepo() {

    private val PREF_KEY = "pref_credential_jwt"

    fun retrieveJwtAccessToken(username: String, password: String) {
        compositeSubscription.add(
            getJwtAuthService()
                .retrieveJwtToken(JwtLoginRequestDTO(username, password))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseResultObserver<JwtAuthToken>() {
                    override fun postSuccessful(data: JwtAuthToken) {
                        // The credentials and a copy of the login token and refresh token are
                        // saved with it, so the parent pair survives after a subsidiary token
                        // replaces token and refreshToken.
                        data.userName = username
                        data.pass = password
                        data.parentToken = data.token
                        data.parentRefreshToken = data.refreshToken
                        keep(data)
                    }

                    // A failed login leaves the stored token unchanged; the failure is posted as
                    // the base observer's SCEFailedEvent.
                    override fun postError(error: Pair<Int, String>) {
                        super.postError(error)
                    }
                })
        )
    }

    fun retrieveJwtSubToken(subsidiaryId: Int) {
        compositeSubscription.add(
            getJwtAuthService()
                .retrieveJwtTokenUni(JwtImpersonateTokenRequest().apply { this.subsidiaryId = subsidiaryId })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseResultObserver<JwtAuthToken>() {
                    override fun postSuccessful(data: JwtAuthToken) {
                        // If nothing is stored, get yields an empty JwtAuthToken, and the
                        // sub-token is saved without credentials or parent tokens.
                        val token = get()
                        token.token = data.token
                        token.refreshToken = data.refreshToken
                        keep(token)
                    }

                    override fun postError(error: Pair<Int, String>) {
                        super.postError(error)
                    }
                })
        )
    }

    fun keep(token: JwtAuthToken) {
        // The token is turned into JSON first, then encrypted with Keystore, then saved, and get
        // reverses these steps.
        val data = Gson().toJson(token)
        val keep = Keystore.encryptData(data)
        PrefHelper().save(PREF_KEY, keep)
    }

    fun get(): JwtAuthToken {
        val data = PrefHelper().load(PREF_KEY)
        val load = if (data != null) Keystore.decryptData(data) else null
        // A missing preference or an empty decryption result gives a fresh JwtAuthToken.
        return if (TextUtils.isEmpty(load)) JwtAuthToken() else Gson().fromJson(
            load,
            JwtAuthToken::class.java
        )
    }

    fun clear() {
        // Removes the stored token entirely, so the next get returns an empty JwtAuthToken.
        PrefHelper().clear(PREF_KEY)
    }

}
