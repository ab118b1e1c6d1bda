/*
 * Wraps SCUIModule.provideLocationRepo; because the component holds this factory behind
 * DoubleCheck, every store fragment it injects gets the one repo from the first get.
 */
package com.dalnotec.scui.di;

import com.dalnotec.scsdk.data.datastore.LocationRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SCUIModule_ProvideLocationRepoFactory implements Factory<LocationRepo> {
    private final SCUIModule module;

    public SCUIModule_ProvideLocationRepoFactory(SCUIModule module) {
        this.module = module;
    }

    @Override
    public LocationRepo get() {
        return provideLocationRepo(module);
    }

    public static SCUIModule_ProvideLocationRepoFactory create(SCUIModule module) {
        return new SCUIModule_ProvideLocationRepoFactory(module);
    }

    public static LocationRepo provideLocationRepo(SCUIModule instance) {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(instance.provideLocationRepo(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
