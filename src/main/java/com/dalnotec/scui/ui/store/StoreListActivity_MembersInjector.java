/*
 * Fills the logger field of an existing StoreListActivity by reading one value from the logger
 * provider and handing it to the base-activity injector, which does the actual field assignment.
 */
package com.dalnotec.scui.ui.store;

import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scui.ui.base.SCUIBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class StoreListActivity_MembersInjector implements MembersInjector<StoreListActivity> {
  private final Provider<ILogger> loggerProvider;

  public StoreListActivity_MembersInjector(Provider<ILogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<StoreListActivity> create(Provider<ILogger> loggerProvider) {
    return new StoreListActivity_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(StoreListActivity instance) {
    // Each injection call asks the provider again with a fresh get().
    SCUIBaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
  }
}
