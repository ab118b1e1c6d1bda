/*
 * Supplies an ScmInvoices by passing an ScmSdk from the provider to provideInvoices on the module
 * fixed at construction. The SDK is fetched before the module is called, so a failing SDK provider
 * fails this get too.
 */
package com.dalnotec.application.di.invoices;

import com.dalnotec.scmsdk.api.features.invoice.ScmInvoices;
import com.dalnotec.scmsdk.sdk.ScmSdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvoicesFlowModule_ProvideInvoicesFactory implements Factory<ScmInvoices> {
  /**
   * Module set once in the constructor and reused for every call.
   */
  private final InvoicesFlowModule module;

  private final Provider<ScmSdk> sdkProvider;

  public InvoicesFlowModule_ProvideInvoicesFactory(InvoicesFlowModule module,
      Provider<ScmSdk> sdkProvider) {
    this.module = module;
    this.sdkProvider = sdkProvider;
  }

  @Override
  public ScmInvoices get() {
    return provideInvoices(module, sdkProvider.get());
  }

  public static InvoicesFlowModule_ProvideInvoicesFactory create(InvoicesFlowModule module,
      Provider<ScmSdk> sdkProvider) {
    return new InvoicesFlowModule_ProvideInvoicesFactory(module, sdkProvider);
  }

  public static ScmInvoices provideInvoices(InvoicesFlowModule instance, ScmSdk sdk) {
    // checkNotNullFromProvides throws if the module returns null for the SDK it was given.
    return Preconditions.checkNotNullFromProvides(instance.provideInvoices(sdk));
  }
}
