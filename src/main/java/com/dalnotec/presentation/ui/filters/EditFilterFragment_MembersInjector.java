/*
 * Injects an EditFilterFragment in two steps: the inherited logger through the base fragment
 * injector, then its own FilterListAdapter field. Both providers are captured at construction and
 * resolved only when injectMembers runs.
 */
package com.dalnotec.presentation.ui.filters;

import com.dalnotec.presentation.adapters.FilterListAdapter;
import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scui.ui.base.SCUIBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class EditFilterFragment_MembersInjector implements MembersInjector<EditFilterFragment> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<FilterListAdapter> adapterProvider;

  public EditFilterFragment_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<FilterListAdapter> adapterProvider) {
    this.loggerProvider = loggerProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<EditFilterFragment> create(Provider<ILogger> loggerProvider,
      Provider<FilterListAdapter> adapterProvider) {
    return new EditFilterFragment_MembersInjector(loggerProvider, adapterProvider);
  }

  @Override
  public void injectMembers(EditFilterFragment instance) {
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    // This runs after the base logger injection, so the inherited member is set before the
    // subclass adapter is assigned.
    injectAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.filters.EditFilterFragment.adapter")
  public static void injectAdapter(EditFilterFragment instance, FilterListAdapter adapter) {
    instance.adapter = adapter;
  }
}
