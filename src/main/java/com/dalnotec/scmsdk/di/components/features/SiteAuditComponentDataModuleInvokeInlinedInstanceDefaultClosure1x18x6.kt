/*
 * Empty class extending TypeReference so AuditCheckItemTemplateLocalMapper is readable at runtime;
 * suppressions silence visibility and exposed-supertype errors on that inheritance.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.AuditCheckItemTemplateLocalMapper
import org.kodein.type.TypeReference

class SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x18x6 : TypeReference<AuditCheckItemTemplateLocalMapper>()
