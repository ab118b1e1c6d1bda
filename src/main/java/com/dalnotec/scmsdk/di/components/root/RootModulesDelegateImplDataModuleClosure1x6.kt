/*
 * Kodein binding body returning a new AccountMapper on every invoke, with nothing resolved from
 * the context.
 */
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.mapper.user.AccountMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object RootModulesDelegateImplDataModuleClosure1x6 : (NoArgBindingDI<Any>) -> AccountMapper {

    override fun invoke(bindingDI: NoArgBindingDI<Any>): AccountMapper = with(bindingDI) {
        AccountMapper()
    }
}
