/*
 * Subclasses Kodein's TypeReference with UserRemoteDataSourceImpl as its type argument, so that
 * generic type stays readable at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.remote.UserRemoteDataSourceImpl
import org.kodein.type.TypeReference

class RootModulesDelegateImplRemoteModuleInvokeInlinedSingletonDefaultClosure1x12 : TypeReference<UserRemoteDataSourceImpl>()
