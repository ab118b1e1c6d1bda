/*
 * Keeps SearchHistoryLocalMapper available at runtime through a TypeReference supertype argument;
 * the suppressions allow this inheritance to compile.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.SearchHistoryLocalMapper
import org.kodein.type.TypeReference

class SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x18x4 : TypeReference<SearchHistoryLocalMapper>()
