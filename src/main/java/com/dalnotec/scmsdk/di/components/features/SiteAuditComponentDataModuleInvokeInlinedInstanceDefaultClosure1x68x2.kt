/*
 * Through superType, supplies the CompletedSiteAuditMapper type token that
 * SiteAuditComponentDataModuleClosure1x68 resolves as its second constructor argument.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.siteaudit.CompletedSiteAuditMapper
import org.kodein.type.TypeReference

class SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x68x2 :
    TypeReference<CompletedSiteAuditMapper>()
