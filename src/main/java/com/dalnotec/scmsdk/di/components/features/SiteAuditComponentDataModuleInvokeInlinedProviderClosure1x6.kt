/*
 * Captures CommentAttachmentLocalMapper in a TypeReference subclass; the file-level suppressions
 * silence visibility diagnostics about the superclass and members it references.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.CommentAttachmentLocalMapper

import org.kodein.type.TypeReference

class SiteAuditComponentDataModuleInvokeInlinedProviderClosure1x6 : TypeReference<CommentAttachmentLocalMapper>()
