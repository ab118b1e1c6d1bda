/*
 * Supplies HttpExceptionMapper objects to Dagger. The static create stores one provider for the
 * ResourceProvider and one for Gson. Each get reads both and hands them to newInstance in
 * constructor order, resource provider first.
 */
package com.dalnotec.features.main.mapper;

import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HttpExceptionMapper_Factory implements Factory<HttpExceptionMapper> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<Gson> gsonProvider;

  public HttpExceptionMapper_Factory(Provider<ResourceProvider> resourceProviderProvider,
      Provider<Gson> gsonProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public HttpExceptionMapper get() {
    // Nothing is cached, so every call builds a new HttpExceptionMapper.
    return newInstance(resourceProviderProvider.get(), gsonProvider.get());
  }

  public static HttpExceptionMapper_Factory create(
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<Gson> gsonProvider) {
    return new HttpExceptionMapper_Factory(resourceProviderProvider, gsonProvider);
  }

  /**
   * Builds the mapper directly from values the caller already holds, without going through
   * providers.
   */
  public static HttpExceptionMapper newInstance(ResourceProvider resourceProvider, Gson gson) {
    return new HttpExceptionMapper(resourceProvider, gson);
  }
}
