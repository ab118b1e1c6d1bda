/*
 * Kodein TypeReference subclass whose generic superclass keeps AppSettingsRemoteMapper available
 * at runtime as a lookup type token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.remote.mapper.AppSettingsRemoteMapper
import org.kodein.type.TypeReference

class RootModulesDelegateImplRemoteModuleInvokeInlinedInstanceDefaultClosure1x12x7 : TypeReference<AppSettingsRemoteMapper>()
