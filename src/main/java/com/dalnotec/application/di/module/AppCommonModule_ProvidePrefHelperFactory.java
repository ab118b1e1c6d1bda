/*
 * Supplies a PrefHelper. get() reads a Context from its provider and passes it to the module's
 * providePrefHelper through a static helper, which rejects null.
 */
package com.dalnotec.application.di.module;

import android.content.Context;
import com.dalnotec.scui.ui.utils.PrefHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppCommonModule_ProvidePrefHelperFactory implements Factory<PrefHelper> {
  private final AppCommonModule module;

  private final Provider<Context> contextProvider;

  public AppCommonModule_ProvidePrefHelperFactory(AppCommonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * This factory keeps no instance, so each call asks the module for one again.
   */
  @Override
  public PrefHelper get() {
    return providePrefHelper(module, contextProvider.get());
  }

  public static AppCommonModule_ProvidePrefHelperFactory create(AppCommonModule module,
      Provider<Context> contextProvider) {
    return new AppCommonModule_ProvidePrefHelperFactory(module, contextProvider);
  }

  /**
   * Directly callable when the module and Context are already available.
   */
  public static PrefHelper providePrefHelper(AppCommonModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePrefHelper(context));
  }
}
