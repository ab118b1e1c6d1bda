/*
 * Another TypeReference subclass capturing ScmSiteAudit, giving Kodein a runtime token that still
 * names that type after erasure.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.api.features.siteaudit.ScmSiteAudit

import org.kodein.type.TypeReference

class SiteAuditComponentProvideSiteAuditInlinedInstanceDefaultClosure : TypeReference<ScmSiteAudit>()
