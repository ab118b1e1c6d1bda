/*
 * Empty subclass of Kodein's TypeReference that fixes DeviceProvider as a generic type token
 * Kodein can read at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.device.DeviceProvider
import org.kodein.type.TypeReference

class SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x66x1: TypeReference<DeviceProvider>()
