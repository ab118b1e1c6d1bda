/*
 * Captures AuditInfoLocalMapper as a TypeReference type argument that Kodein reads at runtime; the
 * suppressions lift visibility checks on extending it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.AuditInfoLocalMapper
import org.kodein.type.TypeReference

class SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x18x1 : TypeReference<AuditInfoLocalMapper>()
