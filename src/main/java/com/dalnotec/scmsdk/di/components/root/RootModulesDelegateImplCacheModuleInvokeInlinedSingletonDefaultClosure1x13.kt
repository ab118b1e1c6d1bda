/*
 * Carries the concrete UserLocalDataSourceImpl type as TypeReference's argument so Kodein can look
 * it up reflectively at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.local.user.UserLocalDataSourceImpl
import org.kodein.type.TypeReference

class RootModulesDelegateImplCacheModuleInvokeInlinedSingletonDefaultClosure1x13 : TypeReference<UserLocalDataSourceImpl>()
