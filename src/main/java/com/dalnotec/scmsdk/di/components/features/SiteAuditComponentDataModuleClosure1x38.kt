/*
 * Builds a CheckItemCommentMapper for a Kodein no-argument binding, wrapping a
 * CommentAttachmentMapper taken from the same container.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.siteaudit.CheckItemCommentMapper
import com.dalnotec.scmsdk.data.mapper.siteaudit.CommentAttachmentMapper
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object SiteAuditComponentDataModuleClosure1x38 : (NoArgBindingDI<Any>) -> CheckItemCommentMapper {

    override fun invoke(bindingDI: NoArgBindingDI<Any>): CheckItemCommentMapper {
        // Resolution fails if the container has no CommentAttachmentMapper binding.
        val commentAttachmentMapper = bindingDI.instance<CommentAttachmentMapper>()

        return CheckItemCommentMapper(commentAttachmentMapper)
    }
}
