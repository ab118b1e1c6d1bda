/*
 * TypeReference subclass pinning AuditCheckListLocalMapper as its generic argument for Kodein;
 * suppressed checks allow extending a restricted supertype.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.AuditCheckListLocalMapper
import org.kodein.type.TypeReference

class SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x18x3 : TypeReference<AuditCheckListLocalMapper>()
