/*
 * Supplies the HttpClient type token that the auth data source closure uses for its DI lookup.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import io.ktor.client.HttpClient

import org.kodein.type.TypeReference

class AuthRemoteHttpClientTypeRef : TypeReference<HttpClient>()
