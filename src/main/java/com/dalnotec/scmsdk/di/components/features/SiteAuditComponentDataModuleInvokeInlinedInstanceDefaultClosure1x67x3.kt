/*
 * Captures AuditInfoTemplateMapper as a TypeReference type argument so Kodein can build a matching
 * type token at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.siteaudit.AuditInfoTemplateMapper

import org.kodein.type.TypeReference

class SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x67x3 : TypeReference<AuditInfoTemplateMapper>()
