/*
 * Supplies an ScmInvoicesSearch to the dependency graph by asking InvoicesFlowModule to build one
 * from an ScmSdk. get() fetches the SDK from its provider on each call, then routes it through the
 * static provideInvoicesSearch. Callers that already hold an SDK can call that static method
 * directly.
 */
package com.dalnotec.application.di.invoices;

import com.dalnotec.scmsdk.api.features.invoice.ScmInvoicesSearch;
import com.dalnotec.scmsdk.sdk.ScmSdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvoicesFlowModule_ProvideInvoicesSearchFactory implements Factory<ScmInvoicesSearch> {
  private final InvoicesFlowModule module;

  private final Provider<ScmSdk> sdkProvider;

  public InvoicesFlowModule_ProvideInvoicesSearchFactory(InvoicesFlowModule module,
      Provider<ScmSdk> sdkProvider) {
    this.module = module;
    this.sdkProvider = sdkProvider;
  }

  @Override
  public ScmInvoicesSearch get() {
    return provideInvoicesSearch(module, sdkProvider.get());
  }

  public static InvoicesFlowModule_ProvideInvoicesSearchFactory create(InvoicesFlowModule module,
      Provider<ScmSdk> sdkProvider) {
    return new InvoicesFlowModule_ProvideInvoicesSearchFactory(module, sdkProvider);
  }

  public static ScmInvoicesSearch provideInvoicesSearch(InvoicesFlowModule instance,
      ScmSdk sdk) {
    // A null result from the module method throws NullPointerException here instead of entering
    // the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideInvoicesSearch(sdk));
  }
}
