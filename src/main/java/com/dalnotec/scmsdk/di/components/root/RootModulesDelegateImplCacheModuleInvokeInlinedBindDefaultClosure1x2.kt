/*
 * Holds UserPermissionsLocalMapper in its generic superclass so Kodein can get that exact type
 * through TypeReference at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.local.mapper.UserPermissionsLocalMapper
import org.kodein.type.TypeReference

class RootModulesDelegateImplCacheModuleInvokeInlinedBindDefaultClosure1x2 : TypeReference<UserPermissionsLocalMapper>()
