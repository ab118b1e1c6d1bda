/*
 * Subclass fixing SiteAuditRemoteDataSource as TypeReference's type argument, so superType yields
 * it at runtime for type tokens.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.datasources.remote.siteaudit.SiteAuditRemoteDataSource
import org.kodein.type.TypeReference

class SiteAuditComponentDataModuleInvokeInlinedBindDefaultClosure1x28 : TypeReference<SiteAuditRemoteDataSource>()
