/*
 * Captures ScmSiteAudit in a TypeReference subclass so Kodein can read that public feature type at
 * runtime despite erasure.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.api.features.siteaudit.ScmSiteAudit

import org.kodein.type.TypeReference

class SiteAuditComponentProvideSiteAuditDirectInvokeInlinedBindDefaultClosure1x1 : TypeReference<ScmSiteAudit>()
