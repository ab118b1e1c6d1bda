/*
 * No-argument binding factory that ignores its DI context and returns a freshly constructed
 * UserMapper on every invocation.
 */
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.mapper.user.UserMapper

import org.kodein.di.bindings.NoArgBindingDI

internal object RootModulesDelegateImplDataModuleClosure1x1 : (NoArgBindingDI<Any>) -> UserMapper {
    override fun invoke(binding: NoArgBindingDI<Any>): UserMapper = UserMapper()
}
