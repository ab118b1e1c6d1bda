/*
 * Fixes AppConfirmSettingsLocalMapper as TypeReference's generic argument, which keeps the type in
 * this class's generic superclass where Kodein can read it at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.local.mapper.AppConfirmSettingsLocalMapper
import org.kodein.type.TypeReference

class RootModulesDelegateImplCacheModuleInvokeInlinedBindDefaultClosure1x12 : TypeReference<AppConfirmSettingsLocalMapper>()
