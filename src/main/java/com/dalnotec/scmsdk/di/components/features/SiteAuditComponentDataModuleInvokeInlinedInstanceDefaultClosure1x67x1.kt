/*
 * Captures the full generic type SiteAuditRemoteDataSource at runtime through TypeReference, so
 * Kodein can build a type token from it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.datasources.remote.siteaudit.SiteAuditRemoteDataSource

import org.kodein.type.TypeReference

class SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x67x1 : TypeReference<SiteAuditRemoteDataSource>()
