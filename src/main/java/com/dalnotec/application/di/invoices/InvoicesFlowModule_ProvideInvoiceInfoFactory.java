/*
 * Supplies an ScmInvoicesInfo: each get takes an ScmSdk from the provider and hands it to
 * provideInvoiceInfo on the stored module. The factory keeps neither the SDK nor the result, so
 * every call reaches the module again.
 */
package com.dalnotec.application.di.invoices;

import com.dalnotec.scmsdk.api.features.invoice.ScmInvoicesInfo;
import com.dalnotec.scmsdk.sdk.ScmSdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvoicesFlowModule_ProvideInvoiceInfoFactory implements Factory<ScmInvoicesInfo> {
  /**
   * Set once in the constructor and used for every call.
   */
  private final InvoicesFlowModule module;

  private final Provider<ScmSdk> sdkProvider;

  public InvoicesFlowModule_ProvideInvoiceInfoFactory(InvoicesFlowModule module,
      Provider<ScmSdk> sdkProvider) {
    this.module = module;
    this.sdkProvider = sdkProvider;
  }

  @Override
  public ScmInvoicesInfo get() {
    return provideInvoiceInfo(module, sdkProvider.get());
  }

  public static InvoicesFlowModule_ProvideInvoiceInfoFactory create(InvoicesFlowModule module,
      Provider<ScmSdk> sdkProvider) {
    return new InvoicesFlowModule_ProvideInvoiceInfoFactory(module, sdkProvider);
  }

  public static ScmInvoicesInfo provideInvoiceInfo(InvoicesFlowModule instance, ScmSdk sdk) {
    // Static form for a caller that already has the module and SDK; a null result from the module
    // throws.
    return Preconditions.checkNotNullFromProvides(instance.provideInvoiceInfo(sdk));
  }
}
