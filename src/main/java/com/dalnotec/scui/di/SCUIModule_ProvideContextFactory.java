/*
 * Supplies the module's Context through Factory; the component memoizes it with DoubleCheck, so
 * both adapters it injects share the first Context returned.
 */
package com.dalnotec.scui.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SCUIModule_ProvideContextFactory implements Factory<Context> {
    private final SCUIModule module;

    public SCUIModule_ProvideContextFactory(SCUIModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return provideContext(module);
    }

    public static SCUIModule_ProvideContextFactory create(SCUIModule module) {
        return new SCUIModule_ProvideContextFactory(module);
    }

    public static Context provideContext(SCUIModule instance) {
        // A null from the module throws NullPointerException with this message, so this path never
        // injects a null Context.
        return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
