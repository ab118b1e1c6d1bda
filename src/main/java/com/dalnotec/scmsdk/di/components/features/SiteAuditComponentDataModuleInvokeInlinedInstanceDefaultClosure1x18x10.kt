/*
 * Type token for WorkOrderIssueRequestLocalMapper: the generic supertype keeps the full type at
 * runtime, and the file suppressions allow subclassing TypeReference.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.workorder.WorkOrderIssueRequestLocalMapper
import org.kodein.type.TypeReference

class SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x18x10 : TypeReference<WorkOrderIssueRequestLocalMapper>()
