/*
 * Creates LoginInteractor from a ScmAuth object and the LoginRepository. get() resolves both
 * stored providers, auth first, and passes them through newInstance to the constructor, giving a
 * new interactor per call.
 */
package com.dalnotec.scmcoredata.domain.logic.user;

import com.dalnotec.scmcoredata.domain.repositories.login.LoginRepository;
import com.dalnotec.scmsdk.api.features.auth.ScmAuth;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new LoginInteractor on every get().
 */
public final class LoginInteractor_Factory implements Factory<LoginInteractor> {
  private final Provider<ScmAuth> scmAuthProvider;

  /**
   * The same LoginRepository type is also a dependency of UserMigrationImpl's factory.
   */
  private final Provider<LoginRepository> loginRepositoryProvider;

  public LoginInteractor_Factory(Provider<ScmAuth> scmAuthProvider, Provider<LoginRepository> loginRepositoryProvider) {
    this.scmAuthProvider = scmAuthProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public LoginInteractor get() {
    return newInstance(scmAuthProvider.get(), loginRepositoryProvider.get());
  }

  public static LoginInteractor_Factory create(Provider<ScmAuth> scmAuthProvider, Provider<LoginRepository> loginRepositoryProvider) {
    return new LoginInteractor_Factory(scmAuthProvider, loginRepositoryProvider);
  }

  /**
   * Builds without providers when the caller already has both dependencies.
   */
  public static LoginInteractor newInstance(ScmAuth scmAuth, LoginRepository loginRepository) {
    return new LoginInteractor(scmAuth, loginRepository);
  }
}
