@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.siteaudit.statisticitems.StatisticItemAttachmentMapper
import org.kodein.type.TypeReference

// Captures the generic type of StatisticItemAttachmentMapper for a Kodein instance lookup.
class SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x63x1 :
    TypeReference<StatisticItemAttachmentMapper>()
