/*
 * Preserves AccessTokenMapper as this reference's superType; subclassing keeps that argument from
 * being lost to JVM erasure.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.remote.mapper.AccessTokenMapper

import org.kodein.type.TypeReference

class RootModulesDelegateImplRemoteModuleInvokeInlinedSingletonDefaultClosure1x10 : TypeReference<AccessTokenMapper>()
