/*
 * Carries HttpClient as a runtime type so Kodein lookups can resolve the Ktor client.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import io.ktor.client.HttpClient

import org.kodein.type.TypeReference

class HttpClientTypeRef : TypeReference<HttpClient>()
