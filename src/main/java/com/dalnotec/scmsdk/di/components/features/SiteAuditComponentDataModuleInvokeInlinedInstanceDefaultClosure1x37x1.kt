/*
 * Captures StatisticItemShortMapper as the generic argument of a TypeReference, so its superType
 * yields that full type for token-based lookups.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.siteaudit.StatisticItemShortMapper
import org.kodein.type.TypeReference

class SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x37x1 : TypeReference<StatisticItemShortMapper>()
