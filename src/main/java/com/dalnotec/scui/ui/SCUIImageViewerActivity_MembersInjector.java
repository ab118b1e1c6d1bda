/*
 * Sets the logger on SCUIImageViewerActivity, the only field this injector touches, which is
 * declared in SCUIBaseActivity.
 */
package com.dalnotec.scui.ui;

import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scui.ui.base.SCUIBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SCUIImageViewerActivity_MembersInjector implements MembersInjector<SCUIImageViewerActivity> {
    private final Provider<ILogger> loggerProvider;

    public SCUIImageViewerActivity_MembersInjector(Provider<ILogger> provider) {
        this.loggerProvider = provider;
    }

    public static MembersInjector<SCUIImageViewerActivity> create(Provider<ILogger> provider) {
        return new SCUIImageViewerActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(SCUIImageViewerActivity instance) {
        // Delegates to the base activity's static setter, calling the provider's get() on every
        // injectMembers call.
        SCUIBaseActivity_MembersInjector.injectLogger(instance, this.loggerProvider.get());
    }
}
