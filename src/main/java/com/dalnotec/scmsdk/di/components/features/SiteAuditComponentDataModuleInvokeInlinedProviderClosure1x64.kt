/*
 * Captures StatisticItemQuantityMapper in a TypeReference subclass so the concrete generic type
 * can be recovered at runtime instead of being erased.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.siteaudit.statisticitems.StatisticItemQuantityMapper

import org.kodein.type.TypeReference

class SiteAuditComponentDataModuleInvokeInlinedProviderClosure1x64 : TypeReference<StatisticItemQuantityMapper>()
