package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.mapper.locations.NotesMapper

import org.kodein.di.bindings.NoArgBindingDI

/**
 * Provides a new [NotesMapper] for the locations module.
 */
internal object RootModulesDelegateImplLocationsModuleClosure1x5 : (NoArgBindingDI<*>) -> NotesMapper {
    /**
     * Nothing is resolved from the binding, so every call builds a separate mapper.
     */
    override operator fun invoke(binding: NoArgBindingDI<*>): NotesMapper =
            NotesMapper()
}
