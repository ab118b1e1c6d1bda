/*
 * Creates an AuditAttachmentMapper with its no-argument constructor whenever Kodein invokes this
 * function; the binding parameter goes unused.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.siteaudit.AuditAttachmentMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object SiteAuditComponentDataModuleClosure1x51 :
    (NoArgBindingDI<Any>) -> AuditAttachmentMapper {
    override fun invoke(binding: NoArgBindingDI<Any>): AuditAttachmentMapper =
        AuditAttachmentMapper()
}
