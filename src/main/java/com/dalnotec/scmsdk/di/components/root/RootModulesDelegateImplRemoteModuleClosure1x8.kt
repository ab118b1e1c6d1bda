/*
 * Creates a NoteSettingsRemoteMapper through its no-argument constructor whenever the Kodein
 * binding asks, leaving the binding unused.
 */
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.remote.mapper.NoteSettingsRemoteMapper

import org.kodein.di.bindings.NoArgBindingDI

internal object RootModulesDelegateImplRemoteModuleClosure1x8 : (NoArgBindingDI<*>) -> NoteSettingsRemoteMapper {

    override fun invoke(binding: NoArgBindingDI<*>) = NoteSettingsRemoteMapper()
}
