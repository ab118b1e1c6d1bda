/*
 * Adapts SCUIModule.provideLogger to Factory; the component caches the result with DoubleCheck and
 * hands that one logger to every activity and fragment it injects.
 */
package com.dalnotec.scui.di;

import com.dalnotec.scsdk.application.tools.logger.ILogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SCUIModule_ProvideLoggerFactory implements Factory<ILogger> {
    private final SCUIModule module;

    public SCUIModule_ProvideLoggerFactory(SCUIModule module) {
        this.module = module;
    }

    @Override
    public ILogger get() {
        return provideLogger(module);
    }

    public static SCUIModule_ProvideLoggerFactory create(SCUIModule module) {
        return new SCUIModule_ProvideLoggerFactory(module);
    }

    public static ILogger provideLogger(SCUIModule instance) {
        // A null from the module fails here with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.provideLogger(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
