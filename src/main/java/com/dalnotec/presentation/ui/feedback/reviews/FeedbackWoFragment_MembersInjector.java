/*
 * Fills the injectable fields of a FeedbackWoFragment from four providers, following Dagger's
 * MembersInjector contract. injectMembers reads one value from each provider and passes it to a
 * setter. The analytics and logger values go through SCUIBaseFragment_MembersInjector, while the
 * view model factory and the user info repo are written by this class's own static helpers. Those
 * helpers assign the fragment's fields directly, so the fields must stay visible to this package.
 */
package com.dalnotec.presentation.ui.feedback.reviews;

import androidx.lifecycle.ViewModelProvider;

import com.dalnotec.analyticssdk.SCAnalytics;
import com.dalnotec.presentation.ui.common.SCUIBaseFragment_MembersInjector;
import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackWoFragment_MembersInjector implements MembersInjector<FeedbackWoFragment> {

    /**
     * Stored as providers rather than values, so each injectMembers call asks them for a value at
     * injection time.
     */
    private final Provider<SCAnalytics> scAnalyticsProvider;
    private final Provider<ILogger> loggerProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<UserInfoRepo> userInfoRepoProvider;

    public FeedbackWoFragment_MembersInjector(
            Provider<SCAnalytics> scAnalyticsProvider,
            Provider<ILogger> loggerProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<UserInfoRepo> userInfoRepoProvider) {
        this.scAnalyticsProvider = scAnalyticsProvider;
        this.loggerProvider = loggerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.userInfoRepoProvider = userInfoRepoProvider;
    }

    public static MembersInjector<FeedbackWoFragment> create(
            Provider<SCAnalytics> scAnalyticsProvider,
            Provider<ILogger> loggerProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<UserInfoRepo> userInfoRepoProvider) {
        return new FeedbackWoFragment_MembersInjector(scAnalyticsProvider, loggerProvider, viewModelFactoryProvider,
                userInfoRepoProvider);
    }

    @Override
    public void injectMembers(FeedbackWoFragment instance) {
        // Analytics and logger are set through the base fragment's injector helpers rather than
        // assigned here, so this class never touches those fields itself.
        SCUIBaseFragment_MembersInjector.injectScAnalytics(instance, scAnalyticsProvider.get());
        SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectUserInfoRepo(instance, userInfoRepoProvider.get());
    }

    /**
     * Static, so the same assignment can be done without a provider, for example with a hand-built
     * factory. There is no null check, so a null argument is stored as is.
     */
    public static void injectViewModelFactory(FeedbackWoFragment instance,
                                              ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectUserInfoRepo(FeedbackWoFragment instance,
                                          UserInfoRepo userInfoRepo) {
        instance.userInfoRepo = userInfoRepo;
    }
}
