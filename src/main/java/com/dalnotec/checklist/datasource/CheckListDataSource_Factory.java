/*
 * Supplies CheckListDataSource to Dagger by pairing an SCApi with a CheckListMapper: get() draws
 * one of each from the stored providers and passes them to newInstance, which calls the
 * constructor.
 */
package com.dalnotec.checklist.datasource;

import com.dalnotec.auth.network.SCApi;
import com.dalnotec.scsdk.data.mappers.CheckListMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckListDataSource_Factory implements Factory<CheckListDataSource> {
  private final Provider<SCApi> sCApiProvider;

  private final Provider<CheckListMapper> checkListMapperProvider;

  public CheckListDataSource_Factory(Provider<SCApi> sCApiProvider,
      Provider<CheckListMapper> checkListMapperProvider) {
    this.sCApiProvider = sCApiProvider;
    this.checkListMapperProvider = checkListMapperProvider;
  }

  @Override
  public CheckListDataSource get() {
    // The API is drawn before the mapper, and each get() asks both providers again, so instance
    // sharing follows their bindings.
    return newInstance(sCApiProvider.get(), checkListMapperProvider.get());
  }

  public static CheckListDataSource_Factory create(Provider<SCApi> sCApiProvider,
      Provider<CheckListMapper> checkListMapperProvider) {
    return new CheckListDataSource_Factory(sCApiProvider, checkListMapperProvider);
  }

  /**
   * Argument order matches the constructor: API first, mapper second.
   */
  public static CheckListDataSource newInstance(SCApi sCApi, CheckListMapper checkListMapper) {
    return new CheckListDataSource(sCApi, checkListMapper);
  }
}
