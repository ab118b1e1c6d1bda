/*
 * A binding function that ignores its container argument and returns a newly constructed
 * ProviderMapper on each call.
 */
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.mapper.ProviderMapper

import org.kodein.di.bindings.NoArgBindingDI

internal object RootModulesDelegateImplDataModuleClosure1x19 : (NoArgBindingDI<out Any>) -> ProviderMapper {

  override fun invoke(noArgBindingDI: NoArgBindingDI<out Any>): ProviderMapper =
      ProviderMapper()
}
