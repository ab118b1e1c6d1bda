/*
 * Captures SiteAuditTemplatesRepositoryImpl as a TypeReference argument, so the implementation
 * type stays readable at runtime even though generics are erased.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.repositories.siteaudit.SiteAuditTemplatesRepositoryImpl

import org.kodein.type.TypeReference

class SiteAuditComponentDataModuleInvokeInlinedSingletonDefaultClosure1x2 : TypeReference<SiteAuditTemplatesRepositoryImpl>()
