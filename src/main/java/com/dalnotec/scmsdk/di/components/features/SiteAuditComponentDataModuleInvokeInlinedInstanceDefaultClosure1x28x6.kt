/*
 * Captures AuditInfoTemplatesRemoteMapper as a runtime type token: the subclass records the type
 * argument, which erasure would otherwise drop.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.templates.AuditInfoTemplatesRemoteMapper
import org.kodein.type.TypeReference

class SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x28x6 :
    TypeReference<AuditInfoTemplatesRemoteMapper>()
