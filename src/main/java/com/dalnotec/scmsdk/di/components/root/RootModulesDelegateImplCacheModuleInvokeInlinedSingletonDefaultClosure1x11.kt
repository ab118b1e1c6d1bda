/*
 * Records AppConfirmSettingsLocalMapper as the TypeReference argument; the file-level suppressions
 * let this class extend that Kodein class despite visibility checks.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.local.mapper.AppConfirmSettingsLocalMapper
import org.kodein.type.TypeReference

class RootModulesDelegateImplCacheModuleInvokeInlinedSingletonDefaultClosure1x11 : TypeReference<AppConfirmSettingsLocalMapper>()
