/*
 * Supplies the store list adapter by delegating to the SCUIModule it was built with; both get()
 * and the static provideStoreListAdapter go through the module and refuse a null result.
 */
package com.dalnotec.scui.di;

import com.dalnotec.scui.adapters.SCUIStoreListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SCUIModule_ProvideStoreListAdapterFactory implements Factory<SCUIStoreListAdapter> {
    private final SCUIModule module;

    public SCUIModule_ProvideStoreListAdapterFactory(SCUIModule module) {
        this.module = module;
    }

    @Override
    public SCUIStoreListAdapter get() {
        return provideStoreListAdapter(this.module);
    }

    public static SCUIModule_ProvideStoreListAdapterFactory create(SCUIModule module) {
        return new SCUIModule_ProvideStoreListAdapterFactory(module);
    }

    public static SCUIStoreListAdapter provideStoreListAdapter(SCUIModule instance) {
        // Throws NullPointerException with this message if the module method returns null, so
        // callers never receive a null adapter.
        return Preconditions.checkNotNull(instance.provideStoreListAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
