/*
 * When invoked on a Ktor HeadersBuilder, adds the stored Authorization and User-Agent values, in
 * that order.
 */
package com.dalnotec.scmsdk.data.core.remote

import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders

internal class AuthRemoteDataSourceImplRetrieveJwtTokenResponseClosure2x1x1(
	private val baseAuthorization: kotlin.String,
	private val userAgent: kotlin.String,
) : (HeadersBuilder) -> Unit  {

    override fun invoke(p1: HeadersBuilder) {
        // append adds a value and keeps any existing ones for the same header.
        p1.append(HttpHeaders.Authorization, baseAuthorization)
        p1.append(HttpHeaders.UserAgent, userAgent)
    }
}
