/*
 * Builds ExceptionMapper objects for Dagger from three providers: a ResourceProvider, an
 * HttpExceptionMapper and a Gson instance. The static create only stores the providers. Each get
 * then reads every provider and passes the values to newInstance, which calls the constructor in
 * that same order.
 */
package com.dalnotec.features.main.mapper;

import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExceptionMapper_Factory implements Factory<ExceptionMapper> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<HttpExceptionMapper> httpExceptionMapperProvider;

  private final Provider<Gson> gsonProvider;

  public ExceptionMapper_Factory(Provider<ResourceProvider> resourceProviderProvider,
      Provider<HttpExceptionMapper> httpExceptionMapperProvider, Provider<Gson> gsonProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.httpExceptionMapperProvider = httpExceptionMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ExceptionMapper get() {
    // Every call asks all three providers again and builds a new ExceptionMapper, so whether
    // mappers share collaborators depends on how those providers are scoped, not on this class.
    return newInstance(resourceProviderProvider.get(), httpExceptionMapperProvider.get(),
        gsonProvider.get());
  }

  public static ExceptionMapper_Factory create(Provider<ResourceProvider> resourceProviderProvider,
      Provider<HttpExceptionMapper> httpExceptionMapperProvider, Provider<Gson> gsonProvider) {
    return new ExceptionMapper_Factory(resourceProviderProvider, httpExceptionMapperProvider,
        gsonProvider);
  }

  public static ExceptionMapper newInstance(ResourceProvider resourceProvider,
      HttpExceptionMapper httpExceptionMapper, Gson gson) {
    return new ExceptionMapper(resourceProvider, httpExceptionMapper, gson);
  }
}
