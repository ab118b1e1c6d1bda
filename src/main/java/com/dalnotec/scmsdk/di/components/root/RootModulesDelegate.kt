/*
 * Declares the five Kodein modules that RootComponent imports, in this same order, into its root
 * container.
 */
package com.dalnotec.scmsdk.di.components.root

import org.kodein.di.DI

public interface RootModulesDelegate {
    val commonModule: DI.Module
    val cacheModule: DI.Module
    val remoteModule: DI.Module
    val dataModule: DI.Module
    val logicModule: DI.Module
}
