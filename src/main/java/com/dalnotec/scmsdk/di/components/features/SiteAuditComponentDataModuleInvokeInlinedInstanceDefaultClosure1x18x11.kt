/*
 * Subclasses TypeReference so WorkOrderContactInfoLocalMapper survives erasure as a supertype
 * argument; the suppressed checks would otherwise reject extending it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.workorder.WorkOrderContactInfoLocalMapper
import org.kodein.type.TypeReference

class SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x18x11 : TypeReference<WorkOrderContactInfoLocalMapper>()
