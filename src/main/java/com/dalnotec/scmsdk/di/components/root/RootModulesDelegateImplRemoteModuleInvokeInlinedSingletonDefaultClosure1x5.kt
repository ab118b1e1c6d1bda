/*
 * Subclasses TypeReference with AppSettingsRemoteMapper fixed as its type argument, so the type
 * survives erasure and is readable at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.remote.mapper.AppSettingsRemoteMapper
import org.kodein.type.TypeReference

class RootModulesDelegateImplRemoteModuleInvokeInlinedSingletonDefaultClosure1x5 : TypeReference<AppSettingsRemoteMapper>()
