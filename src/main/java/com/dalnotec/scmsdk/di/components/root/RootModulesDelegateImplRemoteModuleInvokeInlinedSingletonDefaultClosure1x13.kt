/*
 * Extends TypeReference with AuthRemoteDataSourceImpl fixed as the type argument, keeping that
 * full type available at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.remote.AuthRemoteDataSourceImpl
import org.kodein.type.TypeReference

class RootModulesDelegateImplRemoteModuleInvokeInlinedSingletonDefaultClosure1x13 : TypeReference<AuthRemoteDataSourceImpl>()
