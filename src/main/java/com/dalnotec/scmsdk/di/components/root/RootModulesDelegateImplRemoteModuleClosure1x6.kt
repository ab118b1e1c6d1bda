/*
 * Supplies the binding with a newly built AppConfirmSettingsRemoteMapper on each call and resolves
 * no dependencies through the binding.
 */
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.remote.mapper.AppConfirmSettingsRemoteMapper

import org.kodein.di.bindings.NoArgBindingDI

internal object RootModulesDelegateImplRemoteModuleClosure1x6 :
    (NoArgBindingDI<*>) -> AppConfirmSettingsRemoteMapper {

    override fun invoke(binding: NoArgBindingDI<*>) = AppConfirmSettingsRemoteMapper()
}
