/*
 * Captures AuditCheckListTemplateMapper at runtime through TypeReference, giving Kodein a
 * superType from which to build a type token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.siteaudit.AuditCheckListTemplateMapper

import org.kodein.type.TypeReference

class SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x67x4 : TypeReference<AuditCheckListTemplateMapper>()
