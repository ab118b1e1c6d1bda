/*
 * Type token for AuditCheckListTemplateLocalMapper whose TypeReference supertype retains the
 * generic argument; file suppressions permit extending TypeReference across visibility.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.AuditCheckListTemplateLocalMapper
import org.kodein.type.TypeReference

class SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x18x5 : TypeReference<AuditCheckListTemplateLocalMapper>()
