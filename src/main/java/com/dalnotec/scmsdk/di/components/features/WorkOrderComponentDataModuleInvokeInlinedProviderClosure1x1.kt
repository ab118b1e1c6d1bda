/*
 * Captures ProviderMapper in the same way as BindDefaultClosure1x5 but in a separate class;
 * superType yields ProviderMapper's full type.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.siteaudit.servicerequestinfo.ProviderMapper
import org.kodein.type.TypeReference

class WorkOrderComponentDataModuleInvokeInlinedProviderClosure1x1 : TypeReference<ProviderMapper>() {
}
