/*
 * Captures WorkOrderContactInfoLocalMapper in a TypeReference subclass so the generic argument
 * survives erasure and can be read back as a runtime type.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.workorder.WorkOrderContactInfoLocalMapper

import org.kodein.type.TypeReference

class SiteAuditComponentDataModuleInvokeInlinedProviderClosure1x9 : TypeReference<WorkOrderContactInfoLocalMapper>()
