/*
 * Subclasses TypeReference with StatisticItemWorkOrderMapper so the argument is kept in the
 * superclass signature and readable as a runtime type.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.siteaudit.statisticitems.StatisticItemWorkOrderMapper

import org.kodein.type.TypeReference

class SiteAuditComponentDataModuleInvokeInlinedProviderClosure1x62 : TypeReference<StatisticItemWorkOrderMapper>()
