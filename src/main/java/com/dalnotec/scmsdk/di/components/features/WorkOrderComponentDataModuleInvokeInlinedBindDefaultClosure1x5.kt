/*
 * Pins ProviderMapper, from the siteaudit.servicerequestinfo package, as a TypeReference argument
 * that survives erasure and is readable through superType.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.siteaudit.servicerequestinfo.ProviderMapper
import org.kodein.type.TypeReference

class WorkOrderComponentDataModuleInvokeInlinedBindDefaultClosure1x5 : TypeReference<ProviderMapper>() {
}
