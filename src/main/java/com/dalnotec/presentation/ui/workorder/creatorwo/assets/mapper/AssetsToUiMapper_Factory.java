/*
 * Supplies AssetsToUiMapper objects, each built around a DateHelper. create only stores the
 * Provider, and get builds a new mapper through newInstance on every call.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.assets.mapper;

import com.dalnotec.scsdk.application.tools.helper.DateHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetsToUiMapper_Factory implements Factory<AssetsToUiMapper> {
  private final Provider<DateHelper> dateHelperProvider;

  public AssetsToUiMapper_Factory(Provider<DateHelper> dateHelperProvider) {
    this.dateHelperProvider = dateHelperProvider;
  }

  /**
   * The DateHelper is fetched on each call, so mappers share one only if the Provider returns the
   * same object.
   */
  @Override
  public AssetsToUiMapper get() {
    return newInstance(dateHelperProvider.get());
  }

  public static AssetsToUiMapper_Factory create(Provider<DateHelper> dateHelperProvider) {
    return new AssetsToUiMapper_Factory(dateHelperProvider);
  }

  public static AssetsToUiMapper newInstance(DateHelper dateHelper) {
    return new AssetsToUiMapper(dateHelper);
  }
}
