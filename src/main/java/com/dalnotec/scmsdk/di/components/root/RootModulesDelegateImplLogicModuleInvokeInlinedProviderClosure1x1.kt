/*
 * Captures DeviceProvider through the TypeReference superclass; superType then yields it for
 * building a Kodein type token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.domain.device.DeviceProvider

import org.kodein.type.TypeReference

class RootModulesDelegateImplLogicModuleInvokeInlinedProviderClosure1x1 : TypeReference<DeviceProvider>()
