/*
 * Captures CommentAttachmentLocalMapper in a TypeReference supertype readable at runtime; the file
 * suppressions let the subclass bypass visibility rules.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.CommentAttachmentLocalMapper
import org.kodein.type.TypeReference

class SiteAuditComponentDataModuleInvokeInlinedInstanceDefaultClosure1x18x8 : TypeReference<CommentAttachmentLocalMapper>()
