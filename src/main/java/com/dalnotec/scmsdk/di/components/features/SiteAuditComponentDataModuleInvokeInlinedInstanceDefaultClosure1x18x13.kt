/*
 * Empty TypeReference subclass whose generic supertype records
 * WorkOrderTroubleshootingFieldLocalMapper at runtime; the file-level suppressions make extending
 * TypeReference compile despite visibility rules.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.workorder.WorkOrderTroubleshootingFieldLocalMapper
import org.kodein.type.TypeReference

class SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x18x13 : TypeReference<WorkOrderTroubleshootingFieldLocalMapper>()
