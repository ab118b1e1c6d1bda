/*
 * Kodein factory function that builds an AppSettingsRemoteMapper with no arguments, creating one
 * instance per call.
 */
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.remote.mapper.AppSettingsRemoteMapper

import org.kodein.di.bindings.NoArgBindingDI

internal object RootModulesDelegateImplRemoteModuleClosure1x5 : (NoArgBindingDI<*>) -> AppSettingsRemoteMapper {

    override fun invoke(binding: NoArgBindingDI<*>) = AppSettingsRemoteMapper()
}
