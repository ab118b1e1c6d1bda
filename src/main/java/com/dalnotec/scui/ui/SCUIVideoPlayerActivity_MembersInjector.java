/*
 * Sets the logger on SCUIVideoPlayerActivity, the only field this injector touches, which is
 * declared in SCUIBaseActivity.
 */
package com.dalnotec.scui.ui;

import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scui.ui.base.SCUIBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SCUIVideoPlayerActivity_MembersInjector implements MembersInjector<SCUIVideoPlayerActivity> {
    private final Provider<ILogger> loggerProvider;

    public SCUIVideoPlayerActivity_MembersInjector(Provider<ILogger> provider) {
        this.loggerProvider = provider;
    }

    public static MembersInjector<SCUIVideoPlayerActivity> create(Provider<ILogger> provider) {
        return new SCUIVideoPlayerActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(SCUIVideoPlayerActivity instance) {
        // Uses the base activity's static setter because the field belongs to that class; the
        // provider is read on each injectMembers call.
        SCUIBaseActivity_MembersInjector.injectLogger(instance, this.loggerProvider.get());
    }
}
