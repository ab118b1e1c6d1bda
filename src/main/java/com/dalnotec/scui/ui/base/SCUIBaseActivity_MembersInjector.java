/*
 * Sets the logger field of SCUIBaseActivity from a provider and exposes the setter statically so
 * injectors for subclasses in this and other packages write the same field.
 */
package com.dalnotec.scui.ui.base;

import com.dalnotec.scsdk.application.tools.logger.ILogger;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SCUIBaseActivity_MembersInjector implements MembersInjector<SCUIBaseActivity> {
    private final Provider<ILogger> loggerProvider;

    public SCUIBaseActivity_MembersInjector(Provider<ILogger> provider) {
        this.loggerProvider = provider;
    }

    public static MembersInjector<SCUIBaseActivity> create(Provider<ILogger> provider) {
        return new SCUIBaseActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(SCUIBaseActivity instance) {
        injectLogger(instance, this.loggerProvider.get());
    }

    /**
     * Called by the image viewer, video player and modal common activity injectors; it assigns
     * without a null check, so a null logger is stored as is.
     */
    @InjectedFieldSignature("com.dalnotec.scui.ui.base.SCUIBaseActivity.logger")
    public static void injectLogger(SCUIBaseActivity instance, ILogger logger) {
        instance.logger = logger;
    }
}
