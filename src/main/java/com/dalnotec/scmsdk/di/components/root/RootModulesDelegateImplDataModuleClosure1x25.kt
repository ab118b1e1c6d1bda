package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.servicerequestinfo.IssueFieldDataMapper
import org.kodein.di.bindings.NoArgBindingDI

/**
 * Kodein binding body that constructs a new IssueFieldDataMapper on every invoke, drawing no
 * dependencies from the binding context.
 */
internal object RootModulesDelegateImplDataModuleClosure1x25 : (NoArgBindingDI<Any>) -> IssueFieldDataMapper {

    override fun invoke(bindingDI: NoArgBindingDI<Any>): IssueFieldDataMapper = with(bindingDI) {
        IssueFieldDataMapper()
    }
}
