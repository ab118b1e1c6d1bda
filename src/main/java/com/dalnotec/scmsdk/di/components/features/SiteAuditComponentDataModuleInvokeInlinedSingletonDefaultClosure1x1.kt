/*
 * Runtime type token for SiteAuditRepositoryImpl; subclassing Kodein's TypeReference keeps the
 * concrete class recorded as the superclass generic argument.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.repositories.siteaudit.SiteAuditRepositoryImpl

import org.kodein.type.TypeReference

class SiteAuditComponentDataModuleInvokeInlinedSingletonDefaultClosure1x1 : TypeReference<SiteAuditRepositoryImpl>()
