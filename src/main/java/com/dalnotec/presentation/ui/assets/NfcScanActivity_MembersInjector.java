/*
 * Dagger member injector for the NFC scan activity. It keeps a Provider of the logger and, on each
 * injectMembers call, takes one logger from it and passes it to the base activity's injector.
 */
package com.dalnotec.presentation.ui.assets;

import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scui.ui.base.SCUIBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Only the base activity's logger is injected; this activity adds no injected fields.
 */
public final class NfcScanActivity_MembersInjector implements MembersInjector<NfcScanActivity> {
  /**
   * A Provider rather than an instance, so each injection asks it again, and its scoping decides
   * whether the logger is shared.
   */
  private final Provider<ILogger> loggerProvider;

  public NfcScanActivity_MembersInjector(Provider<ILogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<NfcScanActivity> create(Provider<ILogger> loggerProvider) {
    return new NfcScanActivity_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(NfcScanActivity instance) {
    SCUIBaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
  }
}
