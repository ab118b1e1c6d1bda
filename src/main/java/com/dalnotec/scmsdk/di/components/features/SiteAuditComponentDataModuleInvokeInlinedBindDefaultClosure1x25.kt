/*
 * Subclass fixing CompletedAuditInfoRemoteMapper as TypeReference's type argument, so superType
 * yields it at runtime for type tokens.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.CompletedAuditInfoRemoteMapper
import org.kodein.type.TypeReference

class SiteAuditComponentDataModuleInvokeInlinedBindDefaultClosure1x25 :
    TypeReference<CompletedAuditInfoRemoteMapper>()
