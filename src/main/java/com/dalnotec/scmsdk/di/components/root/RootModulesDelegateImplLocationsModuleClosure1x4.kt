/*
 * Builds a fresh NotesRemoteMapper on each call, ignoring the binding context because the mapper
 * takes no constructor arguments from the container.
 */
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.remote.mapper.locations.NotesRemoteMapper

import org.kodein.di.bindings.NoArgBindingDI

/**
 * Provides a new [NotesRemoteMapper] for the locations module.
 */
internal object RootModulesDelegateImplLocationsModuleClosure1x4 : (NoArgBindingDI<*>) -> NotesRemoteMapper {
    override operator fun invoke(binding: NoArgBindingDI<*>): NotesRemoteMapper =
            NotesRemoteMapper()
}
