/*
 * Holds WorkOrderAdditionalFieldLocalMapper as TypeReference's type argument, giving Kodein an
 * unerased type; the suppressions bypass visibility and supertype-exposure errors.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.workorder.WorkOrderAdditionalFieldLocalMapper
import org.kodein.type.TypeReference

class SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x18x12 : TypeReference<WorkOrderAdditionalFieldLocalMapper>()
