/*
 * Kodein binding body that returns a new AuditAttachmentRemoteMapper on every invoke and takes
 * nothing from the binding context.
 */
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.AuditAttachmentRemoteMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object RootModulesDelegateImplDataModuleClosure1x21 : (NoArgBindingDI<Any>) -> AuditAttachmentRemoteMapper {

    override fun invoke(bindingDI: NoArgBindingDI<Any>): AuditAttachmentRemoteMapper = with(bindingDI) {
        AuditAttachmentRemoteMapper()
    }
}
