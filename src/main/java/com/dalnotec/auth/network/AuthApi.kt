/*
 * Exposes a lazily created Retrofit client for the auth service.
 */
package com.dalnotec.auth.network

object AuthApi {

    val RETROFIT_SERVICE: AuthService by lazy {
        retrofit.create(AuthService::class.java)
    }
}
