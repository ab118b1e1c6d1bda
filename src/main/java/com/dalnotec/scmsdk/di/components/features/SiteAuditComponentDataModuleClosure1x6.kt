/*
 * Produces a CommentAttachmentLocalMapper through its no-argument constructor, giving Kodein a
 * factory that draws nothing from the binding scope.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.CommentAttachmentLocalMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object SiteAuditComponentDataModuleClosure1x6 :
    (NoArgBindingDI<Any>) -> CommentAttachmentLocalMapper {
    override fun invoke(binding: NoArgBindingDI<Any>): CommentAttachmentLocalMapper =
        CommentAttachmentLocalMapper()
}
