/*
 * Sets the logger field of SCUIBaseFragment, pulling it from the provider when injectMembers runs.
 */
package com.dalnotec.scui.ui.base;

import com.dalnotec.scsdk.application.tools.logger.ILogger;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SCUIBaseFragment_MembersInjector implements MembersInjector<SCUIBaseFragment> {
    private final Provider<ILogger> loggerProvider;

    public SCUIBaseFragment_MembersInjector(Provider<ILogger> provider) {
        this.loggerProvider = provider;
    }

    public static MembersInjector<SCUIBaseFragment> create(Provider<ILogger> provider) {
        return new SCUIBaseFragment_MembersInjector(provider);
    }

    @Override
    public void injectMembers(SCUIBaseFragment instance) {
        // Goes through the static setter below rather than assigning inline, so this injector and
        // the add-note and add-attachment fragment injectors all write the field the same way.
        injectLogger(instance, this.loggerProvider.get());
    }

    /**
     * This setter is public and static so that injectors in com.dalnotec.scui.ui can set
     * this inherited field.
     */
    @InjectedFieldSignature("com.dalnotec.scui.ui.base.SCUIBaseFragment.logger")
    public static void injectLogger(SCUIBaseFragment instance, ILogger logger) {
        instance.logger = logger;
    }
}
