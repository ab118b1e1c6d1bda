/*
 * A Kodein no-argument binding factory that ignores its binding context and returns a fresh
 * WorkOrderStatusRemoteMapper on every call.
 */
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.remote.mapper.workorder.WorkOrderStatusRemoteMapper

import org.kodein.di.bindings.NoArgBindingDI

internal object RootModulesDelegateImplRemoteModuleClosure1x16 : (NoArgBindingDI<*>) -> WorkOrderStatusRemoteMapper {

    override fun invoke(binding: NoArgBindingDI<*>) = WorkOrderStatusRemoteMapper()
}
