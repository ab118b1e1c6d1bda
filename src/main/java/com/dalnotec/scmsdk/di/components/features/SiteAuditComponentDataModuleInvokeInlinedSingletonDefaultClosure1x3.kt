/*
 * Gives Kodein a runtime type token for SiteAuditCompletedAuditsRepositoryImpl by fixing it as the
 * generic argument of a TypeReference subclass.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.repositories.siteaudit.SiteAuditCompletedAuditsRepositoryImpl

import org.kodein.type.TypeReference

class SiteAuditComponentDataModuleInvokeInlinedSingletonDefaultClosure1x3 : TypeReference<SiteAuditCompletedAuditsRepositoryImpl>()
