/*
 * Fixes StatisticItemAttachmentLocalMapper as TypeReference's type argument, letting superType
 * return the full type despite erasure.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.statisticitem.StatisticItemAttachmentLocalMapper
import org.kodein.type.TypeReference

class SiteAuditComponentDataModuleInvokeInlinedBindDefaultClosure1x14 :
    TypeReference<StatisticItemAttachmentLocalMapper>()
