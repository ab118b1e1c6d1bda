/*
 * Supplies the SdkDatabase from AppCommonModule.provideDataBase, which takes no argument besides
 * the module, and rejects a null result with NullPointerException.
 */
package com.dalnotec.application.di.module;

import com.dalnotec.scsdk.data.database.SdkDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppCommonModule_ProvideDataBaseFactory implements Factory<SdkDatabase> {
  private final AppCommonModule module;

  public AppCommonModule_ProvideDataBaseFactory(AppCommonModule module) {
    this.module = module;
  }

  @Override
  public SdkDatabase get() {
    // Each get() asks the module again, so keeping a single database depends on the module or the
    // binding scope, not on this class.
    return provideDataBase(module);
  }

  public static AppCommonModule_ProvideDataBaseFactory create(AppCommonModule module) {
    return new AppCommonModule_ProvideDataBaseFactory(module);
  }

  public static SdkDatabase provideDataBase(AppCommonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataBase());
  }
}
