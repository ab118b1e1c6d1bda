/*
 * Sets four fields of an InvoiceDetailsFragment after the fragment has been created: an
 * AppFlowCoordinator, an AttachmentHelper, an InvoicesFlowCoordinator and an
 * InvoiceDetailsViewModelFactory.Factory. injectMembers reads each Provider once and hands the
 * value to a static method that writes the field directly. These static methods can also set a
 * single field on their own. The fields are therefore set only after injectMembers or the matching
 * method has run, so the fragment must be injected before it reads them.
 */
package com.dalnotec.features.invoices.details.shortdetails;

import com.dalnotec.features.invoices.navigation.InvoicesFlowCoordinator;
import com.dalnotec.navigation.AppFlowCoordinator;
import com.dalnotec.scsdk.tools.AttachmentHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceDetailsFragment_MembersInjector implements MembersInjector<InvoiceDetailsFragment> {
  private final Provider<AppFlowCoordinator> appFlowCoordinatorProvider;

  private final Provider<AttachmentHelper> attachmentHelperProvider;

  private final Provider<InvoicesFlowCoordinator> flowCoordinatorProvider;

  /**
   * Supplies the nested Factory type of InvoiceDetailsViewModelFactory, not a view-model factory
   * itself.
   */
  private final Provider<InvoiceDetailsViewModelFactory.Factory> factoryProvider;

  public InvoiceDetailsFragment_MembersInjector(
      Provider<AppFlowCoordinator> appFlowCoordinatorProvider,
      Provider<AttachmentHelper> attachmentHelperProvider,
      Provider<InvoicesFlowCoordinator> flowCoordinatorProvider,
      Provider<InvoiceDetailsViewModelFactory.Factory> factoryProvider) {
    this.appFlowCoordinatorProvider = appFlowCoordinatorProvider;
    this.attachmentHelperProvider = attachmentHelperProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<InvoiceDetailsFragment> create(
      Provider<AppFlowCoordinator> appFlowCoordinatorProvider,
      Provider<AttachmentHelper> attachmentHelperProvider,
      Provider<InvoicesFlowCoordinator> flowCoordinatorProvider,
      Provider<InvoiceDetailsViewModelFactory.Factory> factoryProvider) {
    return new InvoiceDetailsFragment_MembersInjector(appFlowCoordinatorProvider,
        attachmentHelperProvider, flowCoordinatorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(InvoiceDetailsFragment instance) {
    // Fields are set in this order, with one Provider.get each. If a Provider throws, the fields
    // after it stay unset.
    injectAppFlowCoordinator(instance, appFlowCoordinatorProvider.get());
    injectAttachmentHelper(instance, attachmentHelperProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectAppFlowCoordinator(InvoiceDetailsFragment instance,
      AppFlowCoordinator appFlowCoordinator) {
    // This is a direct field write, so the field cannot be private if this class is to assign it.
    instance.appFlowCoordinator = appFlowCoordinator;
  }

  public static void injectAttachmentHelper(InvoiceDetailsFragment instance,
      AttachmentHelper attachmentHelper) {
    instance.attachmentHelper = attachmentHelper;
  }

  public static void injectFlowCoordinator(InvoiceDetailsFragment instance,
      InvoicesFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }

  public static void injectFactory(InvoiceDetailsFragment instance,
      InvoiceDetailsViewModelFactory.Factory factory) {
    instance.factory = factory;
  }
}
