/*
 * Subclasses TypeReference with AssetMapper as the argument, giving Kodein a type token that still
 * names AssetMapper at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.siteaudit.servicerequestinfo.AssetMapper

import org.kodein.type.TypeReference

class SiteAuditComponentDataModuleInvokeInlinedProviderClosure1x57 : TypeReference<AssetMapper>()
