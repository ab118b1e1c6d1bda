/*
 * Type token carrying StatisticItemQuantityLocalMapper through its TypeReference supertype, which
 * is kept at runtime; suppressions permit extending that otherwise restricted class.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.statisticitem.StatisticItemQuantityLocalMapper
import org.kodein.type.TypeReference

class SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x18x14 : TypeReference<StatisticItemQuantityLocalMapper>()
