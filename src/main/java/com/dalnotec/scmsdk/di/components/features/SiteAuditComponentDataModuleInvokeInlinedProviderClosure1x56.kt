/*
 * Captures ServiceRequestInfoMapper as a Kodein TypeReference subclass, so its generic argument
 * outlives erasure and is readable at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.siteaudit.servicerequestinfo.ServiceRequestInfoMapper

import org.kodein.type.TypeReference

class SiteAuditComponentDataModuleInvokeInlinedProviderClosure1x56 : TypeReference<ServiceRequestInfoMapper>()
