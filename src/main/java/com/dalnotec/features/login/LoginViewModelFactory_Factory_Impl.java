/*
 * Implements LoginViewModelFactory.Factory by delegation. create(authenticationParams) calls
 * LoginViewModelFactory_Factory.get, which adds the graph-supplied dependencies. The static create
 * wraps one Impl in an InstanceFactory, so the returned Provider keeps yielding that same Impl.
 */
package com.dalnotec.features.login;

import com.dalnotec.features.common.logintype.AuthenticationParams;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LoginViewModelFactory_Factory_Impl implements LoginViewModelFactory.Factory {
  private final LoginViewModelFactory_Factory delegateFactory;

  LoginViewModelFactory_Factory_Impl(LoginViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LoginViewModelFactory create(AuthenticationParams authenticationParams) {
    return delegateFactory.get(authenticationParams);
  }

  public static Provider<LoginViewModelFactory.Factory> create(LoginViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new LoginViewModelFactory_Factory_Impl(delegateFactory));
  }
}
