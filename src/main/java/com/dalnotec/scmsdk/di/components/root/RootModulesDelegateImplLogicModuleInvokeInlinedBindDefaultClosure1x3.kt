/*
 * Subclassing TypeReference with DeviceProvider makes superType return that exact type, ready to
 * build a Kodein type token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.domain.device.DeviceProvider

import org.kodein.type.TypeReference

class RootModulesDelegateImplLogicModuleInvokeInlinedBindDefaultClosure1x3 : TypeReference<DeviceProvider>()
