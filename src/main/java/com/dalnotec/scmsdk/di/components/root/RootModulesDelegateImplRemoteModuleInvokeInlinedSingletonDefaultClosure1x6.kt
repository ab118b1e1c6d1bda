/*
 * Extends TypeReference over AppConfirmSettingsRemoteMapper, recording that exact type in the
 * generic superclass so it can be read at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.remote.mapper.AppConfirmSettingsRemoteMapper
import org.kodein.type.TypeReference

class RootModulesDelegateImplRemoteModuleInvokeInlinedSingletonDefaultClosure1x6 : TypeReference<AppConfirmSettingsRemoteMapper>()
