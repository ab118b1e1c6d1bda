/*
 * Fills the injectable fields of a NoteListFragment from four Dagger providers: a logger,
 * analytics, an attachment helper and the Factory interface for its view-model factory. The
 * constructor and the static create only keep the providers, and nothing is resolved until
 * injectMembers runs. That method calls get() on each provider once per injection. The logger and
 * analytics fields belong to the base fragment, so SCUIBaseFragment_MembersInjector sets them; the
 * last two are set by this class's own static setters.
 */
package com.dalnotec.presentation.ui.notes.notelist;

import com.dalnotec.analyticssdk.SCAnalytics;
import com.dalnotec.presentation.ui.common.SCUIBaseFragment_MembersInjector;
import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.tools.AttachmentHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteListFragment_MembersInjector implements MembersInjector<NoteListFragment> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<SCAnalytics> scAnalyticsProvider;

  private final Provider<AttachmentHelper> attachmentHelperProvider;

  private final Provider<NoteListViewModelFactory.Factory> viewModelFactoryProvider;

  public NoteListFragment_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<SCAnalytics> scAnalyticsProvider,
      Provider<AttachmentHelper> attachmentHelperProvider,
      Provider<NoteListViewModelFactory.Factory> viewModelFactoryProvider) {
    this.loggerProvider = loggerProvider;
    this.scAnalyticsProvider = scAnalyticsProvider;
    this.attachmentHelperProvider = attachmentHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NoteListFragment> create(Provider<ILogger> loggerProvider,
      Provider<SCAnalytics> scAnalyticsProvider,
      Provider<AttachmentHelper> attachmentHelperProvider,
      Provider<NoteListViewModelFactory.Factory> viewModelFactoryProvider) {
    return new NoteListFragment_MembersInjector(loggerProvider, scAnalyticsProvider,
        attachmentHelperProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NoteListFragment instance) {
    // Base-class fields are set first, then the fragment's own. Each injection asks every provider
    // again, so whether two fragments share an instance depends only on that provider's binding.
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    SCUIBaseFragment_MembersInjector.injectScAnalytics(instance, scAnalyticsProvider.get());
    injectAttachmentHelper(instance, attachmentHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The method is static, so a caller that already holds an AttachmentHelper can set the field
   * without a provider. It assigns the field directly, so the field has to stay visible to this
   * package.
   */
  public static void injectAttachmentHelper(NoteListFragment instance,
      AttachmentHelper attachmentHelper) {
    instance.attachmentHelper = attachmentHelper;
  }

  public static void injectViewModelFactory(NoteListFragment instance,
      NoteListViewModelFactory.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
