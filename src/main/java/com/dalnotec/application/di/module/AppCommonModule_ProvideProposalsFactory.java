/*
 * Supplies an ScmProposal obtained from an ScmSdk. get() fetches the SDK and passes it to the
 * module's provideProposals through the static helper, which rejects a null result.
 */
package com.dalnotec.application.di.module;

import com.dalnotec.scmsdk.api.features.proposal.ScmProposal;
import com.dalnotec.scmsdk.sdk.ScmSdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppCommonModule_ProvideProposalsFactory implements Factory<ScmProposal> {
  private final AppCommonModule module;

  private final Provider<ScmSdk> sdkProvider;

  public AppCommonModule_ProvideProposalsFactory(AppCommonModule module,
      Provider<ScmSdk> sdkProvider) {
    this.module = module;
    this.sdkProvider = sdkProvider;
  }

  /**
   * Both the SDK lookup and the module call repeat on each request.
   */
  @Override
  public ScmProposal get() {
    return provideProposals(module, sdkProvider.get());
  }

  public static AppCommonModule_ProvideProposalsFactory create(AppCommonModule module,
      Provider<ScmSdk> sdkProvider) {
    return new AppCommonModule_ProvideProposalsFactory(module, sdkProvider);
  }

  /**
   * NullPointerException is thrown if the module returns null.
   */
  public static ScmProposal provideProposals(AppCommonModule instance, ScmSdk sdk) {
    return Preconditions.checkNotNullFromProvides(instance.provideProposals(sdk));
  }
}
