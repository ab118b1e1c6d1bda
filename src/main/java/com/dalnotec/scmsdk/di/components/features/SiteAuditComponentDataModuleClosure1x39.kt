/*
 * Builds a CommentAttachmentMapper for a Kodein no-argument binding directly, without resolving
 * anything from the container.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.siteaudit.CommentAttachmentMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object SiteAuditComponentDataModuleClosure1x39 : (NoArgBindingDI<Any>) -> CommentAttachmentMapper {

    override fun invoke(bindingDI: NoArgBindingDI<Any>): CommentAttachmentMapper {

        return CommentAttachmentMapper()
    }
}
