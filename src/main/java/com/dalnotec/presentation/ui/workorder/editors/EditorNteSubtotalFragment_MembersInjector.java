/*
 * Injects a fragment's members through Dagger's MembersInjector: create wraps a logger Provider,
 * and each injectMembers call takes one logger from it and passes it to the base fragment's
 * injector.
 */
package com.dalnotec.presentation.ui.workorder.editors;

import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scui.ui.base.SCUIBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditorNteSubtotalFragment_MembersInjector implements MembersInjector<EditorNteSubtotalFragment> {
  /**
   * Read on each injection, so whether loggers are shared depends on the Provider's scoping.
   */
  private final Provider<ILogger> loggerProvider;

  public EditorNteSubtotalFragment_MembersInjector(Provider<ILogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<EditorNteSubtotalFragment> create(Provider<ILogger> loggerProvider) {
    return new EditorNteSubtotalFragment_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(EditorNteSubtotalFragment instance) {
    // Only the inherited logger; this fragment declares no injected fields.
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
  }
}
