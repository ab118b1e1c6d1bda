/*
 * No-argument binding factory that ignores its DI context and returns a freshly constructed
 * ApprovalCodesMapper every time it is invoked.
 */
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.mapper.glcodes.ApprovalCodesMapper

import org.kodein.di.bindings.NoArgBindingDI

internal object RootModulesDelegateImplDataModuleClosure1x10 : (NoArgBindingDI<Any>) -> ApprovalCodesMapper {
    override fun invoke(binding: NoArgBindingDI<Any>): ApprovalCodesMapper = ApprovalCodesMapper()
}
