/*
 * Sets the AppFlowCoordinator field of a PdfViewFragment. The provider given to the constructor or
 * create is asked for a coordinator each time injectMembers runs. The static injectFlowCoordinator
 * writes the field directly, so it can also be called with a coordinator obtained elsewhere.
 */
package com.dalnotec.presentation.ui.pdfview;

import com.dalnotec.navigation.AppFlowCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PdfViewFragment_MembersInjector implements MembersInjector<PdfViewFragment> {
  private final Provider<AppFlowCoordinator> flowCoordinatorProvider;

  public PdfViewFragment_MembersInjector(Provider<AppFlowCoordinator> flowCoordinatorProvider) {
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  public static MembersInjector<PdfViewFragment> create(Provider<AppFlowCoordinator> flowCoordinatorProvider) {
    return new PdfViewFragment_MembersInjector(flowCoordinatorProvider);
  }

  @Override
  public void injectMembers(PdfViewFragment instance) {
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  public static void injectFlowCoordinator(PdfViewFragment instance,
      AppFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }
}
