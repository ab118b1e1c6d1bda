/*
 * Pins HttpClient as the TypeReference argument; its superType is the token used to look up the
 * client.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import io.ktor.client.HttpClient

import org.kodein.type.TypeReference

class ProvidersHttpClientTypeRef : TypeReference<HttpClient>()
