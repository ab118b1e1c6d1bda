/*
 * TypeReference subclass holding WorkOrderLocalMapper as an unerased type argument for Kodein; the
 * suppressions permit extending TypeReference despite visibility.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.workorder.WorkOrderLocalMapper
import org.kodein.type.TypeReference

class SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x18x9 : TypeReference<WorkOrderLocalMapper>()
