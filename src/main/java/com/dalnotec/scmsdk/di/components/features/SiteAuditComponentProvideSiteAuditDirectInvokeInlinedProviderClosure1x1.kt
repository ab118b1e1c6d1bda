/*
 * Type token for SiteAuditInteractor; fixing it as the TypeReference argument keeps the concrete
 * type available to Kodein at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.domain.logic.siteaudit.SiteAuditInteractor

import org.kodein.type.TypeReference

class SiteAuditComponentProvideSiteAuditDirectInvokeInlinedProviderClosure1x1 : TypeReference<SiteAuditInteractor>()
