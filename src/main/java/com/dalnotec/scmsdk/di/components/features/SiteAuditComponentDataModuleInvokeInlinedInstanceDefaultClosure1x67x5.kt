/*
 * Captures AuditCheckItemTemplateMapper as a runtime type through TypeReference, so Kodein can
 * derive a type token from its superType.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.siteaudit.AuditCheckItemTemplateMapper

import org.kodein.type.TypeReference

class SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x67x5 : TypeReference<AuditCheckItemTemplateMapper>()
