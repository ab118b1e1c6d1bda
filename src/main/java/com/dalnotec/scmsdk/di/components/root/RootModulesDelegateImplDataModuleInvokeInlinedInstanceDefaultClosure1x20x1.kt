/*
 * Records ProvidersRemoteDataSource as the generic argument of TypeReference, so reading superType
 * yields that type for a container type token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.datasources.remote.providers.ProvidersRemoteDataSource

import org.kodein.type.TypeReference

class RootModulesDelegateImplDataModuleInvokeInlinedInstanceDefaultClosure1x20x1 : TypeReference<ProvidersRemoteDataSource>()
