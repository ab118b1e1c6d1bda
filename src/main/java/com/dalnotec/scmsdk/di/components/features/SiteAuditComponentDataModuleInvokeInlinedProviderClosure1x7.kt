/*
 * Captures WorkOrderLocalMapper as a Kodein TypeReference, so the exact type is kept on the
 * subclass's superclass signature rather than lost to erasure.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.workorder.WorkOrderLocalMapper

import org.kodein.type.TypeReference

class SiteAuditComponentDataModuleInvokeInlinedProviderClosure1x7 : TypeReference<WorkOrderLocalMapper>()
