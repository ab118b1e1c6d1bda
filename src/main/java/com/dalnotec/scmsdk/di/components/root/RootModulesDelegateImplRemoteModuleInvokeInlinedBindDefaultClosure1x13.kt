/*
 * Records AuthRemoteDataSource as a generic superType that survives erasure, so Kodein can turn it
 * into a type token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.datasources.remote.AuthRemoteDataSource

import org.kodein.type.TypeReference

class RootModulesDelegateImplRemoteModuleInvokeInlinedBindDefaultClosure1x13 : TypeReference<AuthRemoteDataSource>()
