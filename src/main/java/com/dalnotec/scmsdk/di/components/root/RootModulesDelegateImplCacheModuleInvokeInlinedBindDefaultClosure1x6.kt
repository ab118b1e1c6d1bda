/*
 * Names AppSettingsLocalMapper as TypeReference's type argument, so the type survives erasure and
 * Kodein can read it reflectively.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.local.mapper.AppSettingsLocalMapper
import org.kodein.type.TypeReference

class RootModulesDelegateImplCacheModuleInvokeInlinedBindDefaultClosure1x6 : TypeReference<AppSettingsLocalMapper>()
