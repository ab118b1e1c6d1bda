/*
 * Supplies ErrorInterceptor instances to Dagger by taking an ErrorCodesValidator from a provider
 * and handing it to the interceptor's constructor.
 */
package com.dalnotec.scsdk.data.remote.network.interceptor;

import com.dalnotec.network.constants.ErrorCodesValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorInterceptor_Factory implements Factory<ErrorInterceptor> {
  private final Provider<ErrorCodesValidator> errorCodesValidatorProvider;

  public ErrorInterceptor_Factory(Provider<ErrorCodesValidator> errorCodesValidatorProvider) {
    this.errorCodesValidatorProvider = errorCodesValidatorProvider;
  }

  @Override
  public ErrorInterceptor get() {
    // The validator is resolved at each get() call rather than stored, so every call asks the
    // provider again.
    return newInstance(errorCodesValidatorProvider.get());
  }

  public static ErrorInterceptor_Factory create(
      Provider<ErrorCodesValidator> errorCodesValidatorProvider) {
    return new ErrorInterceptor_Factory(errorCodesValidatorProvider);
  }

  /**
   * Skips the provider, for callers that already hold a validator.
   */
  public static ErrorInterceptor newInstance(ErrorCodesValidator errorCodesValidator) {
    return new ErrorInterceptor(errorCodesValidator);
  }
}
