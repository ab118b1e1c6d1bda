/*
 * Builds a StoreLocationsLocalDataSourceImpl over the store-location queries of the outer
 * RootModulesDelegateImpl's database; being a class rather than an object lets it hold that
 * delegate.
 */
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.local.storelocations.StoreLocationsLocalDataSourceImpl

import org.kodein.di.bindings.NoArgBindingDI

/**
 * Provides a [StoreLocationsLocalDataSourceImpl] backed by the outer delegate's database queries.
 */
internal class RootModulesDelegateImplLocationsModuleClosure1x6(
    private val outer: RootModulesDelegateImpl
) : (NoArgBindingDI<*>) -> StoreLocationsLocalDataSourceImpl {
    /**
     * outer.database is read on every invoke, not when this closure is constructed.
     */
    override operator fun invoke(binding: NoArgBindingDI<*>):
            StoreLocationsLocalDataSourceImpl =
        StoreLocationsLocalDataSourceImpl(
            outer.database.storeLocationLocalQueries,
        )
}
