/*
 * Type token for StatisticItemComponentsMapper; fixing the type argument in a subclass of
 * TypeReference is what keeps it readable at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.siteaudit.statisticitems.StatisticItemComponentsMapper

import org.kodein.type.TypeReference

class SiteAuditComponentDataModuleInvokeInlinedProviderClosure1x65 : TypeReference<StatisticItemComponentsMapper>()
