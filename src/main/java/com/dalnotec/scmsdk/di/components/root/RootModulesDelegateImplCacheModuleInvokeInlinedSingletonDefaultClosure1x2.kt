/*
 * A type token for UserPermissionsLocalMapper; nothing is overridden, because the class exists
 * only so its superclass signature holds the type argument.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.local.mapper.UserPermissionsLocalMapper
import org.kodein.type.TypeReference

class RootModulesDelegateImplCacheModuleInvokeInlinedSingletonDefaultClosure1x2 : TypeReference<UserPermissionsLocalMapper>()
