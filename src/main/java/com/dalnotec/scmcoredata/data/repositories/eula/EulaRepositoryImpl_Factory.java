/*
 * Builds EulaRepositoryImpl objects on demand from a provider of ScApi, the same API type that the
 * work order data source factory above uses.
 */
package com.dalnotec.scmcoredata.data.repositories.eula;

import com.dalnotec.scsdk.data.remote.retrofit.ScApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new EulaRepositoryImpl on every get().
 */
public final class EulaRepositoryImpl_Factory implements Factory<EulaRepositoryImpl> {
  private final Provider<ScApi> scApiProvider;

  public EulaRepositoryImpl_Factory(Provider<ScApi> scApiProvider) {
    this.scApiProvider = scApiProvider;
  }

  @Override
  public EulaRepositoryImpl get() {
    return newInstance(scApiProvider.get());
  }

  public static EulaRepositoryImpl_Factory create(Provider<ScApi> scApiProvider) {
    return new EulaRepositoryImpl_Factory(scApiProvider);
  }

  /**
   * A direct construction path that skips the provider. The given ScApi becomes the repository's
   * only dependency.
   */
  public static EulaRepositoryImpl newInstance(ScApi scApi) {
    return new EulaRepositoryImpl(scApi);
  }
}
