/*
 * Wraps AppCommonModule.providePrefHelper as an injectable Factory whose get() and static helper
 * both end in the same non-null check.
 */
package com.dalnotec.application.di;

import com.dalnotec.scui.ui.utils.PrefHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppCommonModule_ProvidePrefHelperFactory implements Factory<PrefHelper> {
  private final AppCommonModule module;

  public AppCommonModule_ProvidePrefHelperFactory(AppCommonModule module) {
    this.module = module;
  }

  @Override
  public PrefHelper get() {
    return providePrefHelper(module);
  }

  public static AppCommonModule_ProvidePrefHelperFactory create(AppCommonModule module) {
    return new AppCommonModule_ProvidePrefHelperFactory(module);
  }

  public static PrefHelper providePrefHelper(AppCommonModule instance) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message and
    // nothing is returned.
    return Preconditions.checkNotNull(instance.providePrefHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
