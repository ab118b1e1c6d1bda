/*
 * Through superType, supplies the SiteAuditRemoteDataSource type token that
 * SiteAuditComponentDataModuleClosure1x68 resolves as its first constructor argument.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.datasources.remote.siteaudit.SiteAuditRemoteDataSource
import org.kodein.type.TypeReference

class SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x68x1 :
    TypeReference<SiteAuditRemoteDataSource>()
