/*
 * Records UserLocalDataSource as the type argument of Kodein's TypeReference, which gives Kodein a
 * runtime type for it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.datasources.local.user.UserLocalDataSource
import org.kodein.type.TypeReference

class RootModulesDelegateImplCacheModuleInvokeInlinedBindDefaultClosure1x14 : TypeReference<UserLocalDataSource>()
