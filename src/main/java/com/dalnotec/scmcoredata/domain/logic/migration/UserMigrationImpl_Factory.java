/*
 * Builds UserMigrationImpl from three collaborators: a UserInfoRepo from the scsdk datastore
 * package, a ScmMigration and the LoginRepository. The constructor keeps the providers. get()
 * resolves all three and passes them through newInstance to the UserMigrationImpl constructor.
 */
package com.dalnotec.scmcoredata.domain.logic.migration;

import com.dalnotec.scmcoredata.domain.repositories.login.LoginRepository;
import com.dalnotec.scmsdk.api.features.migration.ScmMigration;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new UserMigrationImpl on every get().
 */
public final class UserMigrationImpl_Factory implements Factory<UserMigrationImpl> {
  private final Provider<UserInfoRepo> userRepoProvider;

  private final Provider<ScmMigration> scMigrationProvider;

  /**
   * The same LoginRepository type is also injected through LoginInteractor's factory.
   */
  private final Provider<LoginRepository> loginRepositoryProvider;

  public UserMigrationImpl_Factory(Provider<UserInfoRepo> userRepoProvider, Provider<ScmMigration> scMigrationProvider, Provider<LoginRepository> loginRepositoryProvider) {
    this.userRepoProvider = userRepoProvider;
    this.scMigrationProvider = scMigrationProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public UserMigrationImpl get() {
    // The order is user repo, then migration, then login repository. The first provider that
    // throws stops the rest, and no migration object is made.
    return newInstance(userRepoProvider.get(), scMigrationProvider.get(), loginRepositoryProvider.get());
  }

  public static UserMigrationImpl_Factory create(Provider<UserInfoRepo> userRepoProvider, Provider<ScmMigration> scMigrationProvider, Provider<LoginRepository> loginRepositoryProvider) {
    return new UserMigrationImpl_Factory(userRepoProvider, scMigrationProvider, loginRepositoryProvider);
  }

  /**
   * Direct construction path. The argument types are all distinct, so the compiler checks the
   * order against the constructor.
   */
  public static UserMigrationImpl newInstance(UserInfoRepo userRepo, ScmMigration scMigration, LoginRepository loginRepository) {
    return new UserMigrationImpl(userRepo, scMigration, loginRepository);
  }
}
