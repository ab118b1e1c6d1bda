/*
 * A binding factory that returns a separate InvoicesCommonDataRemoteMapper on each invocation and
 * never looks anything up in the container.
 */
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.remote.mapper.InvoicesCommonDataRemoteMapper

import org.kodein.di.bindings.NoArgBindingDI

internal object RootModulesDelegateImplRemoteModuleClosure1x9 :
    (NoArgBindingDI<*>) -> InvoicesCommonDataRemoteMapper {

    override fun invoke(binding: NoArgBindingDI<*>) = InvoicesCommonDataRemoteMapper()
}
