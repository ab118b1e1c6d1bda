/*
 * Builds ReassignReasonRepository instances from an IReassignReasonDataSource and a
 * ReassignReasonMapper, both held as providers. get reads both providers on every call and passes
 * them to newInstance, which holds the only constructor call.
 */
package com.dalnotec.data;

import com.dalnotec.datasource.IReassignReasonDataSource;
import com.dalnotec.scsdk.data.mappers.ReassignReasonMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReassignReasonRepository_Factory implements Factory<ReassignReasonRepository> {
  private final Provider<IReassignReasonDataSource> reassignReasonDataSourceProvider;

  private final Provider<ReassignReasonMapper> reassignReasonMapperProvider;

  public ReassignReasonRepository_Factory(
      Provider<IReassignReasonDataSource> reassignReasonDataSourceProvider,
      Provider<ReassignReasonMapper> reassignReasonMapperProvider) {
    this.reassignReasonDataSourceProvider = reassignReasonDataSourceProvider;
    this.reassignReasonMapperProvider = reassignReasonMapperProvider;
  }

  /**
   * Nothing is cached, so each call yields a new repository.
   */
  @Override
  public ReassignReasonRepository get() {
    return newInstance(reassignReasonDataSourceProvider.get(), reassignReasonMapperProvider.get());
  }

  public static ReassignReasonRepository_Factory create(
      Provider<IReassignReasonDataSource> reassignReasonDataSourceProvider,
      Provider<ReassignReasonMapper> reassignReasonMapperProvider) {
    return new ReassignReasonRepository_Factory(reassignReasonDataSourceProvider, reassignReasonMapperProvider);
  }

  /**
   * Static entry point that takes ready dependencies instead of providers, so a repository can be
   * built without the provider wrapping.
   */
  public static ReassignReasonRepository newInstance(IReassignReasonDataSource reassignReasonDataSource,
      ReassignReasonMapper reassignReasonMapper) {
    return new ReassignReasonRepository(reassignReasonDataSource, reassignReasonMapper);
  }
}
