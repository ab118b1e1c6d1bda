/*
 * Subclass fixing SiteAuditLocalDataSource as TypeReference's type argument, so superType yields
 * it at runtime for type tokens.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.datasources.local.siteaudit.SiteAuditLocalDataSource
import org.kodein.type.TypeReference

class SiteAuditComponentDataModuleInvokeInlinedBindDefaultClosure1x18 : TypeReference<SiteAuditLocalDataSource>()
