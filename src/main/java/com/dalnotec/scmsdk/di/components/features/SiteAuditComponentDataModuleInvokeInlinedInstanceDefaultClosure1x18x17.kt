/*
 * Type token for StatisticItemAttachmentLocalMapper: its TypeReference supertype preserves the
 * generic argument at runtime, and file suppressions permit the inheritance despite visibility.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.statisticitem.StatisticItemAttachmentLocalMapper
import org.kodein.type.TypeReference

class SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x18x17 : TypeReference<StatisticItemAttachmentLocalMapper>()
