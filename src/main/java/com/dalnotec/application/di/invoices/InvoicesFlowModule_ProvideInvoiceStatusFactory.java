/*
 * Supplies the ScmInvoiceUpdate returned by provideInvoiceStatus on the module, given an ScmSdk
 * drawn from the provider on each get. Nothing is cached, so repeated calls reach the module and
 * the SDK provider again.
 */
package com.dalnotec.application.di.invoices;

import com.dalnotec.scmsdk.api.features.invoice.ScmInvoiceUpdate;
import com.dalnotec.scmsdk.sdk.ScmSdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvoicesFlowModule_ProvideInvoiceStatusFactory implements Factory<ScmInvoiceUpdate> {
  /**
   * Module whose provideInvoiceStatus is called on every get.
   */
  private final InvoicesFlowModule module;

  private final Provider<ScmSdk> sdkProvider;

  public InvoicesFlowModule_ProvideInvoiceStatusFactory(InvoicesFlowModule module,
      Provider<ScmSdk> sdkProvider) {
    this.module = module;
    this.sdkProvider = sdkProvider;
  }

  @Override
  public ScmInvoiceUpdate get() {
    return provideInvoiceStatus(module, sdkProvider.get());
  }

  public static InvoicesFlowModule_ProvideInvoiceStatusFactory create(InvoicesFlowModule module,
      Provider<ScmSdk> sdkProvider) {
    return new InvoicesFlowModule_ProvideInvoiceStatusFactory(module, sdkProvider);
  }

  public static ScmInvoiceUpdate provideInvoiceStatus(InvoicesFlowModule instance, ScmSdk sdk) {
    // Throws if the module returns null, keeping a null ScmInvoiceUpdate out of the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideInvoiceStatus(sdk));
  }
}
