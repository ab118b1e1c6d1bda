/*
 * Type token for SearchHistoryItemMapper: subclassing TypeReference keeps the generic argument on
 * the class, where Kodein can read it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.siteaudit.SearchHistoryItemMapper

import org.kodein.type.TypeReference

class SiteAuditComponentDataModuleInvokeInlinedProviderClosure1x60 : TypeReference<SearchHistoryItemMapper>()
