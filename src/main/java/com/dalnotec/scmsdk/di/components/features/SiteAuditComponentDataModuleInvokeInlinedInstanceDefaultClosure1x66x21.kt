/*
 * Kodein type token holding SearchHistoryItemMapper, recovered from the generic superclass when
 * the token is inspected.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.siteaudit.SearchHistoryItemMapper
import org.kodein.type.TypeReference

class SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x66x21: TypeReference<SearchHistoryItemMapper>()
