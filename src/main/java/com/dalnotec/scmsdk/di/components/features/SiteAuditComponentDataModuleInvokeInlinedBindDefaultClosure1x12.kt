/*
 * Fixes WorkOrderTroubleshootingFieldLocalMapper as TypeReference's type argument, so superType
 * can return that exact type despite erasure.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.workorder.WorkOrderTroubleshootingFieldLocalMapper
import org.kodein.type.TypeReference

class SiteAuditComponentDataModuleInvokeInlinedBindDefaultClosure1x12 :
    TypeReference<WorkOrderTroubleshootingFieldLocalMapper>()
