/*
 * Records CheckItemCommentLocalMapper as TypeReference's argument for runtime type lookup; the
 * suppressions allow subclassing despite visibility checks.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.CheckItemCommentLocalMapper
import org.kodein.type.TypeReference

class SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x18x7 : TypeReference<CheckItemCommentLocalMapper>()
