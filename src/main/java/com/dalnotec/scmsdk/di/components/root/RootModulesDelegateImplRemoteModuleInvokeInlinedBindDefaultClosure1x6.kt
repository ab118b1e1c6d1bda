/*
 * A TypeReference subclass that keeps the AppConfirmSettingsRemoteMapper type available at runtime
 * for building Kodein tokens, with visibility checks silenced.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.remote.mapper.AppConfirmSettingsRemoteMapper

import org.kodein.type.TypeReference

class RootModulesDelegateImplRemoteModuleInvokeInlinedBindDefaultClosure1x6 : TypeReference<AppConfirmSettingsRemoteMapper>()
