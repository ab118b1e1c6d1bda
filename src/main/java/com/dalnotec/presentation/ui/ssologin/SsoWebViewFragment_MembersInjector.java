/*
 * Sets the AppFlowCoordinator field of an SsoWebViewFragment. The constructor or create keeps the
 * provider, which is asked for a coordinator each time injectMembers runs. The static
 * injectFlowCoordinator assigns the field directly, so it can be called with a coordinator from
 * anywhere, for instance a test.
 */
package com.dalnotec.presentation.ui.ssologin;

import com.dalnotec.navigation.AppFlowCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SsoWebViewFragment_MembersInjector implements MembersInjector<SsoWebViewFragment> {
  private final Provider<AppFlowCoordinator> flowCoordinatorProvider;

  public SsoWebViewFragment_MembersInjector(Provider<AppFlowCoordinator> flowCoordinatorProvider) {
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  public static MembersInjector<SsoWebViewFragment> create(Provider<AppFlowCoordinator> flowCoordinatorProvider) {
    return new SsoWebViewFragment_MembersInjector(flowCoordinatorProvider);
  }

  @Override
  public void injectMembers(SsoWebViewFragment instance) {
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  public static void injectFlowCoordinator(SsoWebViewFragment instance,
      AppFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }
}
