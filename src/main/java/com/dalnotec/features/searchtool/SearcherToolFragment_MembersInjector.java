/*
 * Fills the injectable fields of a SearcherToolFragment from four providers. injectMembers reads
 * each provider once per injection. It hands the analytics and logger values to
 * SCUIBaseFragment_MembersInjector, because those fields belong to the fragment's base type, and
 * then assigns the coordinator and the view-model creator itself. The static inject methods let
 * each field be set on its own.
 */
package com.dalnotec.features.searchtool;

import com.dalnotec.analyticssdk.SCAnalytics;
import com.dalnotec.navigation.AppFlowCoordinator;
import com.dalnotec.presentation.ui.common.SCUIBaseFragment_MembersInjector;
import com.dalnotec.scsdk.application.tools.logger.ILogger;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearcherToolFragment_MembersInjector implements MembersInjector<SearcherToolFragment> {
  private final Provider<SCAnalytics> scAnalyticsProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<AppFlowCoordinator> appFlowCoordinatorProvider;

  // Holds the creator interface rather than a finished SearchToolViewModelFactory, so the fragment
  // picks the isSingleActivity flag itself when it calls create.
  private final Provider<SearchToolViewModelFactory.Factory> viewModelFactoryProvider;

  public SearcherToolFragment_MembersInjector(Provider<SCAnalytics> scAnalyticsProvider,
      Provider<ILogger> loggerProvider, Provider<AppFlowCoordinator> appFlowCoordinatorProvider,
      Provider<SearchToolViewModelFactory.Factory> viewModelFactoryProvider) {
    this.scAnalyticsProvider = scAnalyticsProvider;
    this.loggerProvider = loggerProvider;
    this.appFlowCoordinatorProvider = appFlowCoordinatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SearcherToolFragment> create(
      Provider<SCAnalytics> scAnalyticsProvider, Provider<ILogger> loggerProvider,
      Provider<AppFlowCoordinator> appFlowCoordinatorProvider,
      Provider<SearchToolViewModelFactory.Factory> viewModelFactoryProvider) {
    return new SearcherToolFragment_MembersInjector(scAnalyticsProvider, loggerProvider, appFlowCoordinatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearcherToolFragment instance) {
    // Inherited fields are set first through the base type's injector, and this fragment's own
    // fields follow below.
    SCUIBaseFragment_MembersInjector.injectScAnalytics(instance, scAnalyticsProvider.get());
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectAppFlowCoordinator(instance, appFlowCoordinatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAppFlowCoordinator(SearcherToolFragment instance,
      AppFlowCoordinator appFlowCoordinator) {
    // Because another class assigns the field directly, the field must not be private in
    // SearcherToolFragment, or this line stops compiling.
    instance.appFlowCoordinator = appFlowCoordinator;
  }

  public static void injectViewModelFactory(SearcherToolFragment instance,
      SearchToolViewModelFactory.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
