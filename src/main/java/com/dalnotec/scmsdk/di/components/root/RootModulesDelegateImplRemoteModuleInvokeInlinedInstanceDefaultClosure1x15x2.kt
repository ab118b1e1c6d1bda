/*
 * Subclassing TypeReference keeps HttpClient as the supertype, so superType yields a full type
 * token for DI lookup.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import io.ktor.client.HttpClient

import org.kodein.type.TypeReference

class RootModulesDelegateImplRemoteModuleInvokeInlinedInstanceDefaultClosure1x15x2 : TypeReference<HttpClient>()
