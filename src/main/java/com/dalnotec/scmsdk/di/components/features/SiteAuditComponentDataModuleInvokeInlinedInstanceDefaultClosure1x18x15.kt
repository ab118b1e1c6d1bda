/*
 * Records StatisticItemCommentLocalMapper in a TypeReference supertype so Kodein can read the
 * exact type; suppressed checks allow this subclassing to compile.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.statisticitem.StatisticItemCommentLocalMapper
import org.kodein.type.TypeReference

class SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x18x15 : TypeReference<StatisticItemCommentLocalMapper>()
