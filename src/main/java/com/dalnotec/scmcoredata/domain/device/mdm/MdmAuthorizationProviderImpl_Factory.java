/*
 * Builds MdmAuthorizationProviderImpl from an Android Context. get() resolves the Context through
 * its provider on every call, and newInstance() accepts one directly.
 */
package com.dalnotec.scmcoredata.domain.device.mdm;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new MdmAuthorizationProviderImpl on every get().
 */
public final class MdmAuthorizationProviderImpl_Factory implements Factory<MdmAuthorizationProviderImpl> {
  /**
   * Holding a provider rather than a Context lets the factory exist before a Context is available,
   * because the lookup happens only in get().
   */
  private final Provider<Context> contextProvider;

  public MdmAuthorizationProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MdmAuthorizationProviderImpl get() {
    return newInstance(contextProvider.get());
  }

  public static MdmAuthorizationProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new MdmAuthorizationProviderImpl_Factory(contextProvider);
  }

  public static MdmAuthorizationProviderImpl newInstance(Context context) {
    return new MdmAuthorizationProviderImpl(context);
  }
}
