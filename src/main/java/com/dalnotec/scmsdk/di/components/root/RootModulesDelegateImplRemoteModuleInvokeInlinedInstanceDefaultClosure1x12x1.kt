/*
 * Kodein TypeReference subclass whose generic superclass records HttpClient, giving a runtime type
 * token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import io.ktor.client.HttpClient
import org.kodein.type.TypeReference

class RootModulesDelegateImplRemoteModuleInvokeInlinedInstanceDefaultClosure1x12x1 : TypeReference<HttpClient>()
