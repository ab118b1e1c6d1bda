/*
 * Builds CategoryRepo objects from a CategoryMapper, a CategoryGLCodeMapper and a NetworkProvider.
 * All three providers are stored at construction and resolved only inside get. So each call makes
 * a new repo from the values the providers give at that moment.
 */
package com.dalnotec.scsdk.data.datastore;

import com.dalnotec.platformtoolskit.providers.NetworkProvider;
import com.dalnotec.scsdk.data.CategoryGLCodeMapper;
import com.dalnotec.scsdk.data.mappers.CategoryMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for CategoryRepo.
 */
public final class CategoryRepo_Factory implements Factory<CategoryRepo> {
  private final Provider<CategoryMapper> categoryMapperProvider;
  private final Provider<CategoryGLCodeMapper> categoryGLCodeMapperProvider;
  private final Provider<NetworkProvider> networkProviderProvider;

  public CategoryRepo_Factory(Provider<CategoryMapper> categoryMapperProvider, Provider<CategoryGLCodeMapper> categoryGLCodeMapperProvider, Provider<NetworkProvider> networkProviderProvider) {
    this.categoryMapperProvider = categoryMapperProvider;
    this.categoryGLCodeMapperProvider = categoryGLCodeMapperProvider;
    this.networkProviderProvider = networkProviderProvider;
  }

  @Override
  public CategoryRepo get() {
    // The three arguments follow the CategoryRepo constructor's order: the category mapper, then
    // the GL code mapper, then the network provider.
    return newInstance(categoryMapperProvider.get(), categoryGLCodeMapperProvider.get(), networkProviderProvider.get());
  }

  public static CategoryRepo_Factory create(Provider<CategoryMapper> categoryMapperProvider, Provider<CategoryGLCodeMapper> categoryGLCodeMapperProvider, Provider<NetworkProvider> networkProviderProvider) {
    return new CategoryRepo_Factory(categoryMapperProvider, categoryGLCodeMapperProvider, networkProviderProvider);
  }

  /**
   * Builds the repo from three values the caller has already resolved, so no providers are needed.
   */
  public static CategoryRepo newInstance(CategoryMapper categoryMapper, CategoryGLCodeMapper categoryGLCodeMapper, NetworkProvider networkProvider) {
    return new CategoryRepo(categoryMapper, categoryGLCodeMapper, networkProvider);
  }
}
