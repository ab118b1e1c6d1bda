/*
 * Gives BaseModalCommonActivity the logger field it inherits from SCUIBaseActivity, the only field
 * this injector sets.
 */
package com.dalnotec.scui.ui.base;

import com.dalnotec.scsdk.application.tools.logger.ILogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseModalCommonActivity_MembersInjector implements MembersInjector<BaseModalCommonActivity> {
    private final Provider<ILogger> loggerProvider;

    public BaseModalCommonActivity_MembersInjector(Provider<ILogger> provider) {
        this.loggerProvider = provider;
    }

    public static MembersInjector<BaseModalCommonActivity> create(Provider<ILogger> provider) {
        return new BaseModalCommonActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(BaseModalCommonActivity instance) {
        // Uses the base activity's public static setter, since the field is declared in that class
        // and not here.
        SCUIBaseActivity_MembersInjector.injectLogger(instance, this.loggerProvider.get());
    }
}
