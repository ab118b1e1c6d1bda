/*
 * Supplies CheckListRepository to Dagger: get() draws an ICheckListDataSource from the stored
 * provider and passes it to newInstance, which calls the repository constructor.
 */
package com.dalnotec.checklist.repository;

import com.dalnotec.checklist.datasource.ICheckListDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckListRepository_Factory implements Factory<CheckListRepository> {
  /**
   * Typed by the interface, so the binding behind this provider decides which data source the
   * repository receives.
   */
  private final Provider<ICheckListDataSource> checkListDataSourceProvider;

  public CheckListRepository_Factory(Provider<ICheckListDataSource> checkListDataSourceProvider) {
    this.checkListDataSourceProvider = checkListDataSourceProvider;
  }

  @Override
  public CheckListRepository get() {
    return newInstance(checkListDataSourceProvider.get());
  }

  public static CheckListRepository_Factory create(Provider<ICheckListDataSource> checkListDataSourceProvider) {
    return new CheckListRepository_Factory(checkListDataSourceProvider);
  }

  public static CheckListRepository newInstance(ICheckListDataSource checkListDataSource) {
    return new CheckListRepository(checkListDataSource);
  }
}
