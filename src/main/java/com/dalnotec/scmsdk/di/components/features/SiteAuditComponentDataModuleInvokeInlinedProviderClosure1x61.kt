/*
 * Captures StatisticItemAttachmentMapper as a Kodein TypeReference, keeping the otherwise erased
 * generic type available when the class is inspected at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.siteaudit.statisticitems.StatisticItemAttachmentMapper

import org.kodein.type.TypeReference

class SiteAuditComponentDataModuleInvokeInlinedProviderClosure1x61 : TypeReference<StatisticItemAttachmentMapper>()
