/*
 * Captures AuditCheckItemLocalMapper as a runtime-readable TypeReference argument; the
 * suppressions let this class extend TypeReference despite visibility checks.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.AuditCheckItemLocalMapper
import org.kodein.type.TypeReference

class SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x18x2 : TypeReference<AuditCheckItemLocalMapper>()
