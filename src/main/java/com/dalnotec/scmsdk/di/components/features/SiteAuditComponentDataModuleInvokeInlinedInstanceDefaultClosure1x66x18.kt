/*
 * TypeReference subclass that fixes WorkOrderAttachmentMapper as a runtime type token for Kodein
 * lookups, with an empty body.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.siteaudit.WorkOrderAttachmentMapper
import org.kodein.type.TypeReference

class SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x66x18: TypeReference<WorkOrderAttachmentMapper>()
