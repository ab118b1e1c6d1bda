/*
 * Type token for StatisticItemComponentsMapper, the type SiteAuditComponentDataModuleClosure1x65
 * constructs, captured through Kodein's TypeReference superclass.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.siteaudit.statisticitems.StatisticItemComponentsMapper
import org.kodein.type.TypeReference

class SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x66x22: TypeReference<StatisticItemComponentsMapper>()
