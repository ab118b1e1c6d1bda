/*
 * Captures HttpClient as a generic supertype that superType exposes for building a Kodein type
 * token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import io.ktor.client.HttpClient
import org.kodein.type.TypeReference

class HttpClientTypeRef : TypeReference<HttpClient>()
