/*
 * A subclass of TypeReference<HttpClient> that keeps the generic argument in its superType so it
 * can serve as a Kodein type token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import io.ktor.client.HttpClient

import org.kodein.type.TypeReference

class RootModulesDelegateImplRemoteModuleInvokeInlinedBindDefaultClosure1x1 : TypeReference<HttpClient>()
