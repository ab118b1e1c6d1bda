/*
 * Supplies BadgeServiceHelper from AppCommonModule for injection; get() delegates to the static
 * method, which calls the module and fails fast on a null helper.
 */
package com.dalnotec.application.di;

import com.dalnotec.application.service.BadgeServiceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppCommonModule_ProvideBadgeServiceHelperFactory implements Factory<BadgeServiceHelper> {
  private final AppCommonModule module;

  public AppCommonModule_ProvideBadgeServiceHelperFactory(AppCommonModule module) {
    this.module = module;
  }

  @Override
  public BadgeServiceHelper get() {
    return provideBadgeServiceHelper(module);
  }

  public static AppCommonModule_ProvideBadgeServiceHelperFactory create(AppCommonModule module) {
    return new AppCommonModule_ProvideBadgeServiceHelperFactory(module);
  }

  /**
   * Can be called with just a module; it throws NullPointerException with the message below if the
   * module returns null.
   */
  public static BadgeServiceHelper provideBadgeServiceHelper(AppCommonModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBadgeServiceHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
