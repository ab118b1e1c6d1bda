/*
 * Supplies an ScmInvoiceFilters by taking an ScmSdk from the provider on each get and passing it
 * to provideInvoiceFilters on the module given at construction. The SDK is fetched again for every
 * call, so whether successive results share an SDK depends on that provider.
 */
package com.dalnotec.application.di.invoices;

import com.dalnotec.scmsdk.api.features.invoice.ScmInvoiceFilters;
import com.dalnotec.scmsdk.sdk.ScmSdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvoicesFlowModule_ProvideInvoiceFiltersFactory implements Factory<ScmInvoiceFilters> {
  /**
   * Module whose provideInvoiceFilters is called; it does not change after construction.
   */
  private final InvoicesFlowModule module;

  private final Provider<ScmSdk> sdkProvider;

  public InvoicesFlowModule_ProvideInvoiceFiltersFactory(InvoicesFlowModule module,
      Provider<ScmSdk> sdkProvider) {
    this.module = module;
    this.sdkProvider = sdkProvider;
  }

  @Override
  public ScmInvoiceFilters get() {
    return provideInvoiceFilters(module, sdkProvider.get());
  }

  public static InvoicesFlowModule_ProvideInvoiceFiltersFactory create(InvoicesFlowModule module,
      Provider<ScmSdk> sdkProvider) {
    return new InvoicesFlowModule_ProvideInvoiceFiltersFactory(module, sdkProvider);
  }

  public static ScmInvoiceFilters provideInvoiceFilters(InvoicesFlowModule instance, ScmSdk sdk) {
    // checkNotNullFromProvides throws if the module returns null for the given SDK.
    return Preconditions.checkNotNullFromProvides(instance.provideInvoiceFilters(sdk));
  }
}
