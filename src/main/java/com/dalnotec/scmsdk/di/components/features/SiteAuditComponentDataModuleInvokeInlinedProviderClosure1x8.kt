/*
 * Fixes WorkOrderIssueRequestLocalMapper as the TypeReference argument, giving Kodein a runtime
 * token for that concrete type despite generic erasure on the JVM.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.workorder.WorkOrderIssueRequestLocalMapper

import org.kodein.type.TypeReference

class SiteAuditComponentDataModuleInvokeInlinedProviderClosure1x8 : TypeReference<WorkOrderIssueRequestLocalMapper>()
