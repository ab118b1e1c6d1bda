/*
 * Supplies an IErrorMessageFactory that AppCommonModule builds from three inputs: an Android
 * Context, a Gson instance and an ILogger. get() resolves all three providers at call time and
 * passes them, in that order, to the static provideErrorMessageFactory. That method calls the
 * module and throws NullPointerException on a null result.
 */
package com.dalnotec.application.di.module;

import android.content.Context;

import com.google.gson.Gson;
import com.dalnotec.scsdk.application.tools.IErrorMessageFactory;
import com.dalnotec.scsdk.application.tools.logger.ILogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppCommonModule_ProvideErrorMessageFactoryFactory implements Factory<IErrorMessageFactory> {
  private final AppCommonModule module;

  /**
   * The three providers stay unresolved until get(), so building this factory fetches none of the
   * context, Gson or logger.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ILogger> loggerProvider;

  public AppCommonModule_ProvideErrorMessageFactoryFactory(AppCommonModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<ILogger> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public IErrorMessageFactory get() {
    // Arguments are evaluated left to right, so an exception from the context provider means Gson
    // and the logger are never requested.
    return provideErrorMessageFactory(module, contextProvider.get(), gsonProvider.get(), loggerProvider.get());
  }

  public static AppCommonModule_ProvideErrorMessageFactoryFactory create(AppCommonModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<ILogger> loggerProvider) {
    return new AppCommonModule_ProvideErrorMessageFactoryFactory(module, contextProvider, gsonProvider, loggerProvider);
  }

  public static IErrorMessageFactory provideErrorMessageFactory(AppCommonModule instance,
      Context context, Gson gson, ILogger logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideErrorMessageFactory(context, gson, logger));
  }
}
