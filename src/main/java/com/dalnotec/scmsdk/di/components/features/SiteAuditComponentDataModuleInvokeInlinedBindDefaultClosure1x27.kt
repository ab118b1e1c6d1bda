/*
 * Subclassing TypeReference fixes CompletedSiteAuditMapper as its type argument, so superType
 * yields that type at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.siteaudit.CompletedSiteAuditMapper
import org.kodein.type.TypeReference

class SiteAuditComponentDataModuleInvokeInlinedBindDefaultClosure1x27 : TypeReference<CompletedSiteAuditMapper>()
