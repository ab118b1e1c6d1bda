/*
 * Supplies ScmCategories by handing an ScmSdk, fetched from its provider on every get(), to
 * InvoicesFlowModule.provideScmCategories.
 */
package com.dalnotec.application.di.invoices;

import com.dalnotec.scmsdk.api.features.categories.ScmCategories;
import com.dalnotec.scmsdk.sdk.ScmSdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvoicesFlowModule_ProvideScmCategoriesFactory implements Factory<ScmCategories> {
  private final InvoicesFlowModule module;

  private final Provider<ScmSdk> sdkProvider;

  public InvoicesFlowModule_ProvideScmCategoriesFactory(InvoicesFlowModule module,
      Provider<ScmSdk> sdkProvider) {
    this.module = module;
    this.sdkProvider = sdkProvider;
  }

  @Override
  public ScmCategories get() {
    // No instance is kept here, so each call fetches the SDK again and asks the module anew. Any
    // sharing of one ScmCategories depends on the module or the provider, not on this class.
    return provideScmCategories(module, sdkProvider.get());
  }

  public static InvoicesFlowModule_ProvideScmCategoriesFactory create(InvoicesFlowModule module,
      Provider<ScmSdk> sdkProvider) {
    return new InvoicesFlowModule_ProvideScmCategoriesFactory(module, sdkProvider);
  }

  public static ScmCategories provideScmCategories(InvoicesFlowModule instance, ScmSdk sdk) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideScmCategories(sdk));
  }
}
