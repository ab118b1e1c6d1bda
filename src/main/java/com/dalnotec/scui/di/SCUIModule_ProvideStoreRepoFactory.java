/*
 * Supplies the StoreRepo binding by asking the held SCUIModule each time get() is called, through
 * the static provideStoreRepo.
 */
package com.dalnotec.scui.di;

import com.dalnotec.scsdk.data.datastore.StoreRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SCUIModule_ProvideStoreRepoFactory implements Factory<StoreRepo> {
    private final SCUIModule module;

    public SCUIModule_ProvideStoreRepoFactory(SCUIModule module) {
        this.module = module;
    }

    @Override
    public StoreRepo get() {
        return provideStoreRepo(this.module);
    }

    public static SCUIModule_ProvideStoreRepoFactory create(SCUIModule module) {
        return new SCUIModule_ProvideStoreRepoFactory(module);
    }

    public static StoreRepo provideStoreRepo(SCUIModule instance) {
        // A null from the module fails here with NullPointerException rather than reaching code
        // that depends on the repo.
        return Preconditions.checkNotNull(instance.provideStoreRepo(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
