/*
 * Kodein TypeReference subclass fixed to ServiceRequestInfoDataMapper; its generic superclass
 * keeps the full type available for container lookups at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.servicerequestinfo.ServiceRequestInfoDataMapper

import org.kodein.type.TypeReference

class ServiceRequestInfoDataMapperTypeRef : TypeReference<ServiceRequestInfoDataMapper>()
